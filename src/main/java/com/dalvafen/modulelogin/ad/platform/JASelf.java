/*
 * In-house platform entry that hands out a splash ad every time and never a native ad. Unlike the
 * other platforms it builds a new object on each instance call and performs no placement check
 * before creating the splash.
 */
package com.dalvafen.modulelogin.ad.platform;

import android.app.Application;
import android.content.Context;

import com.dalvafen.bussiness.ad.IAD;
import com.dalvafen.bussiness.ad.ISplashAD;
import com.dalvafen.modulelogin.ad.placement.splash.JASplashAD;

/**
 * 嘉性平台对接
 */
public class JASelf extends BaseADPlatform {
    public static final int PLATFORM_EXPOSURE_TYPE = 0;

    private static final String PLATFORM_NAME = "JASelf";
    private static final int PLATFORM_LOG_TYPE = 1;

    public static JASelf instance() {
        // Returns a fresh object per call, so each caller resolves its own configuration fields.
        return new JASelf();
    }

    private JASelf() {
    }

    @Override
    public String getPlatformName() {
        return PLATFORM_NAME;
    }

    @Override
    public void init(Application application) {
    }

    @Override
    public ISplashAD obtainSplash(Context activity) {
        // Built without calling supportSplash, so no configuration lookup happens here.
        return new JASplashAD(activity, this);
    }

    @Override
    public IAD obtainNative(Context activity) {
        // Native ads are not offered; callers always get null.
        return null;
    }

    @Override
    public int getExposureType() {
        return PLATFORM_EXPOSURE_TYPE;
    }

    @Override
    public int getLogType() {
        return PLATFORM_LOG_TYPE;
    }

    @Override
    protected boolean supportGetConfigurationFromServer() {
        // Configuration, if resolved elsewhere, comes only from ODM.
        return false;
    }

    @Override
    protected int getODMConfigType() {
        // ODM advert type 0 is the one this platform matches.
        return 0;
    }

}
