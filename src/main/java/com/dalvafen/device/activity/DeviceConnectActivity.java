package com.dalvafen.device.activity;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class DeviceConnectActivity extends Activity {
}
