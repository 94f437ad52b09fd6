package com.aliyun.iotx.linkvisual.media.video.listener;

import com.aliyun.iotx.linkvisual.media.video.PlayerException;

/**
 * Stand-in for the cloud player SDK's listener (the SDK is not served).
 */
public interface OnErrorListener {

    void onError(PlayerException e);
}
