package com.dalvafen.device.activity.connect;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class ConnectQrPairDeviceActivity extends Activity {
}
