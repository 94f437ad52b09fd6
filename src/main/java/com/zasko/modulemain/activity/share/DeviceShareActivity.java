package com.zasko.modulemain.activity.share;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class DeviceShareActivity extends Activity {
}
