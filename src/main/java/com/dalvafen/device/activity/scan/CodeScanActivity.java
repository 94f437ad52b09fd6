package com.dalvafen.device.activity.scan;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class CodeScanActivity extends Activity {
}
