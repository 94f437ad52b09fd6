package com.dalvafen.http.pojo.user;

/**
 * Which platform serves the splash and the native ads, with their credentials.
 */
public class AdShowDetail {

    private int splashAd;
    private int devNative;
    private ConfigDetail config;

    public int getSplashAd() {
        return splashAd;
    }

    public int getDevNative() {
        return devNative;
    }

    public ConfigDetail getConfig() {
        return config;
    }
}
