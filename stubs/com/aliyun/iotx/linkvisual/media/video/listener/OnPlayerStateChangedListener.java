package com.aliyun.iotx.linkvisual.media.video.listener;

/**
 * Stand-in for the cloud player SDK's listener (the SDK is not served).
 */
public interface OnPlayerStateChangedListener {

    void onPlayerStateChange(int state);
}
