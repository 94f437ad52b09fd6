/*
 * Keeps the ad exposure settings in GlobalCache current and reads them back per ad type. When the
 * cached settings are not in effect, constructing a controller starts a cloud request for
 * ratio-controlled ad data. Its callback writes the exposure platform for splash and native ads,
 * and saves per-platform app id, key and placement values through ADFactory.Config. The two
 * getters only read GlobalCache by type name, so they return whatever is cached at call time,
 * which may predate the request's result.
 */
package com.dalvafen.modulelogin.ad;

import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.user.AdShowDetail;
import com.dalvafen.http.pojo.user.ConfigDetail;
import com.dalvafen.http.pojo.user.DetailParameter;
import com.dalvafen.http.pojo.user.RatioAdInfo;
import com.dalvafen.modulelogin.ad.factory.ADFactory;
import com.zasko.commonutils.cache.GlobalCache;

import java.io.IOException;

/**
 * 广告展示控制器
 *
 */
public class ADExposeController {

    /**
     * Protected, so instances come from subclasses. The request runs only when
     * isConfigurationEffective() is false, so an effective cache is left untouched.
     */
    protected ADExposeController() {
        if (!GlobalCache.getADSetting().isConfigurationEffective()) {
            requestExposeParam();
        }
    }

    private void requestExposeParam() {
        // 更新广告参数
        OpenAPIManager.getInstance().getCloudController().ratioControlAd("all", RatioAdInfo.class,
                new JAResultListener<Integer, RatioAdInfo>() {
                    @Override
                    public void onResultBack(Integer args, RatioAdInfo bean, IOException e) {
                        // Only a success together with ack "200" updates anything. Any other
                        // outcome leaves the cached configuration unchanged.
                        if (args == OpenAPIManager.RESULT_SUCCESS && bean.getAck().equals("200")) {
                            AdShowDetail data = bean.getData();
                            // A null data body ends the callback before any write, so no partial
                            // update happens.
                            if (data == null) {
                                return;
                            }
                            // Both put(int, ADTYPE) calls write GlobalCache immediately, while the
                            // detail puts below are only held in config until commit().
                            ADFactory.Config config = ADFactory.edit();
                            // 请求成功：更新配置信息
                            config.put(data.getSplashAd(), ADFactory.ADTYPE.SPLASH)
                                    .put(data.getDevNative(), ADFactory.ADTYPE.NATIVE);
                            ConfigDetail configDetail = data.getConfig();
                            // Without a config block, each platform is still registered with
                            // all-null parameters, so commit() saves nulls for it.
                            if (configDetail == null) {
                                config.put(data.getSplashAd(), null, null,
                                        null, null);
                                config.put(data.getDevNative(), null, null,
                                        null, null);
                            } else {
                                DetailParameter splashDetail = configDetail.getSplashAd();
                                if (splashDetail != null) {
                                    config.put(data.getSplashAd(), splashDetail.getAppid(), splashDetail.getAppkey(),
                                            splashDetail.getSpid(), splashDetail.getNbid());
                                } else {
                                    config.put(data.getSplashAd(), null, null,
                                            null, null);
                                }

                                // If getDevNative() equals getSplashAd(), Config.put keeps only
                                // the first entry for that id, so the native detail is discarded
                                // here. For example, if both are 9, only the splash appid, appkey,
                                // spid and nbid are saved.
                                DetailParameter nativeDetail = configDetail.getDevNative();
                                if (nativeDetail != null) {
                                    config.put(data.getDevNative(), nativeDetail.getAppid(), nativeDetail.getAppkey(),
                                            nativeDetail.getSpid(), nativeDetail.getNbid());
                                } else {
                                    config.put(data.getDevNative(), null, null,
                                            null, null);
                                }
                            }
                            // Nothing reaches any platform's saveConfiguration until this call.
                            config.commit();
                        }
                    }
                });
    }

    /**
     * Returns the platform id stored under the "splash" name by the callback above; it neither
     * triggers nor waits for the request.
     */
    protected final int getSplashPlatform() {
        return GlobalCache.getADSetting().getExposePlatformOf(ADFactory.ADTYPE.SPLASH.getName());
    }

    protected final int getNativeBannerPlatform() {
        return GlobalCache.getADSetting().getExposePlatformOf(ADFactory.ADTYPE.NATIVE.getName());
    }
}
