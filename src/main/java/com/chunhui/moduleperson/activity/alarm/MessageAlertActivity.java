package com.chunhui.moduleperson.activity.alarm;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class MessageAlertActivity extends Activity {
}
