package com.dalvafen.device.activity.discover;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class AddLanDeviceActivityV2 extends Activity {
}
