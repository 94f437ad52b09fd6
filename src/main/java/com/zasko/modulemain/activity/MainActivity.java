package com.zasko.modulemain.activity;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class MainActivity extends Activity {
}
