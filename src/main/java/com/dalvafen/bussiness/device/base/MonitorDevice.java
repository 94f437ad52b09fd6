package com.dalvafen.bussiness.device.base;

import com.dalvafen.bussiness.device.dispatcher.DeviceEventCallback;
import com.dalvafen.bussiness.device.event.EventProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A camera device: its channels with their event records, its options, its properties, and the
 * callbacks told of its link's changes.
 */
public class MonitorDevice {

    private final List<DeviceEventCallback> mEventCallbacks = new CopyOnWriteArrayList<>();
    private final Map<Integer, Camera> mCameras = new HashMap<>();
    private final Options mOptions = new Options();
    private final Property mProperty = new Property();

    public void registerEventCallback(DeviceEventCallback callback) {
        if (!mEventCallbacks.contains(callback)) {
            mEventCallbacks.add(callback);
        }
    }

    public void unregisterEventCallback(DeviceEventCallback callback) {
        mEventCallbacks.remove(callback);
    }

    /**
     * Passes a connection status change of the device link to each registered callback.
     */
    public void dispatchConnectChanged(int status, int channel) {
        for (DeviceEventCallback callback : mEventCallbacks) {
            callback.onConnectChanged(this, status, channel);
        }
    }

    public Camera getCamera(int channel) {
        Camera camera = mCameras.get(channel);
        if (camera == null) {
            camera = new Camera();
            mCameras.put(channel, camera);
        }
        return camera;
    }

    public Options getOptions() {
        return mOptions;
    }

    public Property getProperty() {
        return mProperty;
    }

    public static class Camera {
        private final Events mEvents = new Events();

        public Events getEvents() {
            return mEvents;
        }
    }

    public static class Events {
        private final List<EventProperty> mRecords = new ArrayList<>();

        public List<EventProperty> getAllRecords() {
            return mRecords;
        }
    }

    public static class Options {
        private Integer mTimezone;

        /**
         * The device's time zone in hundredths of an hour (800 is UTC+8), null while unknown.
         *
         * @param refresh whether the caller wants it read from the device again; this model
         *                keeps the last value it was told
         */
        public Integer getTimezone(boolean refresh) {
            return mTimezone;
        }

        public void setTimezone(Integer timezone) {
            mTimezone = timezone;
        }
    }

    public static class Property {
        private final Map<String, Object> mThirdProperty = new HashMap<>();

        /**
         * Properties of the device on other platforms, such as its "iotId".
         */
        public Map<String, Object> getThirdProperty() {
            return mThirdProperty;
        }
    }
}
