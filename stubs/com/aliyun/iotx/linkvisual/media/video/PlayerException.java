package com.aliyun.iotx.linkvisual.media.video;

/**
 * Stand-in for the cloud player SDK's error (the SDK is not served).
 */
public class PlayerException extends Exception {

    public PlayerException(String message) {
        super(message);
    }
}
