/*
 * TopOn platform entry kept as a lazily created singleton. It creates TopOnSplashAD or
 * TopOnNativeAD when the matching placement id resolves, and null otherwise. Configuration is read
 * first from cached server settings under "TopOn" and then, if that app id is empty, from ODM
 * entries of type 5.
 */
package com.dalvafen.modulelogin.ad.platform;

import android.app.Application;
import android.content.Context;

import com.dalvafen.bussiness.ad.IAD;
import com.dalvafen.bussiness.ad.ISplashAD;
import com.dalvafen.modulelogin.ad.placement.nat.TopOnNativeAD;
import com.dalvafen.modulelogin.ad.placement.splash.TopOnSplashAD;

public class TopOn extends BaseADPlatform {

    public static final int PLATFORM_EXPOSURE_TYPE = 3;

    private static final String PLATFORM_NAME = "TopOn";
    private static final int PLATFORM_LOG_TYPE = 5;

    /**
     * init returns at once when this is non-null; nothing in this class assigns it.
     */
    private static Boolean sInited = null;
    private static TopOn sInstance;

    public static TopOn instance() {
        if (sInstance == null) {
            sInstance = new TopOn();
        }
        return sInstance;
    }

    private TopOn() {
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
        // A splash is created only for a non-empty splash placement id.
        if (supportSplash()) {
            return new TopOnSplashAD(activity, this);
        } else {
            return null;
        }
    }

    @Override
    public IAD obtainNative(Context context) {
        // A native ad is created only for a non-empty native placement id.
        if (supportNative()) {
            return new TopOnNativeAD(context, this);
        } else {
            return null;
        }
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
        // True enables the server-settings step before the ODM fallback.
        return true;
    }

    @Override
    protected int getODMConfigType() {
        // ODM entries of type 5, the same as the log type, supply the fallback.
        return PLATFORM_LOG_TYPE;
    }
}
