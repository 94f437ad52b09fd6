package com.chunhui.moduleperson.activity.about;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class AboutActivity extends Activity {
}
