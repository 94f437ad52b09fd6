/*
 * Checks which splash and native placements ADFactory builds for a platform number, with Adhub,
 * platform 2, given credentials in setUp. Tests also move the shared ADSetting show times to check
 * the factory rules that refuse a new ad shortly after one was shown. resetAds runs before and
 * after each test so cached placements and settings do not cross tests.
 */
package com.dalvafen.modulelogin.ad.factory;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalvafen.TestSupport;
import com.dalvafen.bussiness.ad.IAD;
import com.dalvafen.bussiness.ad.ISplashAD;
import com.dalvafen.modulelogin.ad.placement.nat.AdhubNativeAD;
import com.dalvafen.modulelogin.ad.placement.splash.AdhubSplashAD;
import com.dalvafen.modulelogin.ad.placement.splash.JASplashAD;
import com.zasko.commonutils.cache.ADSetting;
import com.zasko.commonutils.cache.GlobalCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ADFactoryTest {

    private Context mContext;
    private ADSetting mSetting;

    @Before
    public void setUp() {
        TestSupport.resetAds();
        mContext = RuntimeEnvironment.getApplication();
        mSetting = GlobalCache.getADSetting();
        // The splash id "s2" and native id "n2" are what the tests below need to get Adhub
        // placements.
        mSetting.putConfigurationOfPlacement("Adhub", "a2", "k2", "s2", "n2");
    }

    @After
    public void tearDown() {
        TestSupport.resetAds();
    }

    @Test
    public void splashOfEachPlatformAndReuseOfAnUnloadedOne() {
        assertTrue(ADFactory.genSplash(mContext, 0) instanceof JASplashAD);
        // Platforms 3 and 7 give null here, while 0 gives the app's own JASplashAD.
        assertNull(ADFactory.genSplash(mContext, 3));
        assertNull(ADFactory.genSplash(mContext, 7));

        ISplashAD splash = ADFactory.genSplash(mContext, 2);
        assertTrue(splash instanceof AdhubSplashAD);
        // An unloaded splash is handed out again as the same object.
        assertSame(splash, ADFactory.genSplash(mContext, 2));
    }

    @Test
    public void aSplashShownLatelyRefusesAllButTheAppsOwn() {
        // Marks a splash as shown just now, which refuses platform 2 but not platform 0.
        mSetting.putShowTimeOf("splash", System.currentTimeMillis());

        assertNull(ADFactory.genSplash(mContext, 2));
        assertTrue(ADFactory.genSplash(mContext, 0) instanceof JASplashAD);

        // Backdating by exactly MIN_SPLASH_INTERVAL already allows a new splash.
        mSetting.putShowTimeOf("splash", System.currentTimeMillis() - SplashFactoryRule.MIN_SPLASH_INTERVAL);
        assertNotNull(ADFactory.genSplash(mContext, 2));
    }

    @Test
    public void nativeOfAPlatformWithANativeIdAndTheRulesRefusalDropsTheCachedOne() {
        IAD nat = ADFactory.genNative(mContext, 2);
        assertTrue(nat instanceof AdhubNativeAD);
        assertSame(nat, ADFactory.genNative(mContext, 2));
        // Platform 0 gives no native.
        assertNull(ADFactory.genNative(mContext, 0));

        nat = ADFactory.genNative(mContext, 2);
        // After a recorded show the rule refuses, and the cached native is dropped.
        NativeFactoryRule.performNativeShown(nat);
        assertNull(ADFactory.genNative(mContext, 2));

        // A show time of 0 lies far in the past, so the rule allows again and a new AdhubNativeAD
        // is built instead of the dropped one.
        mSetting.putShowTimeOf("native", 0);
        IAD next = ADFactory.genNative(mContext, 2);
        assertTrue(next instanceof AdhubNativeAD);
        assertNotSame(nat, next);
    }
}
