package com.zasko.modulemain.mvpdisplay.activity;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class DoorbellDisplayActivity extends Activity {
}
