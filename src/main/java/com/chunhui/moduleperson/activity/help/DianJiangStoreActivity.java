package com.chunhui.moduleperson.activity.help;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class DianJiangStoreActivity extends Activity {
}
