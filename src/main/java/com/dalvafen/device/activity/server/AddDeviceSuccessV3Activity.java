package com.dalvafen.device.activity.server;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class AddDeviceSuccessV3Activity extends Activity {
}
