package com.dalvafen.modulelogin.activity;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class ThirdLoginActivity extends Activity {
}
