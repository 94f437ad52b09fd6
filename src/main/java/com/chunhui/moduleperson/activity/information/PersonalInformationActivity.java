package com.chunhui.moduleperson.activity.information;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class PersonalInformationActivity extends Activity {
}
