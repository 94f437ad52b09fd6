package com.dalvafen.http.pojo.user;

/**
 * The answer to the ad ratio request: ack "200" and the exposure.
 */
public class RatioAdInfo {

    private String ack;
    private AdShowDetail data;

    public String getAck() {
        return ack;
    }

    public AdShowDetail getData() {
        return data;
    }
}
