package com.chunhui.moduleperson.activity.supportcenter;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class SupportCenterActivity extends Activity {
}
