/*
 * Splash placement that inflates a full-screen layout over the host activity and keeps its ad
 * container. It also tracks a return after a click. If isAdClicked is true when the activity
 * pauses, every later resume schedules tryToGoNextStep after 500 ms on the BaseSplashAD handler.
 * The ad and result callbacks are empty, and no key press is consumed.
 */
package com.dalvafen.modulelogin.ad.placement.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalvafen.bussiness.ad.IADPlatform;
import com.dalvafen.modulelogin.R;

public class ZjSplashAD extends BaseSplashAD {

    private FrameLayout mADContainer;
    /**
     * Package-visible and not assigned in this class; onPause reads it to decide whether a pause
     * counts.
     */
    boolean isAdClicked;
    /**
     * Set only on a pause that follows a click, and never cleared here, so each resume after that
     * point schedules another jump.
     */
    boolean isPause;

    public ZjSplashAD(Context context, IADPlatform platform) {
        super(context, platform);
    }

    @Override
    public void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        View view = LayoutInflater.from(context).inflate(R.layout.activity_adhub, null);
        FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((Activity)context).addContentView(view, rlp);

        // Requires an Activity context; the container is read after the layout has been added.
        Activity activity = (Activity)context;
        mADContainer = activity.findViewById(R.id.ad_container);
    }

    @Override
    public void load() {

    }

    @Override
    public void show() {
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Always false, so no key press is consumed here.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume that follows a click-then-pause moves the splash on; a plain pause and resume
        // without a click does nothing.
        if (isPause) {
            jump();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isAdClicked) {
            isPause = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void jump() {
        // Posted on BaseSplashAD's handler 500 ms later instead of running inside onResume, so the
        // next step happens after the resume has returned.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tryToGoNextStep();
            }
        }, 500);
    }
}
