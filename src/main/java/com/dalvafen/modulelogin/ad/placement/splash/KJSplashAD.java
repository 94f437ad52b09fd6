/*
 * Splash placement that inflates its own full-screen layout over the host activity on creation and
 * keeps the ad container from it. All ad and result callbacks are empty, and no key press is
 * consumed.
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

public class KJSplashAD extends BaseSplashAD {

    private FrameLayout mADContainer;

    public KJSplashAD(Context context, IADPlatform platform) {
        super(context, platform);
    }

    @Override
    public void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // Inflated with a null root, so the explicit MATCH_PARENT params on the next line decide
        // its size when it is added over the existing content.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_kj, null);
        FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((Activity)context).addContentView(view, rlp);

        // Requires the context to be an Activity; any other Context makes this cast throw.
        Activity activity = (Activity)context;
        // Found through the activity only after addContentView, since before that the container is
        // not in its view tree.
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
        // Always false, so every key, Back and Home included, goes on to the host.
        return false;
    }

}
