package com.dalvafen.modulelogin.ad.placement.nat;

import android.content.Context;

import com.dalvafen.bussiness.ad.IADPlatform;

/**
 * Native placement of TopOn. The platform's ad SDK is not part of this app: the placement reports
 * through BaseNativeAD what that SDK tells it.
 */
public class TopOnNativeAD extends BaseNativeAD {

    public TopOnNativeAD(Context context, IADPlatform platform) {
        super(context, platform);
    }
}
