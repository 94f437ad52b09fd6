/*
 * Maps integer platform ids to ad platform singletons and hands out splash and native ad objects,
 * keeping the last one of each kind for reuse. genSplash and genNative share createPlatform, which
 * turns an id into a BaseADPlatform, or null for unknown ids. Both return null when a rule class
 * says no ad is needed, except for the JASelf id. Config collects per-platform credentials from
 * edit() through put() and pushes them to each platform in commit().
 */
package com.dalvafen.modulelogin.ad.factory;

import android.content.Context;

import com.dalvafen.bussiness.ad.IAD;
import com.dalvafen.bussiness.ad.ISplashAD;
import com.dalvafen.modulelogin.ad.platform.AdMob;
import com.dalvafen.modulelogin.ad.platform.Adhub;
import com.dalvafen.modulelogin.ad.platform.BaseADPlatform;
import com.dalvafen.modulelogin.ad.platform.JASelf;
import com.dalvafen.modulelogin.ad.platform.Kaijia;
import com.dalvafen.modulelogin.ad.platform.Sige;
import com.dalvafen.modulelogin.ad.platform.TopOn;
import com.zasko.commonutils.cache.GlobalCache;

public class ADFactory {

    /**
     * Static cache shared by all callers; each genSplash call either returns it or replaces it.
     */
    private static ISplashAD mLastSplashAD;
    private static IAD mLastNativeAD;

    public static ISplashAD genSplash(Context context, int platform) {
        ISplashAD splashAD = null;
        if (mLastSplashAD != null) {
            // An ad of the same platform that has not finished loading is returned as is instead
            // of creating another. A loaded one, or one for another platform, is dropped; for
            // example, a cached unloaded ad of type 9 is reused for platform 9 but discarded for
            // platform 10.
            if (!mLastSplashAD.isLoaded() && mLastSplashAD.getType() == platform) {
                return mLastSplashAD;
            }
            mLastSplashAD = null;
        }
        // This rule check comes after the cache lookup here but before it in genNative, so a
        // pending splash of the same platform is still returned even when the rule says no splash
        // is needed.
        if (platform != JASelf.PLATFORM_EXPOSURE_TYPE && SplashFactoryRule.noNeedToProductSplash()) {
            mLastSplashAD = null;
            return null;
        }
        mLastSplashAD = null;
        BaseADPlatform adPlatform = createPlatform(platform);
        if (adPlatform != null) {
            splashAD = adPlatform.obtainSplash(context);
        }

        // Stores null as well when the id has no platform, so the next call starts fresh.
        mLastSplashAD = splashAD;
        return splashAD;
    }

    public static IAD genNative(Context context, int platform) {
        // For native ads the rule is checked first and clears the cached ad, so a pending native
        // ad is discarded whenever the rule says none is needed.
        if (platform != JASelf.PLATFORM_EXPOSURE_TYPE && NativeFactoryRule.noNeedToProductNative()) {
            mLastNativeAD = null;
            return null;
        }
        if (mLastNativeAD != null) {
            if (!mLastNativeAD.isLoaded() && mLastNativeAD.getType() == platform) {
                return mLastNativeAD;
            }
            mLastNativeAD = null;
        }
        mLastNativeAD = null;
        IAD iad = null;
        BaseADPlatform adPlatform = createPlatform(platform);
        if (adPlatform != null) {
            iad = adPlatform.obtainNative(context);
        }

        mLastNativeAD = iad;
        return iad;
    }

    private static BaseADPlatform createPlatform(int platform) {
        BaseADPlatform adPlatform = null;
        // platform ids 9 to 12 are all served by AdMob
        if (platform >= AdMob.PLATFORM_EXPOSURE_TYPE_START && platform <= AdMob.PLATFORM_EXPOSURE_TYPE_END) {
            // Only AdMob receives the id itself; every case in the switch below maps one id to a
            // parameterless instance().
            return AdMob.instance(platform);
        }
        switch (platform) {
            case Sige.PLATFORM_EXPOSURE_TYPE:
                adPlatform = Sige.instance();
                break;

            case Adhub.PLATFORM_EXPOSURE_TYPE:
                adPlatform = Adhub.instance();
                break;

            case TopOn.PLATFORM_EXPOSURE_TYPE:
                adPlatform = TopOn.instance();
                break;

            case Kaijia.PLATFORM_EXPOSURE_TYPE:
                adPlatform = Kaijia.instance();
                break;

            case JASelf.PLATFORM_EXPOSURE_TYPE:
                adPlatform = JASelf.instance();
                break;

            // Unknown ids yield null, so genSplash and genNative return null and commit() skips
            // saving for that id.
            default:
                break;
        }
        return adPlatform;
    }

    public static Config edit() {
        return new Config();
    }

    private static class ConfigParam {
        int exposureType = -1;
        String appId;
        String appKey;
        String placementOfSplash;
        String placementOfNative;
    }

    public static class Config {
        /**
         * Holds at most four distinct platform ids per Config. Slots fill from index 0 without
         * gaps, which lets commit() stop at the first null.
         */
        private final ConfigParam[] configs = new ConfigParam[4];

        private Config() {
        }

        /**
         * Writes GlobalCache right away rather than at commit(), keyed by the type's name.
         */
        public Config put(int exposureType, ADTYPE type) {
            GlobalCache.getADSetting().putConfigurationOfExposure(type.getName(), exposureType);
            return this;
        }

        public Config put(int exposureType, String appId, String appKey,
                          String placementOfSplash, String placementOfNative) {
            // The first call for an id wins. A later put with the same exposureType stops at that
            // slot without changing it, and when all four slots hold other ids the call is
            // ignored.
            for (int i = 0; i < configs.length; ++i) {
                ConfigParam param = configs[i];
                if (param == null) {
                    param = new ConfigParam();
                    param.exposureType = exposureType;
                    param.appId = appId;
                    param.appKey = appKey;
                    param.placementOfSplash = placementOfSplash;
                    param.placementOfNative = placementOfNative;
                    configs[i] = param;
                    break;
                }
                if (param.exposureType == exposureType) {
                    break;
                }
            }
            return this;
        }

        public void commit() {
            // Calls saveConfiguration once per stored id, in put order; ids with no matching
            // platform are skipped.
            for (ConfigParam param : configs) {
                if (param == null) {
                    break;
                }
                BaseADPlatform platform = createPlatform(param.exposureType);
                if (platform != null) {
                    platform.saveConfiguration(param.appId, param.appKey,
                            param.placementOfSplash, param.placementOfNative);
                }
            }
        }
    }

    /**
     * getName() is the key used for the exposure settings in GlobalCache, so changing a value's
     * string changes which stored entry it reads and writes.
     */
    public enum ADTYPE {
        SPLASH("splash"), NATIVE("native");
        private String name;

        ADTYPE(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
