/*
 * Receives the outcome of a frame capture on one channel.
 */
package com.dalvafen.bussiness.listener;

public interface CaptureCallback {

    void onCapture(boolean success, int quality, int channel);
}
