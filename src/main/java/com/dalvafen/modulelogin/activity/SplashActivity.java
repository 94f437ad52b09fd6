/*
 * Starts the app: the exposure controller's splash platform picks a splash from ADFactory. Without
 * one, the login screen opens at once. Otherwise the splash is created, loaded and shown, and its
 * call to onAdNextStep opens login. Each lifecycle, key, result and permission callback is
 * forwarded to the splash while there is one.
 */
package com.dalvafen.modulelogin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.dalvafen.bussiness.ad.IADListener;
import com.dalvafen.bussiness.ad.ISplashAD;
import com.dalvafen.modulelogin.ad.ADExposeController;
import com.dalvafen.modulelogin.ad.factory.ADFactory;

/**
 * The launcher: shows the splash of the platform that serves it, then opens the login screen.
 */
public class SplashActivity extends Activity implements IADListener {

    private ISplashAD mSplashAD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSplashAD = ADFactory.genSplash(this, new SplashExposeController().getSplashPlatformOf());
        // A null splash means there is nothing to show, so the launcher moves on without setting
        // up any splash callbacks.
        if (mSplashAD == null) {
            onAdNextStep();
            return;
        }
        // The listener is set before onCreate, load and show because these may already report
        // through it; onCreate comes first since JASplashAD builds the view there that show later
        // hands to onAdShow.
        mSplashAD.setADListener(this);
        mSplashAD.onCreate(this, savedInstanceState);
        mSplashAD.load();
        mSplashAD.show();
    }

    @Override
    public void onAdShow(boolean isSplash, View adView) {
    }

    @Override
    public void onAdClick(String actionStatistics) {
    }

    @Override
    public void onAdNextStep() {
        // Finishing removes the launcher from the back stack, so Back on the login screen does not
        // return to the splash.
        startActivity(new Intent(this, UserLoginActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mSplashAD != null) {
            mSplashAD.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mSplashAD != null) {
            mSplashAD.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mSplashAD != null) {
            mSplashAD.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSplashAD != null) {
            // For the placements shown, BaseSplashAD.onDestroy drops pending handler work, so a
            // delayed next step cannot open login after the launcher is gone.
            mSplashAD.onDestroy();
            mSplashAD.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The splash may consume a key; only keys it declines get the default handling.
        if (mSplashAD != null && mSplashAD.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mSplashAD != null) {
            mSplashAD.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mSplashAD != null) {
            mSplashAD.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Asks for the exposure when the stored one is not effective, as ADExposeController does.
     */
    private static class SplashExposeController extends ADExposeController {

        /**
         * Returns the splash platform that ADExposeController chooses.
         */
        int getSplashPlatformOf() {
            return getSplashPlatform();
        }
    }
}
