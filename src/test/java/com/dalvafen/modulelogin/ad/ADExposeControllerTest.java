/*
 * Checks how an ADExposeController, created as an empty anonymous subclass, fetches ad exposure
 * settings from a local fake cloud server and stores them in the shared ADSetting. Each test
 * starts a CloudServer through TestSupport with a canned JSON reply, constructs the controller and
 * then polls with TestSupport.waitFor until the stored values appear, because the reply is stored
 * off the test thread. The last test calls the cloud controller directly against a stopped server
 * to check the failure callback.
 */
package com.dalvafen.modulelogin.ad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvafen.TestSupport;
import com.dalvafen.cloud.CloudServer;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.pojo.user.RatioAdInfo;
import com.zasko.commonutils.cache.ADSetting;
import com.zasko.commonutils.cache.GlobalCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ADExposeControllerTest {

    /**
     * Null when a test has already stopped its own server, so tearDown skips stopping it.
     */
    private CloudServer mCloud;

    @After
    public void tearDown() {
        TestSupport.resetAds();
        if (mCloud != null) {
            mCloud.stop();
        }
    }

    @Test
    public void storesThePlatformsAndEachPlatformsCredentials() throws Exception {
        // The reply maps splashAd to platform 2 and devNative to 3; the asserts below expect the
        // splashAd credentials stored under "Adhub" and the devNative ones under "TopOn".
        mCloud = TestSupport.startCloud("{\"splashAd\":2,\"devNative\":3,\"config\":{"
                + "\"splashAd\":{\"appid\":\"a2\",\"appkey\":\"k2\",\"spid\":\"s2\",\"nbid\":\"n2\"},"
                + "\"devNative\":{\"appid\":\"a3\",\"appkey\":\"k3\",\"spid\":\"\",\"nbid\":\"n3\"}}}");
        final ADSetting setting = GlobalCache.getADSetting();

        // The test relies on construction alone to start the request.
        new ADExposeController() {
        };
        // TopOn's app id turning non-empty marks the reply as stored.
        TestSupport.waitFor(() -> !setting.getConfiguration4("TopOn")[0].isEmpty());

        assertTrue(setting.isConfigurationEffective());
        assertEquals(2, setting.getExposePlatformOf("splash"));
        assertEquals(3, setting.getExposePlatformOf("native"));
        assertArrayEquals(new String[]{"a2", "k2", "s2", "n2"}, setting.getConfiguration4("Adhub"));
        // The empty spid is kept as an empty string, so all four slots stay in the order appid,
        // appkey, spid, nbid.
        assertArrayEquals(new String[]{"a3", "k3", "", "n3"}, setting.getConfiguration4("TopOn"));
    }

    @Test
    public void withoutConfigDetailsStillSavesAnEntryForEachPlatform() throws Exception {
        mCloud = TestSupport.startCloud("{\"splashAd\":1,\"devNative\":4}");
        final SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences(ADSetting.PREFERENCES_NAME, Context.MODE_PRIVATE);

        new ADExposeController() {
        };
        // With no config block, the test still expects a placement entry per platform:
        // placement_Kaijia is awaited, placement_Sige checked, and Sige's four values all empty.
        TestSupport.waitFor(() -> preferences.contains("placement_Kaijia"));

        assertTrue(preferences.contains("placement_Sige"));
        assertEquals(1, GlobalCache.getADSetting().getExposePlatformOf("splash"));
        assertArrayEquals(new String[]{"", "", "", ""}, GlobalCache.getADSetting().getConfiguration4("Sige"));
    }

    @Test
    public void anExpiredExposureIsAskedForAgainAndAnEffectiveOneIsNot() throws Exception {
        mCloud = TestSupport.startCloud("{\"splashAd\":2,\"devNative\":2}");
        ADSetting setting = GlobalCache.getADSetting();
        // Seeds a splash exposure of 3, unlike the server's 2, so a re-fetch would be visible.
        setting.putConfigurationOfExposure("splash", 3);
        new ADExposeController() {
        };
        // There is nothing to wait for when no request should happen, so a fixed 300 ms pause
        // comes before checking that the seeded 3 survived.
        Thread.sleep(300);
        TestSupport.waitFor(() -> true);
        assertEquals(3, setting.getExposePlatformOf("splash"));

        // Backdates expose_time by exactly CONFIGURATION_VALID_PERIOD, so the boundary itself
        // counts as expired; commit writes synchronously, so the change lands before the assert.
        RuntimeEnvironment.getApplication().getSharedPreferences(ADSetting.PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit().putLong("expose_time", System.currentTimeMillis() - ADSetting.CONFIGURATION_VALID_PERIOD).commit();
        assertFalse(setting.isConfigurationEffective());
        new ADExposeController() {
        };
        // The second controller must re-fetch and replace 3 with the server's 2.
        TestSupport.waitFor(() -> setting.getExposePlatformOf("splash") == 2);
    }

    @Test
    public void aFailedRequestHandsItsFailure() throws Exception {
        mCloud = TestSupport.startCloud("{}");
        // The request then reaches no server; mCloud is cleared so tearDown does not stop it
        // again.
        mCloud.stop();
        mCloud = null;
        final AtomicReference<Object[]> result = new AtomicReference<>();

        // The callback's code, bean and exception are captured together for the asserts below.
        OpenAPIManager.getInstance().getCloudController().ratioControlAd("all", RatioAdInfo.class,
                (code, bean, e) -> result.set(new Object[]{code, bean, e}));
        TestSupport.waitFor(() -> result.get() != null);

        assertEquals(OpenAPIManager.RESULT_FAILURE, result.get()[0]);
        assertNull(result.get()[1]);
        assertTrue(result.get()[2] instanceof IOException);
    }
}
