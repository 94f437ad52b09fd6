package com.dalvafen.device.activity.smartlink;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class SmartLinkDeviceActivity extends Activity {
}
