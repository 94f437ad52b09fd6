/*
 * Shared base for ad platforms that resolves and caches the app id, key and splash and native
 * placement ids. Resolution is lazy: each support check runs initADConfiguration. That first tries
 * cached server settings if the subclass allows it, then the first ODM advert whose type equals
 * getODMConfigType. Once a non-empty app id has been stored, later checks reuse the cached fields
 * without another lookup. Subclasses decide whether to offer a placement by whether its id is
 * empty.
 */
package com.dalvafen.modulelogin.ad.platform;

import android.content.Context;
import android.text.TextUtils;

import com.dalvafen.bussiness.ad.IADPlatform;
import com.zasko.commonutils.cache.GlobalCache;
import com.zasko.commonutils.odm.JAODMManager;
import com.zasko.commonutils.odm.round2.JAGeneral;

import java.util.List;

public abstract class BaseADPlatform implements IADPlatform {

    /**
     * APP ID
     */
    private String mAppId;
    /**
     * APP KEY
     */
    private String mAppKey;
    /**
     * 开屏广告位
     */
    private String mPlacementOfSplash;
    /**
     * 信息流广告位
     */
    private String mPlacementOfNative;

    /**
     * 是否支持从后台拿广告ID
     */
    protected abstract boolean supportGetConfigurationFromServer();

    /**
     * Advert type number that initADConfiguration compares against each ODM entry.
     */
    protected abstract int getODMConfigType();

    protected final String getAppId() {
        return mAppId;
    }

    protected final String getAppKey() {
        return mAppKey;
    }

    @Override
    public final String getPlacementIdOfSplash() {
        return mPlacementOfSplash;
    }

    @Override
    public final String getPlacementIdOfNative() {
        return mPlacementOfNative;
    }

    /**
     * True when either placement id is non-empty after configuration has been resolved.
     */
    protected final boolean supportAnyAD() {
        initADConfiguration();

        return !TextUtils.isEmpty(mPlacementOfSplash)
                || !TextUtils.isEmpty(mPlacementOfNative);
    }

    protected final boolean supportSplash() {
        initADConfiguration();

        return !TextUtils.isEmpty(mPlacementOfSplash);
    }

    protected final boolean supportNative() {
        initADConfiguration();

        return !TextUtils.isEmpty(mPlacementOfNative);
    }

    /**
     * 初始化广告SDK配置，以确定当前平台是否可用
     */
    private void initADConfiguration() {
        // A non-empty app id marks the configuration as resolved; while it stays empty, every
        // support check repeats the lookup.
        if (!TextUtils.isEmpty(mAppId)) {
            return;
        }
        if (supportGetConfigurationFromServer()) {
            // 从服务端拿广告配置信息
            String[] config4 = GlobalCache.getADSetting().getConfiguration4(getPlatformName());
            mAppId = config4[0];
            mAppKey = config4[1];
            mPlacementOfSplash = config4[2];
            mPlacementOfNative = config4[3];
            // An empty server app id falls through to ODM, which may overwrite all four fields.
            if (!TextUtils.isEmpty(mAppId)) {
                return;
            }
        }

        // 从ODM配置中查找与当前平台类型匹配的广告配置
        List<JAGeneral.AdvertBean> list = JAODMManager.mJAODMManager.getJaGeneral().getAdvert();
        // With no ODM adverts, the fields keep whatever the server step left, possibly all empty.
        if (null == list || list.isEmpty()) {
            return;
        }
        for (JAGeneral.AdvertBean bean : list) {
            // The first entry with a matching type wins, and the loop stops there.
            if (bean.getType() == getODMConfigType()) {
                mAppId = bean.getId();
                mAppKey = bean.getKey();
                // A disabled entry still sets the id and key, but leaves the placement fields as
                // they were. A non-empty id then stops any further lookups.
                if (bean.isEnable()) {
                    mPlacementOfSplash = bean.getSplash();
                    mPlacementOfNative = bean.getNativeId();
                }
                break;
            }
        }
    }

    /**
     * 保存广告SDK配置
     *
     * @param id
     * @param key
     * @param splash
     * @param natId
     */
    public final void saveConfiguration(String id, String key, String splash, String natId) {
        // Writes to the global ad setting under the platform name, where the server-side read in
        // initADConfiguration finds it. The fields already cached in this object are left
        // unchanged.
        GlobalCache.getADSetting().putConfigurationOfPlacement(getPlatformName(), id, key, splash, natId);
    }

    @Override
    public void attachBase(Context context) {
    }
}
