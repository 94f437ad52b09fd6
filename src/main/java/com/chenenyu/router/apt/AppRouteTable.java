/*
 * Adds two route entries to the map passed to handle. Each entry keys a dotted path string to an
 * activity class, and a key already in the map gets its value replaced.
 */
package com.chenenyu.router.apt;

import com.chenenyu.router.template.RouteTable;
import com.dalvafen.EseeNetProj.wxapi.WXEntryActivity;

import java.util.Map;

public class AppRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("com.dalvafen.EseeNetProj.wxapi.WXEntryActivity", WXEntryActivity.class);
        // The class is written fully qualified because the imported WXEntryActivity already claims
        // that simple name in this file.
        routeTable.put("com.jswl.junshiwulian.wxapi.WXEntryActivity", com.jswl.junshiwulian.wxapi.WXEntryActivity.class);
    }
}
