package com.chunhui.moduleperson.activity.setting;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class SettingActivity extends Activity {
}
