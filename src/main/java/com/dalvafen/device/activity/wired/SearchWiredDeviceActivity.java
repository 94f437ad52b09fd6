package com.dalvafen.device.activity.wired;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class SearchWiredDeviceActivity extends Activity {
}
