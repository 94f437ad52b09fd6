package com.chunhui.moduleperson.activity.cloud;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class CloudServiceNotBuyActivity extends Activity {
}
