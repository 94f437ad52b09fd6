package com.dalvafen.EseeNetProj;

import android.app.Application;

import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.modulelogin.R;
import com.zasko.commonutils.cache.GlobalCache;
import com.zasko.commonutils.odm.JAODMManager;

/**
 * Sets up the caches, the ODM settings and the cloud API before any screen starts.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalCache.init(this);
        JAODMManager.init(this);
        OpenAPIManager.getInstance().setBaseUrl(getString(R.string.cloud_api_base_url));
    }
}
