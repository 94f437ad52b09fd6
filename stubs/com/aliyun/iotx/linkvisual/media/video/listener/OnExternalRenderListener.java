package com.aliyun.iotx.linkvisual.media.video.listener;

/**
 * Stand-in for the cloud player SDK's listener (the SDK is not served).
 */
public interface OnExternalRenderListener {

    void onVideoFrameUpdate(int index, int length, long pTS);
}
