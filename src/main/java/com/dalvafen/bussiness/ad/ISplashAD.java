package com.dalvafen.bussiness.ad;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * A splash placement, driven by the lifecycle of the activity that hosts it.
 */
public interface ISplashAD extends IAD {

    void onCreate(Context context, Bundle savedInstanceState);

    void load();

    void show();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void destroy();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    boolean onKeyDown(int keyCode, KeyEvent event);
}
