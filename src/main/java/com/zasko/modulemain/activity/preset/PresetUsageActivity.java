package com.zasko.modulemain.activity.preset;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class PresetUsageActivity extends Activity {
}
