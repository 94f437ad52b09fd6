/*
 * Splash placement that, on creation, inflates its own full-screen layout on top of the host
 * activity's content and keeps the ad container found in it. Load, show, stop, destroy, permission
 * and activity-result callbacks do nothing here. Resume, pause and destroy only pass through to
 * BaseSplashAD. Back and Home are reported as consumed.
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

public class AdhubSplashAD extends BaseSplashAD {

    /**
     * Format with one integer placeholder for a skip countdown label.
     */
    private static final String SKIP_TEXT = "跳过 %d";

    private FrameLayout mADContainer;

    public AdhubSplashAD(Context context, IADPlatform platform) {
        super(context, platform);
    }

    @Override
    public void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // Inflated with no parent, so its size comes from the MATCH_PARENT params built on the
        // next line.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_adhub, null);
        FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((Activity)context).addContentView(view, rlp);

        // The context must be an Activity, or these casts throw ClassCastException.
        Activity activity = (Activity)context;
        // Looked up only after addContentView, because the container joins the activity's view
        // tree once the inflated layout has been added.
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
        // Back and Home return true so those presses count as handled; every other key returns
        // false.
        return keyCode == KeyEvent.KEYCODE_BACK
                || keyCode == KeyEvent.KEYCODE_HOME;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
