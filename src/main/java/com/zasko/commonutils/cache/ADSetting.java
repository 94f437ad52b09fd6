package com.zasko.commonutils.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Ad settings: which platform serves each ad kind, each platform's credentials and placements,
 * and when each ad kind was last shown.
 */
public class ADSetting {

    public static final String PREFERENCES_NAME = "ad_setting";

    /**
     * How long a stored exposure stays effective, in ms.
     */
    public static final long CONFIGURATION_VALID_PERIOD = 24 * 60 * 60 * 1000L;

    private static final String KEY_EXPOSE_TIME = "expose_time";
    private static final String KEY_EXPOSE = "expose_";
    private static final String KEY_PLACEMENT = "placement_";
    private static final String KEY_SHOW_TIME = "show_time_";

    private final SharedPreferences mPreferences;
    private final Gson mGson = new Gson();

    ADSetting(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public boolean isConfigurationEffective() {
        if (!mPreferences.contains(KEY_EXPOSE_TIME)) {
            return false;
        }
        return System.currentTimeMillis() - mPreferences.getLong(KEY_EXPOSE_TIME, 0) < CONFIGURATION_VALID_PERIOD;
    }

    /**
     * The exposure type of the platform that serves an ad kind, 0 (the app's own) when none is
     * stored.
     */
    public int getExposePlatformOf(String adType) {
        return mPreferences.getInt(KEY_EXPOSE + adType, 0);
    }

    public void putConfigurationOfExposure(String adType, int exposureType) {
        mPreferences.edit()
                .putInt(KEY_EXPOSE + adType, exposureType)
                .putLong(KEY_EXPOSE_TIME, System.currentTimeMillis())
                .apply();
    }

    /**
     * App id, key, splash and native placement of a platform, each empty when not stored.
     */
    public String[] getConfiguration4(String platformName) {
        String[] config = mGson.fromJson(mPreferences.getString(KEY_PLACEMENT + platformName, null), String[].class);
        String[] config4 = new String[4];
        for (int i = 0; i < config4.length; i++) {
            config4[i] = config == null || config[i] == null ? "" : config[i];
        }
        return config4;
    }

    public void putConfigurationOfPlacement(String platformName, String appId, String appKey,
                                            String placementOfSplash, String placementOfNative) {
        String config = mGson.toJson(new String[]{appId, appKey, placementOfSplash, placementOfNative});
        mPreferences.edit().putString(KEY_PLACEMENT + platformName, config).apply();
    }

    /**
     * When an ad kind was last shown, in ms, 0 when never.
     */
    public long getShowTimeOf(String adType) {
        return mPreferences.getLong(KEY_SHOW_TIME + adType, 0);
    }

    public void putShowTimeOf(String adType, long time) {
        mPreferences.edit().putLong(KEY_SHOW_TIME + adType, time).apply();
    }
}
