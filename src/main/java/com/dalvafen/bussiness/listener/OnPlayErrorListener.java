/*
 * Told of a playback error code on one channel of a device.
 */
package com.dalvafen.bussiness.listener;

import com.dalvafen.bussiness.device.base.MonitorDevice;

public interface OnPlayErrorListener {

    void onPlayError(MonitorDevice device, int error, int channel);
}
