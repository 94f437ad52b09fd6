/*
 * Checks that an AdhubNativeAD reports show and click to its listener and uploads one log record
 * for each show, click or failure to a fake cloud server. The listener adds what it hears to
 * mHeard in call order, so index 0 is the shown view and index 1 the click label. Records arrive
 * asynchronously, so uploaded() waits for each before its fields are checked.
 */
package com.dalvafen.modulelogin.ad.placement.nat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalvafen.TestSupport;
import com.dalvafen.bussiness.ad.IADListener;
import com.dalvafen.cloud.CloudServer;
import com.dalvafen.modulelogin.ad.factory.NativeFactoryRule;
import com.dalvafen.modulelogin.ad.platform.Adhub;
import com.google.gson.JsonObject;
import com.zasko.commonutils.cache.GlobalCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseNativeADTest {

    private CloudServer mCloud;
    private AdhubNativeAD mAd;
    private final List<Object> mHeard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        mCloud = TestSupport.startCloud("{}");
        mAd = new AdhubNativeAD(RuntimeEnvironment.getApplication(), Adhub.instance());
        mAd.setADListener(new IADListener() {
            @Override
            public void onAdShow(boolean isSplash, View adView) {
                mHeard.add(adView);
            }

            @Override
            public void onAdClick(String actionStatistics) {
                mHeard.add(actionStatistics);
            }

            @Override
            public void onAdNextStep() {
            }
        });
    }

    @After
    public void tearDown() {
        mCloud.stop();
        TestSupport.resetAds();
    }

    /**
     * Waits until at least count records arrive, sleeps another 100 ms and then asserts exactly
     * count, so a late extra record fails the test; the newest record is returned.
     */
    private JsonObject uploaded(int count) throws InterruptedException {
        TestSupport.waitFor(() -> mCloud.getADLogs().size() >= count);
        Thread.sleep(100);
        assertEquals(count, mCloud.getADLogs().size());
        return mCloud.getADLogs().get(count - 1);
    }

    @Test
    public void showClickAndFailureEachUploadOneRecord() throws Exception {
        View adView = new View(RuntimeEnvironment.getApplication());
        mAd.performNativeShow(adView);
        JsonObject show = uploaded(1);
        assertSame(adView, mHeard.get(0));
        assertEquals(2, show.get("position").getAsInt());
        assertEquals(4, show.get("type").getAsInt());
        assertEquals(0, show.get("Area").getAsInt());
        assertFalse(show.get("show").getAsBoolean());
        assertNotNull(show.get("adId"));
        // Once a native is shown, the rule reports no need to produce another.
        assertTrue(NativeFactoryRule.noNeedToProductNative());

        // Backdates the native show time by 5000 ms, so the click record's ExDur should lie
        // between 5000 and 9999; the upper bound leaves room for a slow run.
        GlobalCache.getADSetting().putShowTimeOf("native", System.currentTimeMillis() - 5000);
        mAd.performNativeClick("banner");
        JsonObject click = uploaded(2);
        assertEquals("banner", mHeard.get(1));
        assertTrue(click.get("click").getAsBoolean());
        // Show and click share one adId.
        assertEquals(show.get("adId"), click.get("adId"));
        int exposure = click.get("ExDur").getAsInt();
        assertTrue(String.valueOf(exposure), exposure >= 5000 && exposure < 10000);
        // The earlier show record carries no click field.
        assertFalse(show.has("click"));

        mAd.performNativeFailed("no fill");
        JsonObject failure = uploaded(3);
        // A failure record holds the reason text and no click field.
        assertEquals("no fill", failure.get("reason").getAsString());
        assertFalse(failure.has("click"));
    }
}
