package com.dalvafen.bussiness.listener;

public interface FrameResultListener {

    /**
     * @param timeStamp the play time of the frame, in ms
     */
    void onFrame(long timeStamp, int width, int height);
}
