/*
 * AdMob platform entry kept as a lazily created singleton. It offers native ads only, and only
 * when a native placement id resolves; obtainSplash always returns null. The exposure type is
 * whatever value the first instance call passed. Placement ids come only from ODM entries of type
 * 8, since server configuration is turned off.
 */
package com.dalvafen.modulelogin.ad.platform;

import android.app.Application;
import android.content.Context;

import com.dalvafen.bussiness.ad.IAD;
import com.dalvafen.bussiness.ad.ISplashAD;
import com.dalvafen.modulelogin.ad.placement.nat.AdMobNativeAD;

public class AdMob extends BaseADPlatform {

    /**
     * Public constants for callers; nothing in this class reads them.
     */
    public static final int PLATFORM_EXPOSURE_TYPE_START = 9;
    public static final int PLATFORM_EXPOSURE_TYPE_END = 12;

    private static final String PLATFORM_NAME = "AdMob";
    private static final int PLATFORM_LOG_TYPE = 8;

    /**
     * Null until the first init call sets it to true, after which init returns at once.
     */
    private static Boolean sInited = null;
    private static AdMob sInstance;

    /**
     * The type argument only matters on the first call; instance(9) followed by instance(12)
     * returns one object whose exposure type is 9.
     */
    public static AdMob instance(int type) {
        if (sInstance == null) {
            sInstance = new AdMob(type);
        }
        return sInstance;
    }

    private int mType;

    private AdMob(int type) {
        mType = type;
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
        return null;
    }

    @Override
    public IAD obtainNative(Context context) {
        // supportNative resolves the configuration on first use and is true only for a non-empty
        // native placement id.
        if (supportNative()) {
            return new AdMobNativeAD(context, this);
        } else {
            return null;
        }
    }


    @Override
    public int getExposureType() {
        return mType;
    }

    @Override
    public int getLogType() {
        return PLATFORM_LOG_TYPE;
    }

    @Override
    protected boolean supportGetConfigurationFromServer() {
        // False skips the cached server settings, so initADConfiguration reads ODM entries only.
        return false;
    }

    @Override
    protected int getODMConfigType() {
        // Same value as the log type, so the ODM lookup matches entries of type 8.
        return PLATFORM_LOG_TYPE;
    }
}
