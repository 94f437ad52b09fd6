package com.dalvafen.modulelogin.ad.factory;

import com.zasko.commonutils.cache.GlobalCache;

/**
 * Keeps splash ads from showing too often.
 */
public class SplashFactoryRule {

    /**
     * The least time between two splash ads, in ms.
     */
    public static final long MIN_SPLASH_INTERVAL = 10 * 60 * 1000L;

    public static boolean noNeedToProductSplash() {
        long shownAt = GlobalCache.getADSetting().getShowTimeOf(ADFactory.ADTYPE.SPLASH.getName());
        return System.currentTimeMillis() - shownAt < MIN_SPLASH_INTERVAL;
    }
}
