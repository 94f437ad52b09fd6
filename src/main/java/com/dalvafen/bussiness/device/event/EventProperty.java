package com.dalvafen.bussiness.device.event;

/**
 * One recorded event of a device, at its index in the device's records.
 */
public class EventProperty {

    private final int mIndex;

    public EventProperty(int index) {
        mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }
}
