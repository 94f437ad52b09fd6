/*
 * Gathers one ad event as named values in insertion order, and a setter called twice overwrites
 * its earlier value. upload posts a copy without a listener, so later changes to this logger don't
 * alter a record already queued, and the post's outcome is never reported.
 */
package com.dalvafen.http.log.collector;

import com.dalvafen.http.api.OpenAPIManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One record of the ad log: each value is kept under its name until upload() posts the record.
 */
public class ADLogger {

    private final Map<String, Object> mRecord = new LinkedHashMap<>();

    public ADLogger(int position) {
        mRecord.put("position", position);
    }

    public void type(int type) {
        mRecord.put("type", type);
    }

    public void Area(int area) {
        mRecord.put("Area", area);
    }

    public void error(boolean error, String reason) {
        mRecord.put("error", error);
        mRecord.put("reason", reason);
    }

    public void adId(String adId) {
        mRecord.put("adId", adId);
    }

    public void show(boolean show) {
        mRecord.put("show", show);
    }

    public void click() {
        mRecord.put("click", true);
    }

    public void ExDur(int duration) {
        mRecord.put("ExDur", duration);
    }

    public void upload() {
        // Can be called more than once; each call posts the values held at that moment.
        OpenAPIManager.getInstance().getCloudController().uploadADLog(new LinkedHashMap<>(mRecord));
    }
}
