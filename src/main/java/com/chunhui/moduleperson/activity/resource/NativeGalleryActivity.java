package com.chunhui.moduleperson.activity.resource;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class NativeGalleryActivity extends Activity {
}
