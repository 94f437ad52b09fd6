/*
 * Base for splash placements: position 1 in the ad log, a loaded flag, empty lifecycle hooks to
 * override, and a main-looper handler made on first use. tryToGoNextStep calls the listener's
 * onAdNextStep at most once per placement, so a timer and another trigger cannot open the next
 * screen twice. onDestroy drops all pending handler work.
 */
package com.dalvafen.modulelogin.ad.placement.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dalvafen.bussiness.ad.IADPlatform;
import com.dalvafen.bussiness.ad.ISplashAD;
import com.dalvafen.modulelogin.ad.placement.BaseAD;

/**
 * Base of the splash placements. The host is told once that the splash is over.
 */
public abstract class BaseSplashAD extends BaseAD implements ISplashAD {

    private Handler mHandler;
    private boolean mLoaded;
    private boolean mNextStepDone;

    public BaseSplashAD(Context context, IADPlatform platform) {
        super(context, platform);
    }

    @Override
    protected int getPosition() {
        // A constant, because BaseAD's constructor calls this before any field of this class is
        // set.
        return 1;
    }

    @Override
    public boolean isLoaded() {
        return mLoaded;
    }

    protected void setLoaded(boolean loaded) {
        mLoaded = loaded;
    }

    @Override
    public void onCreate(Context context, Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onDestroy() {
        // Removes every pending callback and message, such as a delayed next step; the handler is
        // created here if it was never used.
        getHandler().removeCallbacksAndMessages(null);
    }

    protected Handler getHandler() {
        // Made lazily on the main looper, so posted work always runs on the UI thread.
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    protected void tryToGoNextStep() {
        if (mNextStepDone) {
            return;
        }
        // The flag is set before the listener runs, so a re-entrant call returns early; it stays
        // set even when there is no listener.
        mNextStepDone = true;
        if (null != mListener) {
            mListener.onAdNextStep();
        }
    }
}
