/*
 * Checks where an ad platform gets its ids: the server entry in ADSetting first, otherwise the
 * first ODM advert entry of its type. setUp installs a JAODMManager built from a JSON list of two
 * type 4 entries, a disabled type 6 entry and a type 8 entry with only a native id. The tests
 * expect Adhub to read type 4, Kaijia type 6 and AdMob type 8.
 */
package com.dalvafen.modulelogin.ad.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalvafen.TestSupport;
import com.dalvafen.modulelogin.ad.factory.ADFactory;
import com.dalvafen.modulelogin.ad.placement.nat.AdMobNativeAD;
import com.dalvafen.modulelogin.ad.placement.splash.AdhubSplashAD;
import com.google.gson.Gson;
import com.zasko.commonutils.cache.GlobalCache;
import com.zasko.commonutils.odm.JAODMManager;
import com.zasko.commonutils.odm.round2.JAGeneral;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseADPlatformTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.resetAds();
        // Assigning the static field makes every lookup in the test see this list.
        JAODMManager.mJAODMManager = new JAODMManager(new Gson().fromJson("{\"advert\":["
                + "{\"type\":4,\"id\":\"odm-a\",\"key\":\"odm-k\",\"enable\":true,\"splash\":\"odm-s\",\"nativeId\":\"\"},"
                + "{\"type\":4,\"id\":\"second\",\"key\":\"second\",\"enable\":true,\"splash\":\"second\",\"nativeId\":\"n\"},"
                + "{\"type\":6,\"id\":\"kj-a\",\"key\":\"kj-k\",\"enable\":false,\"splash\":\"kj-s\",\"nativeId\":\"\"},"
                + "{\"type\":8,\"id\":\"am-a\",\"key\":\"\",\"enable\":true,\"splash\":\"\",\"nativeId\":\"am-n\"}]}",
                JAGeneral.class));
    }

    @After
    public void tearDown() {
        TestSupport.resetAds();
    }

    @Test
    public void anEmptyServerCacheTakesTheFirstOdmEntryOfItsType() {
        Adhub adhub = Adhub.instance();

        assertTrue(adhub.obtainSplash(mContext) instanceof AdhubSplashAD);
        // The first type 4 entry has an empty nativeId, so no native, and the second entry's "n"
        // is not used instead.
        assertNull(adhub.obtainNative(mContext));
        assertEquals("odm-a", adhub.getAppId());
        assertEquals("odm-k", adhub.getAppKey());
        assertEquals("odm-s", adhub.getPlacementIdOfSplash());
    }

    @Test
    public void theServerCacheComesBeforeOdm() {
        // The server entry's splash id is empty, so obtainSplash gives null although ODM has
        // "odm-s": a server entry replaces the ODM values as a whole, not field by field.
        GlobalCache.getADSetting().putConfigurationOfPlacement("Adhub", "srv-a", "srv-k", "", "srv-n");

        assertNull(Adhub.instance().obtainSplash(mContext));
        assertEquals("srv-a", Adhub.instance().getAppId());
        assertEquals("srv-n", Adhub.instance().getPlacementIdOfNative());
    }

    @Test
    public void aDisabledOdmEntryGivesIdsButNoPlacements() {
        Kaijia kaijia = Kaijia.instance();

        assertNull(kaijia.obtainSplash(mContext));
        assertEquals("kj-a", kaijia.getAppId());
        assertEquals("kj-k", kaijia.getAppKey());
        // A disabled entry still gives its app id and key, but its splash id reads as empty.
        assertEquals("", kaijia.getPlacementIdOfSplash());
    }

    @Test
    public void adMobServesTheNativeOfItsOdmEntryForEachOfItsTypes() {
        // Platform numbers 10 and 12 both reach AdMob's ODM native, while 9 gives no splash.
        assertTrue(ADFactory.genNative(mContext, 10) instanceof AdMobNativeAD);
        assertNull(ADFactory.genSplash(mContext, 9));
        assertEquals("am-n", AdMob.instance(12).getPlacementIdOfNative());
    }
}
