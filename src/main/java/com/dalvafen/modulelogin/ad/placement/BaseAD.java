package com.dalvafen.modulelogin.ad.placement;

import android.content.Context;

import com.dalvafen.bussiness.ad.IADListener;
import com.dalvafen.bussiness.ad.IADPlatform;
import com.dalvafen.http.log.collector.ADLogger;

/**
 * Base of every placement: its context, platform, host listener and ad log collector.
 */
public abstract class BaseAD {

    protected final Context mContext;
    protected final IADPlatform mPlatform;
    protected IADListener mListener;
    protected ADLogger mADLogCollector;

    public BaseAD(Context context, IADPlatform platform) {
        mContext = context;
        mPlatform = platform;
        initAdLogController();
    }

    /**
     * The placement's position in the ad log.
     */
    protected abstract int getPosition();

    public int getType() {
        return mPlatform.getExposureType();
    }

    public void setADListener(IADListener listener) {
        mListener = listener;
    }

    protected void initAdLogController() {
        mADLogCollector = new ADLogger(getPosition());
        mADLogCollector.type(mPlatform.getLogType());
    }
}
