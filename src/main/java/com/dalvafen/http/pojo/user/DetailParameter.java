package com.dalvafen.http.pojo.user;

/**
 * One platform's app id, app key, splash placement id and native placement id.
 */
public class DetailParameter {

    private String appid;
    private String appkey;
    private String spid;
    private String nbid;

    public String getAppid() {
        return appid;
    }

    public String getAppkey() {
        return appkey;
    }

    public String getSpid() {
        return spid;
    }

    public String getNbid() {
        return nbid;
    }
}
