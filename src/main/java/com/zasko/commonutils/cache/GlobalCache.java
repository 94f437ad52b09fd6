package com.zasko.commonutils.cache;

import android.content.Context;

/**
 * The app's caches, kept in its SharedPreferences. Set up once by the Application class.
 */
public class GlobalCache {

    private static ADSetting sADSetting;

    public static void init(Context context) {
        sADSetting = new ADSetting(context.getApplicationContext());
    }

    public static ADSetting getADSetting() {
        return sADSetting;
    }
}
