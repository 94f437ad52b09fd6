/*
 * Launches SplashActivity through the package's launch intent, with a local CloudServer serving
 * the given exposure JSON, and checks which splash shows and when the login screen opens. AD
 * statics are cleared before and after each test so that no AD from an earlier test is reused.
 */
package com.dalvafen.modulelogin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvafen.TestSupport;
import com.dalvafen.cloud.CloudServer;
import com.dalvafen.modulelogin.ad.placement.splash.JASplashAD;
import com.zasko.commonutils.cache.ADSetting;
import com.zasko.commonutils.cache.GlobalCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Launches the app as its launcher does, with the cloud stand-in running.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private CloudServer mCloud;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAds();
        // The server answers with splash platform 2 and native platform 3, and the first test
        // waits until both reach ADSetting.
        mCloud = TestSupport.startCloud("{\"splashAd\":2,\"devNative\":3}");
    }

    @After
    public void tearDown() {
        mCloud.stop();
        TestSupport.resetAds();
    }

    private SplashActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails early if the manifest's launcher entry names some other activity.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void withNothingStoredTheAppsOwnSplashShowsThenTheLoginScreenOpens() throws Exception {
        final ADSetting setting = GlobalCache.getADSetting();
        SplashActivity activity = launch();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The app's own splash is the ImageView added last to the content view, and no screen has
        // been started yet.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof ImageView);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The exposure answer arrives off the main thread, so waitFor keeps idling the looper
        // until the stored splash platform is 2; the activity is still open at that point.
        TestSupport.waitFor(() -> setting.getExposePlatformOf("splash") == 2);
        assertEquals(3, setting.getExposePlatformOf("native"));
        assertFalse(activity.isFinishing());

        // Only after SHOW_DURATION of simulated time does the activity start UserLoginActivity and
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(JASplashAD.SHOW_DURATION));
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aStoredSplashPlatformWithoutASplashIdOpensTheLoginScreenAtOnce() {
        // With platform 3 stored for splash before launch, setup alone opens the login screen and
        // finishes, with no simulated time passing.
        GlobalCache.getADSetting().putConfigurationOfExposure("splash", 3);

        SplashActivity activity = launch();

        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
