/*
 * Zj platform entry kept as a lazily created singleton. It reuses the Adhub splash and native
 * placement classes and passes itself as their platform. A native ad built this way therefore logs
 * with type 9 when BaseNativeAD creates its logger. Configuration is read from cached server
 * settings under "Zj", then from ODM entries of type 9.
 */
package com.dalvafen.modulelogin.ad.platform;

import android.app.Application;
import android.content.Context;

import com.dalvafen.bussiness.ad.IAD;
import com.dalvafen.bussiness.ad.ISplashAD;
import com.dalvafen.modulelogin.ad.placement.nat.AdhubNativeAD;
import com.dalvafen.modulelogin.ad.placement.splash.AdhubSplashAD;

public class Zj extends BaseADPlatform {

    public static final int PLATFORM_EXPOSURE_TYPE = 88;

    private static final String PLATFORM_NAME = "Zj";
    private static final int PLATFORM_LOG_TYPE = 9;

    /**
     * Null until the first init call sets it to true; later init calls return at once.
     */
    private static Boolean sInited = null;
    private static Zj sInstance;

    public static Zj instance() {
        if (sInstance == null) {
            sInstance = new Zj();
        }
        return sInstance;
    }

    private Zj() {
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

        sInited = true;

    }

    @Override
    public ISplashAD obtainSplash(Context activity) {
        if (supportSplash()) {
            // The splash uses the AdhubSplashAD class but carries this platform object.
            return new AdhubSplashAD(activity, this);
        } else {
            return null;
        }
    }

    @Override
    public IAD obtainNative(Context context) {
        if (supportNative()) {
            // AdhubNativeAD built here logs with type 9, because its logger reads the log type
            // from this platform.
            return new AdhubNativeAD(context, this);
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
        // True makes initADConfiguration try the server settings stored under "Zj" first.
        return true;
    }

    @Override
    protected int getODMConfigType() {
        // Matches ODM entries of type 9, the same as the log type.
        return PLATFORM_LOG_TYPE;
    }
}
