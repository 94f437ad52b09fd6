package com.chunhui.moduleperson.activity.systemmessage;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class SystemMessageTypeActivity extends Activity {
}
