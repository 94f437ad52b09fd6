package com.dalvafen.modulelogin.ad.placement.splash;

import android.content.Context;
import android.view.KeyEvent;

import com.dalvafen.bussiness.ad.IADPlatform;

/**
 * Splash placement of Sige. The platform's ad SDK is not part of this app, so loading, showing
 * and the other callbacks do nothing here.
 */
public class SigeSplashAD extends BaseSplashAD {

    public SigeSplashAD(Context context, IADPlatform platform) {
        super(context, platform);
    }

    @Override
    public void load() {
    }

    @Override
    public void show() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
