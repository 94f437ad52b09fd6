/*
 * Base for native ad placements that keeps a loaded flag and turns native failure, click and show
 * events into uploaded log records through the inherited collector. Each perform method fills
 * mADLogCollector, uploads it, and then calls initAdLogController. The next event therefore starts
 * from a fresh logger carrying the platform's log type and area 0. The ad id is fixed once per
 * instance, so every record from one object carries the same id. A show also notifies
 * NativeFactoryRule. A click reports an exposure time measured from the stored native show time.
 */
package com.dalvafen.modulelogin.ad.placement.nat;

import android.content.Context;
import android.view.View;

import com.dalvafen.bussiness.ad.IAD;
import com.dalvafen.bussiness.ad.IADPlatform;
import com.dalvafen.http.log.collector.ADLogger;
import com.dalvafen.modulelogin.ad.factory.ADFactory;
import com.dalvafen.modulelogin.ad.factory.NativeFactoryRule;
import com.dalvafen.modulelogin.ad.placement.BaseAD;
import com.zasko.commonutils.cache.GlobalCache;

public abstract class BaseNativeAD extends BaseAD implements IAD {

    private boolean isAdLoaded;
    private String adId;

    public BaseNativeAD(Context context, IADPlatform platform) {
        super(context, platform);
        // The id is the construction time in milliseconds as a decimal string, so a clock reading
        // of 1234567890123 gives "1234567890123".
        adId = System.currentTimeMillis() + "";
    }

    @Override
    protected int getPosition() {
        // Position code that initAdLogController passes to each new ADLogger.
        return 2;
    }

    public boolean isAdLoaded() {
        return isAdLoaded;
    }

    @Override
    public boolean isLoaded() {
        // IAD's loaded check reports the same flag that setAdLoaded writes.
        return isAdLoaded();
    }

    public void setAdLoaded(boolean adLoaded) {
        isAdLoaded = adLoaded;
    }

    protected final void performNativeFailed(String reason) {
        mADLogCollector.error(false, reason);
        mADLogCollector.adId(adId);
        mADLogCollector.upload();
        // 数据上传后，立即对log收集器进行重新初始化
        initAdLogController();
    }

    protected final void performNativeClick(String actionStatistics) {
        // The listener is optional; logging and upload still happen when it is null.
        if (null != mListener) {
            mListener.onAdClick(actionStatistics);
        }

        mADLogCollector.show(false);
        mADLogCollector.click();
        mADLogCollector.adId(adId);
        // Exposure duration is the milliseconds since the stored native show time, cast to int.
        mADLogCollector.ExDur((int)(System.currentTimeMillis() - GlobalCache.getADSetting().getShowTimeOf(ADFactory.ADTYPE.NATIVE.getName())));
        mADLogCollector.upload();
        // 数据上传后，立即对log收集器进行重新初始化
        initAdLogController();
    }

    protected void performNativeShow(View adView) {
        if (null != mListener) {
            mListener.onAdShow(false, adView);
        }
        mADLogCollector.show(false);
        mADLogCollector.adId(adId);
        mADLogCollector.upload();
        // 数据上传后，立即对log收集器进行重新初始化
        initAdLogController();
        // Runs after the collector has been uploaded and replaced, so NativeFactoryRule is told of
        // the show only once the record has been sent.
        NativeFactoryRule.performNativeShown(this);
    }

    /**
     * 初始化广告日志控制器
     * 用于在广告上传数据前的regular设置
     */
    protected void initAdLogController() {
        mADLogCollector = new ADLogger(getPosition());
        mADLogCollector.type(mPlatform.getLogType());
        mADLogCollector.Area(0);
    }

}
