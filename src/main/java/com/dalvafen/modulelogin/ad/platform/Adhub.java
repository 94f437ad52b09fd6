/*
 * Adhub platform entry kept as a lazily created singleton. It creates AdhubSplashAD or
 * AdhubNativeAD only when the matching placement id resolves, and returns null otherwise.
 * Configuration is read first from cached server settings under "Adhub", then from ODM entries of
 * type 4.
 */
package com.dalvafen.modulelogin.ad.platform;

import android.app.Application;
import android.content.Context;

import com.dalvafen.bussiness.ad.IAD;
import com.dalvafen.bussiness.ad.ISplashAD;
import com.dalvafen.modulelogin.ad.placement.nat.AdhubNativeAD;
import com.dalvafen.modulelogin.ad.placement.splash.AdhubSplashAD;

public class Adhub extends BaseADPlatform {

    public static final int PLATFORM_EXPOSURE_TYPE = 2;

    private static final String PLATFORM_NAME = "Adhub";
    private static final int PLATFORM_LOG_TYPE = 4;

    /**
     * init returns at once when this is non-null; nothing in this class assigns it.
     */
    private static Boolean sInited = null;
    private static Adhub sInstance;

    public static Adhub instance() {
        if (sInstance == null) {
            sInstance = new Adhub();
        }
        return sInstance;
    }

    private Adhub() {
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
        // Resolves the configuration on first use; a splash is built only when the splash
        // placement id is non-empty.
        if (supportSplash()) {
            return new AdhubSplashAD(activity, this);
        } else {
            return null;
        }
    }

    @Override
    public IAD obtainNative(Context context) {
        // A native ad is created only when the native placement id is non-empty.
        if (supportNative()) {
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
        // True makes initADConfiguration try the cached server settings under the platform name
        // before falling back to ODM.
        return true;
    }

    @Override
    protected int getODMConfigType() {
        // Reuses the log type 4 as the ODM advert type to match.
        return PLATFORM_LOG_TYPE;
    }
}
