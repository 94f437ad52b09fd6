/*
 * Shared helpers for the Robolectric tests: start a local CloudServer and point OpenAPIManager at
 * it, wait for a condition while running the main looper, and clear static AD state between tests.
 */
package com.dalvafen;

import com.dalvafen.cloud.CloudServer;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.modulelogin.ad.factory.ADFactory;
import com.dalvafen.modulelogin.ad.platform.AdMob;
import com.dalvafen.modulelogin.ad.platform.Adhub;
import com.dalvafen.modulelogin.ad.platform.Kaijia;
import com.dalvafen.modulelogin.ad.platform.Sige;
import com.dalvafen.modulelogin.ad.platform.TopOn;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetAddress;
import java.util.function.BooleanSupplier;

/**
 * Starts the cloud stand-in for a test and waits for the answers that reach the main thread.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static CloudServer startCloud(String exposureJson) throws IOException {
        CloudServer server = new CloudServer(exposureJson);
        // Port 0 lets the system choose a free port, and the base URL is built from the port
        // actually bound, on the loopback address.
        int port = server.start(0);
        OpenAPIManager.getInstance().setBaseUrl(
                "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/");
        return server;
    }

    /**
     * Polls every 10 ms for up to 10 seconds and idles the main looper before each check, so
     * callbacks posted by background requests can run; a condition still false at the deadline
     * fails the test.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        ShadowLooper.idleMainLooper();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * The factory and the platforms keep what they made across tests of one JVM.
     */
    public static void resetAds() {
        // The fields are cleared by name through reflection, so renaming them in ADFactory or in
        // any of the five platforms makes this throw.
        ReflectionHelpers.setStaticField(ADFactory.class, "mLastSplashAD", null);
        ReflectionHelpers.setStaticField(ADFactory.class, "mLastNativeAD", null);
        for (Class<?> platform : new Class<?>[]{Sige.class, Adhub.class, TopOn.class, Kaijia.class, AdMob.class}) {
            ReflectionHelpers.setStaticField(platform, "sInstance", null);
        }
    }
}
