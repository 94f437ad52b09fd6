package com.dalvafen.http.api;

import com.dalvafen.http.http.response.JAResultListener;

import java.util.Collections;
import java.util.Map;

/**
 * The cloud API's ad calls.
 */
public class CloudController {

    private final OpenAPIManager mManager;

    CloudController(OpenAPIManager manager) {
        mManager = manager;
    }

    /**
     * Asks which platforms serve the ads of a type ("all" for every kind), and their credentials.
     */
    public <T> void ratioControlAd(String type, Class<T> clazz, JAResultListener<Integer, T> listener) {
        mManager.post("ad/ratio", Collections.singletonMap("type", type), clazz, listener);
    }

    public void uploadADLog(Map<String, Object> record) {
        mManager.post("ad/log", record, Object.class, null);
    }
}
