/*
 * Sends the app's cloud API requests. Each controller call ends in post, which joins the base URL
 * and the path. Then, on a pooled background thread, it serializes the body with Gson, sends it
 * through request and parses the answer into the caller's class. The outcome, either a bean or an
 * IOException, is handed to the listener on the main looper, so listeners may touch views. The
 * base URL is shared volatile state read when post is called, so setBaseUrl has to come before the
 * first request.
 */
package com.dalvafen.http.api;

import android.os.Handler;
import android.os.Looper;

import com.dalvafen.http.http.response.JAResultListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's cloud API. Requests post JSON to the base URL off the main thread; each answer is
 * parsed into the caller's class and handed to its listener on the main thread.
 */
public class OpenAPIManager {

    /**
     * The first argument a listener gets: 1 when a bean was parsed, -1 when sending, reading or
     * parsing failed.
     */
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILURE = -1;

    /**
     * Connect and read timeout of each request, in ms, so a silent server fails the request after
     * 10 s rather than holding a pool thread.
     */
    private static final int TIMEOUT = 10000;
    /**
     * Created eagerly; both controllers hold this instance and post through it.
     */
    private static final OpenAPIManager sInstance = new OpenAPIManager();

    /**
     * The cached pool reuses idle threads and adds one when all are busy, so requests never queue
     * behind each other.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final Gson mGson = new Gson();
    private final CloudController mCloudController = new CloudController(this);
    private final UserController mUserController = new UserController(this);
    /**
     * Volatile so a URL set on one thread is seen by whichever thread later calls post.
     */
    private volatile String mBaseUrl;

    public static OpenAPIManager getInstance() {
        return sInstance;
    }

    private OpenAPIManager() {
    }

    public void setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    public CloudController getCloudController() {
        return mCloudController;
    }

    public UserController getUserController() {
        return mUserController;
    }

    /**
     * Posts body as JSON to path. The listener, when there is one, gets (1, bean, null), or
     * (-1, null, the failure).
     */
    <T> void post(final String path, final Object body, final Class<T> clazz,
                  final JAResultListener<Integer, T> listener) {
        // The URL is fixed here, so a later setBaseUrl does not reach requests already handed to
        // the pool; the path is appended as is, e.g. base plus "ad/ratio".
        final String url = mBaseUrl + path;
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                T bean = null;
                IOException error = null;
                try {
                    // The body is serialized on the pool thread, so a caller that changes its body
                    // object right after post may race with this.
                    bean = mGson.fromJson(request(url, mGson.toJson(body)), clazz);
                } catch (IOException e) {
                    error = e;
                } catch (JsonParseException e) {
                    // Parse failures are wrapped so the listener only ever sees IOException as the
                    // failure type.
                    error = new IOException("Unreadable answer of " + url, e);
                }
                // Calls without a listener, such as the ad log upload, still send the request, but
                // their outcome is dropped.
                if (listener == null) {
                    return;
                }
                final T result = bean;
                final IOException failure = error;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResultBack(failure == null ? RESULT_SUCCESS : RESULT_FAILURE, result, failure);
                    }
                });
            }
        });
    }

    /**
     * Returns the full answer body as a UTF-8 string; HttpURLConnection throws an IOException from
     * getInputStream on an HTTP error status, so post reports that as a failure.
     */
    private static String request(String url, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // The body must be written and its stream closed before the answer can be read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies in 4 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    answer.write(buffer, 0, n);
                }
                return answer.toString("UTF-8");
            }
        } finally {
            // Runs whether the request returned or threw, so the connection is released either
            // way.
            connection.disconnect();
        }
    }
}
