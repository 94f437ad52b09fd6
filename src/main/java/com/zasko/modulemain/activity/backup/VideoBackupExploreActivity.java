package com.zasko.modulemain.activity.backup;

import android.app.Activity;

/**
 * A routed screen of the app (see the router's tables).
 */
public class VideoBackupExploreActivity extends Activity {
}
