package com.zasko.modulemain.activity.guide;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class BindWeChatActivity extends Activity {
}
