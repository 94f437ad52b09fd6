package com.zasko.modulemain.activity.democenter;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class DemoCenterActivityV2 extends Activity {
}
