package com.dalvafen.http.api;

import com.dalvafen.http.http.response.JAResultListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The cloud API's account calls. An account is a phone number or an e-mail address.
 */
public class UserController {

    private final OpenAPIManager mManager;

    UserController(OpenAPIManager manager) {
        mManager = manager;
    }

    /**
     * Asks the cloud to send a verification code to the account.
     */
    public <T> void getVerifyCode(String account, Class<T> clazz, JAResultListener<Integer, T> listener) {
        Map<String, String> body = new HashMap<>();
        body.put("account", account);
        mManager.post("user/verify_code", body, clazz, listener);
    }

    public <T> void register(String account, String password, String verifyCode, Class<T> clazz,
                             JAResultListener<Integer, T> listener) {
        Map<String, String> body = new HashMap<>();
        body.put("account", account);
        body.put("password", password);
        body.put("code", verifyCode);
        mManager.post("user/register", body, clazz, listener);
    }
}
