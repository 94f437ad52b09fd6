package com.chunhui.moduleperson.activity.privacy;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class PrivacySettingActivity extends Activity {
}
