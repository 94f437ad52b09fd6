package com.zasko.modulemain.activity.videodownload;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class CloudVideoDownloadActivity extends Activity {
}
