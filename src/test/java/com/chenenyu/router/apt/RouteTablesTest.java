/*
 * Merges the five generated route tables into one map and checks that every route leads to an
 * Activity the manifest declares.
 */
package com.chenenyu.router.apt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.chenenyu.router.template.RouteTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {

    @Test
    public void everyKeyOfTheFiveTablesResolvesToADeclaredScreen() throws Exception {
        Map<String, Class<?>> routes = new HashMap<>();
        for (RouteTable table : new RouteTable[]{new AppRouteTable(), new ModuleDeviceRouteTable(),
                new ModuleLoginRouteTable(), new ModuleMainRouteTable(), new ModulePersonRouteTable()}) {
            table.handle(routes);
        }

        // The expected count of 172 keys must change whenever a route is added or removed; the
        // alias key MySplashActivity must resolve to SplashActivity.
        assertEquals(172, routes.size());
        assertEquals(com.dalvafen.modulelogin.activity.SplashActivity.class,
                routes.get("com.dalvafen.modulelogin.activity.MySplashActivity"));
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (Map.Entry<String, Class<?>> route : routes.entrySet()) {
            assertTrue(route.getKey(), Activity.class.isAssignableFrom(route.getValue()));
            // getActivityInfo throws NameNotFoundException for a class the manifest does not
            // declare, which fails the test with that route's class.
            pm.getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), route.getValue()), 0);
        }
    }
}
