package com.dalvafen.bussiness.ad;

import android.app.Application;
import android.content.Context;

/**
 * An ad platform: its names, ids and the placements it serves.
 */
public interface IADPlatform {

    String getPlatformName();

    void init(Application application);

    ISplashAD obtainSplash(Context context);

    IAD obtainNative(Context context);

    int getExposureType();

    int getLogType();

    String getPlacementIdOfSplash();

    String getPlacementIdOfNative();

    void attachBase(Context context);
}
