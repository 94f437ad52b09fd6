/*
 * Splash placement that inflates a full-screen layout over the host activity and then sizes its ad
 * container from the current screen orientation. initView locks the activity to the sensor variant
 * of that orientation. In landscape it gives the container 90% of the width and the full height.
 * In portrait it gives the full width and 85% of the height. Load, show, stop, destroy and result
 * callbacks are empty, and Back and Home are reported as handled.
 */
package com.dalvafen.modulelogin.ad.placement.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalvafen.bussiness.ad.IADPlatform;
import com.dalvafen.modulelogin.R;

import java.util.Map;

public class TopOnSplashAD extends BaseSplashAD {

    private FrameLayout mAdContainer;
    private Map<String, Object> mLocalMap = null;

    public TopOnSplashAD(Context context, IADPlatform platform) {
        super(context, platform);
    }

    @Override
    public void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        View view = LayoutInflater.from(context).inflate(R.layout.activity_topon, null);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((Activity)context).addContentView(view, lp);
        // Must follow addContentView, because initView looks up the container inside the layout
        // just added.
        initView(context);
    }

    @Override
    public void onStop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView(Context context) {
        // The context must be an Activity, or this cast throws.
        Activity activity = (Activity)context;
        mAdContainer = activity.findViewById(R.id.ad_container);
        // Width and height below are written straight into this params object.
        ViewGroup.LayoutParams lp = mAdContainer.getLayoutParams();
        int ori = activity.getResources().getConfiguration().orientation;
        // Reads the orientation at creation time, before the lock below is applied.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            // Example: a 2000x1080 landscape screen gives a 1800 by 1080 container; the cast
            // truncates any fraction.
            lp.width = (int)(activity.getResources().getDisplayMetrics().widthPixels * 0.9);
            lp.height = activity.getResources().getDisplayMetrics().heightPixels;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            lp.width = activity.getResources().getDisplayMetrics().widthPixels;
            // Example: a 1080x2000 portrait screen gives a 1080 by 1700 container.
            lp.height = (int)(activity.getResources().getDisplayMetrics().heightPixels * 0.85);
        } else {
            // Any other orientation value, such as undefined, gets the same lock and sizes as
            // portrait.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            lp.width = activity.getResources().getDisplayMetrics().widthPixels;
            lp.height = (int)(activity.getResources().getDisplayMetrics().heightPixels * 0.85);
        }


    }

    @Override
    public void load() {

    }

    @Override
    public void show() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home return true so they count as handled; other keys return false.
        return keyCode == KeyEvent.KEYCODE_BACK
                || keyCode == KeyEvent.KEYCODE_HOME;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


}
