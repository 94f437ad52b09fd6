package com.dalvafen.modulelogin.ad.placement.nat;

import android.content.Context;

import com.dalvafen.bussiness.ad.IADPlatform;

/**
 * Native placement of Adhub. The platform's ad SDK is not part of this app: the placement reports
 * through BaseNativeAD what that SDK tells it.
 */
public class AdhubNativeAD extends BaseNativeAD {

    public AdhubNativeAD(Context context, IADPlatform platform) {
        super(context, platform);
    }
}
