/*
 * Checks splash placements of four platforms inside Robolectric activities: each puts its ad
 * container on screen and chooses which keys it consumes, TopOn sizes its container by
 * orientation, and Zj moves on only after a click. Screen shape is set with resource qualifiers
 * before an activity is built, and Zj's timing is checked by advancing the main looper with
 * idleFor. mNextSteps counts onAdNextStep calls heard by mListener.
 */
package com.dalvafen.modulelogin.ad.placement.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalvafen.TestSupport;
import com.dalvafen.bussiness.ad.IADListener;
import com.dalvafen.modulelogin.R;
import com.dalvafen.modulelogin.ad.platform.Adhub;
import com.dalvafen.modulelogin.ad.platform.Kaijia;
import com.dalvafen.modulelogin.ad.platform.TopOn;
import com.dalvafen.modulelogin.ad.platform.Zj;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashPlacementTest {

    /**
     * Serves as the constructor context for every splash; onCreate may get a different activity.
     */
    private final Activity mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    private int mNextSteps;
    private final IADListener mListener = new IADListener() {
        @Override
        public void onAdShow(boolean isSplash, View adView) {
        }

        @Override
        public void onAdClick(String actionStatistics) {
        }

        @Override
        public void onAdNextStep() {
            mNextSteps++;
        }
    };

    @After
    public void tearDown() {
        TestSupport.resetAds();
    }

    @Test
    public void eachPlacementPutsItsContainerOnScreenAndAnswersKeys() {
        BaseSplashAD[] splashes = {new AdhubSplashAD(mActivity, Adhub.instance()),
                new KJSplashAD(mActivity, Kaijia.instance()), new TopOnSplashAD(mActivity, TopOn.instance()),
                new ZjSplashAD(mActivity, Zj.instance())};
        // Expected onKeyDown result for back and home, by index into splashes: Adhub and TopOn
        // consume them, Kaijia and Zj do not.
        boolean[] handlesBackAndHome = {true, false, true, false};
        for (int i = 0; i < splashes.length; i++) {
            // A fresh activity per splash, so one splash's container cannot stand in for
            // another's.
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            BaseSplashAD splash = splashes[i];
            splash.onCreate(activity, null);
            assertTrue(activity.findViewById(R.id.ad_container).isShown());
            assertEquals(handlesBackAndHome[i], splash.onKeyDown(KeyEvent.KEYCODE_BACK, null));
            assertEquals(handlesBackAndHome[i], splash.onKeyDown(KeyEvent.KEYCODE_HOME, null));
            // None of the four consumes keys other than back and home.
            assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null));
        }
    }

    @Test
    public void topOnLocksLandscapeAndTakesNinetyPercentOfTheWidth() {
        // Qualifiers must be set before buildActivity so the activity gets landscape metrics.
        RuntimeEnvironment.setQualifiers("w800dp-h400dp-land");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new TopOnSplashAD(activity, TopOn.instance()).onCreate(activity, null);

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = activity.findViewById(R.id.ad_container).getLayoutParams();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        // Width is 90% of the screen width, truncated: 1333 pixels gives (int) 1199.7 = 1199,
        // while the height is the full screen height.
        assertEquals((int) (metrics.widthPixels * 0.9), lp.width);
        assertEquals(metrics.heightPixels, lp.height);
    }

    @Test
    public void topOnLocksPortraitAndTakesEightyFivePercentOfTheHeight() {
        RuntimeEnvironment.setQualifiers("w400dp-h800dp-port");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new TopOnSplashAD(activity, TopOn.instance()).onCreate(activity, null);

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = activity.findViewById(R.id.ad_container).getLayoutParams();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(metrics.widthPixels, lp.width);
        // Height is 85% of the screen height, truncated: 1333 pixels gives (int) 1133.05 = 1133,
        // with the full screen width.
        assertEquals((int) (metrics.heightPixels * 0.85), lp.height);
    }

    @Test
    public void zjMovesOnHalfASecondAfterResumingFromAClickOnly() {
        ZjSplashAD splash = new ZjSplashAD(mActivity, Zj.instance());
        splash.setADListener(mListener);
        splash.onCreate(mActivity, null);

        // Pause and resume without a click: even after 5 s no next step.
        splash.onPause();
        splash.onResume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, mNextSteps);

        // The clicked flag is set directly rather than through an ad click.
        splash.isAdClicked = true;
        splash.onPause();
        splash.onResume();
        // 499 ms then 1 ms pins the delay at exactly 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(0, mNextSteps);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, mNextSteps);

        // A further pause and resume after the move is expected to add no second next step.
        splash.onPause();
        splash.onResume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, mNextSteps);
    }
}
