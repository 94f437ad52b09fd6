package com.zasko.modulemain.activity.lte;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class LteRechargeActivity extends Activity {
}
