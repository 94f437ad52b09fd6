package com.dalvafen.bussiness.device.dispatcher;

import com.dalvafen.bussiness.device.base.MonitorDevice;

/**
 * Told of the changes of a device's link.
 */
public interface DeviceEventCallback {

    int onRegisterParamGet();

    void onConnectChanged(MonitorDevice device, int status, int channel);
}
