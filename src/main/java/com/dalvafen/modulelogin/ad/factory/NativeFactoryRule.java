package com.dalvafen.modulelogin.ad.factory;

import com.dalvafen.bussiness.ad.IAD;
import com.zasko.commonutils.cache.GlobalCache;

/**
 * Keeps native ads from showing too often.
 */
public class NativeFactoryRule {

    /**
     * The least time between two native ads, in ms.
     */
    public static final long MIN_NATIVE_INTERVAL = 3 * 60 * 1000L;

    public static boolean noNeedToProductNative() {
        long shownAt = GlobalCache.getADSetting().getShowTimeOf(ADFactory.ADTYPE.NATIVE.getName());
        return System.currentTimeMillis() - shownAt < MIN_NATIVE_INTERVAL;
    }

    public static void performNativeShown(IAD ad) {
        GlobalCache.getADSetting().putShowTimeOf(ADFactory.ADTYPE.NATIVE.getName(), System.currentTimeMillis());
    }
}
