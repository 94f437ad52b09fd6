package com.jswl.junshiwulian.wxapi;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class WXEntryActivity extends Activity {
}
