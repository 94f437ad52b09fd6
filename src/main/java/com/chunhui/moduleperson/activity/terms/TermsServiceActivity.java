package com.chunhui.moduleperson.activity.terms;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class TermsServiceActivity extends Activity {
}
