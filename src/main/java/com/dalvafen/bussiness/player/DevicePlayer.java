/*
 * Tracks one device's play state in three flags and leaves capture, recording and playing to
 * subclasses through abstract methods. start, pause, resume and stop each return whether they
 * changed the state, so a caller can tell when a call did nothing. Renders come from a static
 * table shared by every player and keyed by view hash. release() drops the render, all listeners
 * and the capture callbacks, and properties passed to onPropertyChanged build up in a map that
 * subclasses read.
 */
package com.dalvafen.bussiness.player;

import android.util.SparseArray;
import android.view.SurfaceView;

import com.dalvafen.bussiness.device.base.MonitorDevice;
import com.dalvafen.bussiness.listener.CaptureCallback;
import com.dalvafen.bussiness.listener.FrameResultListener;
import com.dalvafen.bussiness.listener.OnPlayCompletionListener;
import com.dalvafen.bussiness.listener.OnPlayErrorListener;
import com.dalvafen.bussiness.listener.OnRenderedFirstFrameListener;
import com.dalvafen.bussiness.listener.RecordCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays a device's video on a bound view: its play state, properties, listeners and renders.
 */
public abstract class DevicePlayer {

    /**
     * The renders of all players, keyed by the hash code of the view they draw on.
     */
    protected static final SparseArray<RenderPipe> sRenders = new SparseArray<>();

    /**
     * Later values for a key overwrite earlier ones, and nothing here removes entries.
     */
    protected final Map<String, Object> mPropertyValue = new HashMap<>();
    protected final MonitorDevice mMonitorDevice;
    /**
     * Iterating the copy-on-write list while callbacks are added raises no
     * ConcurrentModificationException.
     */
    protected final List<CaptureCallback> mCaptureCallbackList = new CopyOnWriteArrayList<>();

    /**
     * All three flags start false, so a fresh player can be started, or stopped once before it has
     * ever started.
     */
    protected boolean mIsStarted;
    protected boolean mIsStopped;
    protected boolean mIsPaused;
    protected boolean mAudioEnabled;
    /**
     * Set by release() and never cleared, so shouldRelease() returns false from then on.
     */
    private boolean mIsReleased;
    private RenderPipe mCurrentRender;

    protected RecordCallback mRecordCallback;
    protected OnPlayErrorListener mOnPlayErrorListener;
    protected FrameResultListener mFrameResultListener;
    protected OnRenderedFirstFrameListener mOnRenderedFirstFrameListener;
    protected OnPlayCompletionListener mOnPlayCompletionListener;

    public DevicePlayer(MonitorDevice monitorDevice) {
        mMonitorDevice = monitorDevice;
    }

    /**
     * If no render is registered for this view's hash code, null replaces any earlier render.
     */
    public RenderPipe bindSurfaceView(SurfaceView surfaceView) {
        mCurrentRender = sRenders.get(surfaceView.hashCode());
        return mCurrentRender;
    }

    public RenderPipe getCurrentRender() {
        return mCurrentRender;
    }

    /**
     * @return true when this call started the player, false while it is already started
     */
    public boolean start() {
        if (mIsStarted) {
            return false;
        }
        mIsStarted = true;
        mIsStopped = false;
        mIsPaused = false;
        return true;
    }

    /**
     * After stop() the started flag is false, so pause returns false until start runs again.
     */
    public boolean pause() {
        if (!mIsStarted || mIsPaused) {
            return false;
        }
        mIsPaused = true;
        return true;
    }

    /**
     * Only the paused flag is checked, and stop() clears it, so resume after stop returns false.
     */
    public boolean resume() {
        if (!mIsPaused) {
            return false;
        }
        mIsPaused = false;
        return true;
    }

    /**
     * For example, start, pause, stop leaves started false, paused false and stopped true, and a
     * second stop returns false until start clears mIsStopped.
     */
    public boolean stop() {
        if (mIsStopped) {
            return false;
        }
        mIsStopped = true;
        mIsStarted = false;
        mIsPaused = false;
        return true;
    }

    /**
     * Whether release() is still to run.
     */
    public boolean shouldRelease() {
        return !mIsReleased;
    }

    /**
     * Does not call stop(), so the play flags keep their values; running it again clears the same
     * fields once more.
     */
    public void release() {
        mIsReleased = true;
        mCurrentRender = null;
        mCaptureCallbackList.clear();
        mRecordCallback = null;
        mOnPlayErrorListener = null;
        mFrameResultListener = null;
        mOnRenderedFirstFrameListener = null;
        mOnPlayCompletionListener = null;
    }

    public void enableAudio(boolean enable) {
        mAudioEnabled = enable;
    }

    public boolean isAudioEnabled() {
        return mAudioEnabled;
    }

    /**
     * Stores the properties left in the map once the player has handled its own.
     */
    public void onPropertyChanged(Map<String, Object> properties) {
        // A null map throws NullPointerException, because HashMap.putAll reads its argument.
        mPropertyValue.putAll(properties);
    }

    public void setRecordCallback(RecordCallback recordCallback) {
        mRecordCallback = recordCallback;
    }

    public void setOnPlayErrorListener(OnPlayErrorListener listener) {
        mOnPlayErrorListener = listener;
    }

    public void setFrameResultListener(FrameResultListener listener) {
        mFrameResultListener = listener;
    }

    public void setOnRenderedFirstFrameListener(OnRenderedFirstFrameListener listener) {
        mOnRenderedFirstFrameListener = listener;
    }

    public void setOnPlayCompletionListener(OnPlayCompletionListener listener) {
        mOnPlayCompletionListener = listener;
    }

    /**
     * There is no duplicate check, so adding the same callback twice stores it twice.
     */
    public void addCaptureCallback(CaptureCallback callback) {
        mCaptureCallbackList.add(callback);
    }

    public abstract void capture(String savePath, int channel, int quality);

    public abstract int getRecordingDuration(int channel);

    public abstract boolean isRecording(int channel);

    public abstract void startRecording(String savePath, int channel);

    public abstract boolean stopRecording(int channel, boolean autoStop);

    public abstract boolean isPlaying(int channel);

    public abstract int getType();

    public abstract int getAllStreamSpeed();
}
