package com.dalvafen.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's cloud API (the real server can't be had), on loopback. It answers the ad
 * ratio request with the exposure it was started with, stores each ad log record it receives,
 * and keeps accounts in memory: a random verification code per account, printed in place of the
 * text message, and a registration that refuses a wrong code or an existing account.
 *
 * <p>Run: {@code CloudServer <exposure.json> [port]}.
 */
public class CloudServer {

    private final Gson mGson = new Gson();
    private final SecureRandom mRandom = new SecureRandom();
    private final JsonElement mExposure;
    private final List<JsonObject> mADLogs = new CopyOnWriteArrayList<>();
    private final Map<String, String> mCodes = new ConcurrentHashMap<>();
    private final Map<String, String> mAccounts = new ConcurrentHashMap<>();
    private HttpServer mServer;

    public CloudServer(String exposureJson) {
        mExposure = JsonParser.parseString(exposureJson);
    }

    public static void main(String[] args) throws IOException {
        String exposure = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
        int port = new CloudServer(exposure).start(args.length > 1 ? Integer.parseInt(args[1]) : 8090);
        System.out.println("Cloud stand-in on http://127.0.0.1:" + port + "/");
    }

    /**
     * Starts on a loopback port (0: a free one) and gives the port.
     */
    public int start(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    public List<JsonObject> getADLogs() {
        return mADLogs;
    }

    /**
     * The last code sent to an account, as its text message would show it.
     */
    public String getSentCode(String account) {
        return mCodes.get(account);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(read(exchange.getRequestBody())).getAsJsonObject();
        JsonObject answer = new JsonObject();
        String ack = "200";
        switch (exchange.getRequestURI().getPath()) {
            case "/ad/ratio":
                answer.add("data", mExposure);
                break;
            case "/ad/log":
                mADLogs.add(request);
                break;
            case "/user/verify_code": {
                String account = request.get("account").getAsString();
                String code = String.format("%06d", mRandom.nextInt(1000000));
                mCodes.put(account, code);
                System.out.println("Text message to " + account + ": verification code " + code);
                break;
            }
            case "/user/register": {
                String account = request.get("account").getAsString();
                if (mAccounts.containsKey(account)) {
                    ack = "409";
                    answer.addProperty("msg", "The account already exists");
                } else if (!request.get("code").getAsString().equals(mCodes.get(account))) {
                    ack = "400";
                    answer.addProperty("msg", "Wrong verification code");
                } else {
                    mCodes.remove(account);
                    mAccounts.put(account, request.get("password").getAsString());
                }
                break;
            }
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        answer.addProperty("ack", ack);
        byte[] body = mGson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            data.write(buffer, 0, n);
        }
        return data.toString("UTF-8");
    }
}
