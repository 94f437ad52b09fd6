package com.dalvafen.device.activity.common;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class AddDeviceTypeActivityV2 extends Activity {
}
