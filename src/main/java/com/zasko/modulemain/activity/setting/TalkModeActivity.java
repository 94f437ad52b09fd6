package com.zasko.modulemain.activity.setting;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class TalkModeActivity extends Activity {
}
