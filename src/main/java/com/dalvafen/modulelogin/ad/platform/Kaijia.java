/*
 * Kaijia platform entry kept as a lazily created singleton that offers splash ads only, through
 * KJSplashAD. A splash is created only when the splash placement id resolves non-empty.
 * Configuration comes first from cached server settings under "Kaijia", then from ODM entries of
 * type 6.
 */
package com.dalvafen.modulelogin.ad.platform;

import android.app.Application;
import android.content.Context;

import com.dalvafen.bussiness.ad.IAD;
import com.dalvafen.bussiness.ad.ISplashAD;
import com.dalvafen.modulelogin.ad.placement.splash.KJSplashAD;

public class Kaijia extends BaseADPlatform {

    public static final int PLATFORM_EXPOSURE_TYPE = 4;

    private static final String PLATFORM_NAME = "Kaijia";
    private static final int PLATFORM_LOG_TYPE = 6;

    /**
     * init returns at once when this is non-null; nothing in this class assigns it.
     */
    private static Boolean sInited = null;
    private static Kaijia sInstance;

    public static Kaijia instance() {
        if (sInstance == null) {
            sInstance = new Kaijia();
        }
        return sInstance;
    }

    private Kaijia() {
    }

    @Override
    public String getPlatformName() {
        return PLATFORM_NAME;
    }

    @Override
    public void init(Application application) {
        if (null != sInited) {
            return;
        }

    }

    @Override
    public ISplashAD obtainSplash(Context activity) {
        // supportSplash resolves the configuration on first use; an empty splash id yields null.
        if (supportSplash()) {
            return new KJSplashAD(activity, this);
        } else {
            return null;
        }
    }

    @Override
    public IAD obtainNative(Context context) {
        // Native ads are not offered on this platform.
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
        // Server settings are consulted first, with ODM as the fallback when their app id is
        // empty.
        return true;
    }

    @Override
    protected int getODMConfigType() {
        // The ODM entry of type 6, the same as the log type, supplies the fallback configuration.
        return PLATFORM_LOG_TYPE;
    }
}
