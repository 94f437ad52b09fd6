package com.aliyun.iotx.linkvisual.media.video.beans;

import java.nio.ByteBuffer;

/**
 * Stand-in for the cloud player SDK's decoded frame (the SDK is not served): YUV 4:2:0 planes.
 */
public class Yuv420pFrame {

    private final ByteBuffer mBuffer;

    public Yuv420pFrame(byte[] yuv) {
        mBuffer = ByteBuffer.wrap(yuv);
    }

    public ByteBuffer getDirectBuffer() {
        return mBuffer;
    }
}
