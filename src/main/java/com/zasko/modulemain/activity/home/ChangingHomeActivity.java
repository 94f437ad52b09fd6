package com.zasko.modulemain.activity.home;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class ChangingHomeActivity extends Activity {
}
