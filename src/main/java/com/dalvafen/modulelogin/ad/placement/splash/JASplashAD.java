/*
 * Shows the app's own splash image stretched over the host activity. onCreate adds the view, and
 * load only marks it loaded. show reports the view to the listener, stores the splash show time
 * that SplashFactoryRule reads, and schedules the next step after 3000 ms. Key presses are left to
 * the host.
 */
package com.dalvafen.modulelogin.ad.placement.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalvafen.bussiness.ad.IADPlatform;
import com.dalvafen.modulelogin.R;
import com.dalvafen.modulelogin.ad.factory.ADFactory;
import com.zasko.commonutils.cache.GlobalCache;

/**
 * The app's own splash: an image over the host activity, which moves on by itself after a while.
 */
public class JASplashAD extends BaseSplashAD {

    /**
     * How long the splash stays on screen, in ms.
     */
    public static final long SHOW_DURATION = 3000;

    private ImageView mSplashIv;

    public JASplashAD(Context context, IADPlatform platform) {
        super(context, platform);
    }

    @Override
    public void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // The context must be an Activity because of the cast below; addContentView puts the image
        // on top of the host's content.
        mSplashIv = new ImageView(context);
        mSplashIv.setScaleType(ImageView.ScaleType.FIT_XY);
        mSplashIv.setImageResource(R.drawable.ja_splash);
        // Fills the whole screen in both directions.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((Activity)context).addContentView(mSplashIv, lp);
    }

    @Override
    public void load() {
        setLoaded(true);
    }

    @Override
    public void show() {
        if (null != mListener) {
            mListener.onAdShow(true, mSplashIv);
        }
        // Stamps now so that for the next 10 minutes SplashFactoryRule.noNeedToProductSplash
        // returns true.
        GlobalCache.getADSetting().putShowTimeOf(ADFactory.ADTYPE.SPLASH.getName(), System.currentTimeMillis());
        // Posted on the base handler, so the host's onDestroy cancels it, and tryToGoNextStep
        // ignores any call after the first.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tryToGoNextStep();
            }
        }, SHOW_DURATION);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Never consumes a key, so Back and other keys reach the host activity.
        return false;
    }
}
