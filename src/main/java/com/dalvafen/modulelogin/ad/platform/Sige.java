/*
 * Sige platform entry kept as a lazily created singleton. It creates SigeSplashAD or SigeNativeAD
 * when the matching placement id resolves and returns null otherwise. Server configuration is
 * turned off, so placement ids come only from ODM entries of type 3. attachBase is overridden with
 * an empty body, like the base version.
 */
package com.dalvafen.modulelogin.ad.platform;

import android.app.Application;
import android.content.Context;

import com.dalvafen.bussiness.ad.IAD;
import com.dalvafen.bussiness.ad.ISplashAD;
import com.dalvafen.modulelogin.ad.placement.nat.SigeNativeAD;
import com.dalvafen.modulelogin.ad.placement.splash.SigeSplashAD;

public class Sige extends BaseADPlatform {

    public static final int PLATFORM_EXPOSURE_TYPE = 1;

    private static final String PLATFORM_NAME = "Sige";
    private static final int PLATFORM_LOG_TYPE = 3;

    /**
     * init returns at once when this is non-null; nothing in this class assigns it.
     */
    private static Boolean sInited = null;
    private static Sige sInstance;

    public static Sige instance() {
        if (sInstance == null) {
            sInstance = new Sige();
        }
        return sInstance;
    }

    private Sige() {
    }

    @Override
    public String getPlatformName() {
        return PLATFORM_NAME;
    }

    @Override
    public void attachBase(Context activity) {
    }

    @Override
    public void init(Application application) {
        if (null != sInited) {
            return;
        }

    }

    @Override
    public ISplashAD obtainSplash(Context activity) {
        // The first support call resolves the configuration; later calls reuse the cached ids.
        if (supportSplash()) {
            return new SigeSplashAD(activity, this);
        } else {
            return null;
        }
    }

    @Override
    public IAD obtainNative(Context context) {
        // A native ad is created only when the native placement id is non-empty.
        if (supportNative()) {
            return new SigeNativeAD(context, this);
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
        // False means only the ODM advert list is searched.
        return false;
    }

    @Override
    protected int getODMConfigType() {
        // Matches ODM entries of type 3, the same number used for logging.
        return PLATFORM_LOG_TYPE;
    }
}
