package com.chunhui.moduleperson.activity.share;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class DeviceShareManageActivity extends Activity {
}
