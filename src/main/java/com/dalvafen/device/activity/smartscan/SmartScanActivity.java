package com.dalvafen.device.activity.smartscan;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class SmartScanActivity extends Activity {
}
