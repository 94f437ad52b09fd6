/*
 * Plays back a device's recorded video for the day that contains a chosen time. It uses a
 * VodPlayer that hands decoded YUV frames to a JARenderHelper, which draws them into a
 * JAGLSurfaceView. Property changes drive playback: onPropertyChanged stores the play time,
 * rebuilds a short event list, and starts or stops the video when the requested playback state
 * differs from the stored one; a device connection callback can also restart it. start() must
 * succeed before any playback, capture or recording call, because it creates the player. While the
 * player reports state 3, a one-second timer reports the current timestamp, and during recording a
 * Handler polls the recorded duration every second.
 */
package com.dalvafen.linkvisual.player;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.SurfaceView;

import com.aliyun.iotx.linkvisual.media.video.PlayerException;
import com.aliyun.iotx.linkvisual.media.video.beans.Yuv420pFrame;
import com.aliyun.iotx.linkvisual.media.video.listener.OnCompletionListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnErrorListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnExternalRenderListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnPlayerStateChangedListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnPreparedListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnRenderedFirstFrameListener;
import com.aliyun.iotx.linkvisual.media.video.player.VodPlayer;
import com.app.jagles.player.JARenderHelper;
import com.app.jagles.view.JAGLSurfaceView;
import com.dalvafen.bussiness.device.base.MonitorDevice;
import com.dalvafen.bussiness.device.dispatcher.DeviceEventCallback;
import com.dalvafen.bussiness.device.event.EventProperty;
import com.dalvafen.bussiness.listener.CaptureCallback;
import com.dalvafen.bussiness.player.DevicePlayer;
import com.dalvafen.bussiness.player.RenderPipe;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class LvPlaybackPlayer extends DevicePlayer {
    private static final String TAG = "LvPlaybackPlayer";

    /** 从当前事件起最多记录的事件个数 */
    private static final int SUPPORT_PLAY_COUNT = 5;

    /**
     * Built anew by initPlayer on each accepted start(); capture, recording, pause, resume and
     * queryAndPlayVideo use it without a null check.
     */
    private VodPlayer player;
    /**
     * Shared through sRenders by view hash code, so binding the same view again reuses it; null
     * before binding and after release.
     */
    private JARenderHelper mRenderHelper;
    private JAGLSurfaceView mJAGLSurfaceView;

    private EventProperty mCurrentPlayEvent;

    /**
     * Play time in seconds, copied from PROP_PLAYBACK_TIME when the playback state changes; the
     * ticker and queryAndPlayVideo derive the day's bounds from it.
     */
    private int playTime;
    /**
     * Created by the first initPlayer and reused after that; player state changes start and cancel
     * it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Holds up to SUPPORT_PLAY_COUNT records starting at the selected event, and is rebuilt each
     * time PROP_PLAYBACK_LOCAL_TIME arrives.
     */
    private final List<EventProperty> mEvents = new ArrayList<>(SUPPORT_PLAY_COUNT);
    /**
     * Added to every tick timestamp, and reset to 0 whenever a new event is selected.
     */
    private int mPlayOffsetTimeInMillis;

    /**
     * -1 while not recording, 0 when a recording starts, then the last value polled from the
     * player.
     */
    protected int mTotalRecordDuration = -1;
    /**
     * Path of the active recording; it is non-null exactly while recording, which is what
     * isRecording checks.
     */
    protected String mRecordFile = null;
    /**
     * Bound to the looper of the thread that constructs the player; set to null in release.
     */
    private Handler mHandler;

    /**
     * Polls the recorded content duration once per second and reports it, reposting itself until
     * stopRecording, stopVideo or release removes it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mTotalRecordDuration = (int)player.getCurrentRecordingContentDuration();
            if (null != mRecordCallback) {
                mRecordCallback.onRecording(mTotalRecordDuration, 0);
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Seeds channel 0, time 0 and a stopped playback state so the handlers can unbox these
     * properties directly, then registers for device connection events, which release undoes.
     */
    public LvPlaybackPlayer(MonitorDevice monitorDevice) {
        super(monitorDevice);
        mPropertyValue.put("PROP_CHANNEL", 0);
        mPropertyValue.put("PROP_PLAYBACK_TIME", 0);
        mPropertyValue.put("PROP_PLAYBACK_STATE", false);
        mHandler = new Handler();
        monitorDevice.registerEventCallback(mDeviceEventCallback);
    }

    @Override
    public RenderPipe bindSurfaceView(SurfaceView surfaceView) {
        // Returns null rather than swapping renderers during playback.
        if (mIsStarted) {
            // 已开始播放，不再绑定
            return null;
        }
        if (!(surfaceView instanceof JAGLSurfaceView)) {
            throw new IllegalArgumentException("View must extend JAGLSurfaceView!");
        }
        mJAGLSurfaceView = (JAGLSurfaceView) surfaceView;
        // A view bound by an earlier player reuses its cached helper instead of getting a second
        // one.
        mRenderHelper = (JARenderHelper) sRenders.get(surfaceView.hashCode());
        if (null == mRenderHelper) {
            mRenderHelper = new JARenderHelper(mJAGLSurfaceView, false);
            sRenders.put(surfaceView.hashCode(), mRenderHelper);
        }
        super.bindSurfaceView(surfaceView);
        return mRenderHelper;
    }

    @Override
    public void release() {
        // The base class gates teardown; when it declines, nothing here is released.
        if (!shouldRelease()) {
            return;
        }
        if (null != player) {
            player.release();
        }

        // Releases the helper only if this view's entry is still in the shared cache, so the
        // helper is released once and only from this path.
        if (mJAGLSurfaceView != null && sRenders.indexOfKey(mJAGLSurfaceView.hashCode()) >= 0) {
            sRenders.remove(mJAGLSurfaceView.hashCode());
            mRenderHelper.release();
        }

        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // The duration poll is removed before the handler is dropped, so it cannot repost itself.
        if (null != mHandler) {
            mHandler.removeCallbacks(runnable);
            mHandler = null;
        }
        mCurrentPlayEvent = null;
        mEvents.clear();
        mRenderHelper = null;
        mJAGLSurfaceView = null;
        // Undoes the constructor's registration so the device no longer calls back into a released
        // player.
        if (null != mMonitorDevice) {
            mMonitorDevice.unregisterEventCallback(mDeviceEventCallback);
        }
        super.release();
    }

    @Override
    public void enableAudio(boolean enable) {
        // Before start() there is no player, so the call is ignored and the audio flag stays
        // unchanged.
        if (player == null) {
            return;
        }
        // Repeated calls with the same value are skipped.
        if (mAudioEnabled == enable) {
            return;
        }
        super.enableAudio(enable);
        player.setVolume(enable ? 1.0f : 0f);
    }

    @Override
    public void capture(String savePath, int channel, int quality) {
        // Needs the player created by start(); each registered callback gets the snapshot result
        // together with the given quality and channel, which the snapshot call itself does not
        // take.
        boolean success = player.snapShotToFile(new File(savePath));
        if (mCaptureCallbackList != null && mCaptureCallbackList.size() > 0) {
            for (CaptureCallback callback : mCaptureCallbackList) {
                callback.onCapture(success, quality, channel);
            }
        }
    }

    @Override
    public int getRecordingDuration(int channel) {
        // Channel is ignored; returns -1 when not recording.
        return mTotalRecordDuration;
    }

    @Override
    public boolean isRecording(int channel) {
        // Channel is ignored, since there is a single stream.
        return mRecordFile != null;
    }

    @Override
    public void startRecording(String savePath, int channel) {
        // Recording state and polling change only when the player accepts the file; any exception
        // leaves this player not recording.
        File file = new File(savePath);
        try {
            if (player.startRecordingContent(file)) {
                mTotalRecordDuration = 0;
                mRecordFile = savePath;
                if (null != mRecordCallback) {
                    mRecordCallback.onRecordStart();
                }
                // The first poll runs right away, then repeats every second.
                mHandler.post(runnable);
            }
        } catch (Exception e) {}
    }

    @Override
    public boolean stopRecording(int channel, boolean autoStop) {
        boolean result = false;

        // Returns false without touching the player when no recording is active.
        if (!isRecording(channel)) {
            return false;
        }

        result = player.stopRecordingContent();
        mHandler.removeCallbacks(runnable);

        if (null != mRecordCallback) {
            // The callback receives the path before the state below is reset.
            mRecordCallback.onRecordStop(mRecordFile, autoStop);
        }
        mTotalRecordDuration = -1;
        mRecordFile = null;

        return result;
    }

    @Override
    public boolean start() {
        // A new VodPlayer is built only when the base class accepts the start.
        boolean need = super.start();
        if (need) {
            initPlayer();
        }
        return need;
    }

    @Override
    public boolean pause() {
        boolean ret = super.pause();
        if (ret) {
            // The player is paused only when the base state change succeeded; resume follows the
            // same rule.
            player.pause();
        }
        return ret;
    }

    @Override
    public boolean resume() {
        boolean ret = super.resume();
        if (ret) {
            player.start();
        }
        return ret;
    }

    @Override
    public boolean stop() {
        boolean ret = super.stop();
        if (ret) {
            // The stored state flips to false before stopping, so a later request for playback
            // state true counts as a change and restarts the video.
            boolean playing = (boolean) mPropertyValue.get("PROP_PLAYBACK_STATE");
            if (playing) {
                mPropertyValue.put("PROP_PLAYBACK_STATE", false);
                stopVideo();
            }
        }
        return ret;
    }

    private boolean handleChangePlaybackChannel(Map<String, Object> properties) {
        return true;
    }

    private boolean handleChangePlaybackTime(Map<String, Object> properties) {
        // Removed from the map so super.onPropertyChanged never sees it. The value must be a
        // positive Integer in seconds, such as 90000; 0, negatives or a non-Integer throw
        // IllegalArgumentException.
        Object obj = properties.remove("PROP_PLAYBACK_TIME");
        if (obj == null) {
            return false;
        }
        try {
            int value = (int)obj;
            if (value > 0) {
                mPropertyValue.put("PROP_PLAYBACK_TIME", value);
            } else {
                throw new IllegalArgumentException("value of PROP_PLAYBACK_TIME is small than 0");
            }
        } catch (ClassCastException e) {
            throw new IllegalArgumentException("value of PROP_PLAYBACK_TIME is illegal");
        }

        return true;
    }

    private boolean handleChangePlaybackEvent(Map<String, Object> properties) {
        // This key carries an EventProperty and is removed from the map before the base class sees
        // it.
        Object obj = properties.remove("PROP_PLAYBACK_LOCAL_TIME");
        if (obj == null) {
            return false;
        }
        try {
            EventProperty event = (EventProperty) obj;
            mCurrentPlayEvent = event;
            mPlayOffsetTimeInMillis = 0;
            // 组织mEvents
            mEvents.clear();
            List<EventProperty> events = mMonitorDevice.getCamera(0).getEvents().getAllRecords();

            // Copies records from the event's own index until SUPPORT_PLAY_COUNT records are taken
            // or the list ends: with index 8 and 10 records only records 8 and 9 are kept, and an
            // index past the end leaves the list empty.
            for (int i = event.getIndex(); i < event.getIndex() + SUPPORT_PLAY_COUNT
                && i < events.size(); i++) {
                EventProperty eventProperty = events.get(i);
                mEvents.add(eventProperty);
            }
        } catch (ClassCastException e) {
            throw new IllegalArgumentException("value of PROP_PLAYBACK_LOCAL_TIME is illegal");
        }

        return true;
    }

    private boolean handleChangePlaybackState(Map<String, Object> properties) {
        // Read with get rather than remove, so super.onPropertyChanged also receives this key.
        Object obj = properties.get("PROP_PLAYBACK_STATE");
        if (obj == null) {
            return false;
        }
        try {
            boolean enable = (boolean)obj;
            // Acts only when the request differs from the stored state, so repeating the current
            // state does nothing.
            if (enable != (boolean) mPropertyValue.get("PROP_PLAYBACK_STATE")) {
                // Uses the time stored by handleChangePlaybackTime, which onPropertyChanged runs
                // first, so a time and state sent together start playback at the new time.
                playTime = (int) mPropertyValue.get("PROP_PLAYBACK_TIME");
                int channel = (int) mPropertyValue.get("PROP_CHANNEL");
                // Nothing happens while stopped or when the channel is negative; the method still
                // returns true.
                if (!mIsStopped && channel >= 0) {
                    if (enable) {
                        // Enabling with the constructor's default time of 0 fails, so a positive
                        // PROP_PLAYBACK_TIME must be sent first or in the same map.
                        if (playTime <= 0) {
                            throw new IllegalStateException("Play time has not been set!");
                        }
                        queryAndPlayVideo();
                    } else {
                        stopVideo();
                    }
                }

            }
        } catch (ClassCastException e) {
            throw new IllegalArgumentException("value of PROP_PLAYBACK_STATE is illegal");
        }
        return true;
    }

    @Override
    public void onPropertyChanged(Map<String, Object> properties) {
        // Order matters: the time must be stored before the state handler reads it, and the time
        // and event keys are consumed here before the remaining map reaches the base class.
        handleChangePlaybackChannel(properties);
        handleChangePlaybackTime(properties);
        handleChangePlaybackEvent(properties);
        handleChangePlaybackState(properties);
        super.onPropertyChanged(properties);
    }

    private final DeviceEventCallback mDeviceEventCallback = new DeviceEventCallback() {
        @Override
        public int onRegisterParamGet() {
            return 3;
        }

        @Override
        public void onConnectChanged(MonitorDevice device, int status, int nViewChn) {
            if (mIsStopped) {
                return;
            }
            if (status == 6) {
                boolean[] streamState
                        = ((boolean[]) mPropertyValue.get("PROP_STREAM_STATE"));
                if (streamState == null) {
                    return;
                }
                if (streamState[nViewChn]) {
                    queryAndPlayVideo();
                }
            } else if (status == 2) {
                mRenderHelper.dismissLoading(nViewChn);
                if (mOnPlayErrorListener != null) {
                    // Posted to the surface view so the listener runs on that view's thread.
                    mJAGLSurfaceView.post(() -> mOnPlayErrorListener.onPlayError(mMonitorDevice, -10, nViewChn));
                }
            }
        }
    };

    /**
     * Takes seconds and returns milliseconds at GMT midnight of that day; for example, 90000 gives
     * 86400000. The int is widened before multiplying so large second values do not overflow.
     */
    private long getBeginTimeOfThisDay(int currentTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        calendar.setTimeInMillis((long) currentTime * 1000L);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    private void initCountDownTimer() {
        if (countDownTimer == null) {
            // With a Long.MAX_VALUE duration, onFinish is not reached in practice, and the timer
            // stops only through cancel.
            countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (mFrameResultListener == null) {
                        return;
                    }

                    // Adds the player's current position and the event offset to GMT midnight of
                    // the play day.
                    long timeStamp = getBeginTimeOfThisDay(playTime) + player.getCurrentPosition() + mPlayOffsetTimeInMillis;
                    mFrameResultListener.onFrame(timeStamp, 0, 0);
                }

                @Override
                public void onFinish() {

                }
            };
        }
    }

    protected void initPlayer() {
        player = new VodPlayer();
        // The player does not draw decoded frames itself; they arrive through the listener below,
        // and the render helper draws them.
        player.setUseExternalRender(true);
        player.setOnExternalRenderListener(new OnExternalRenderListener() {
            @Override
            public void onVideoFrameUpdate(int index, int length, long pTS) {
                // Frames that arrive after stop, or that have no frame or buffer, are dropped.
                if (mIsStopped) {
                    return;
                }
                Yuv420pFrame yuv420pFrame = player.getYuvFrame();
                if (yuv420pFrame == null || yuv420pFrame.getDirectBuffer() == null) {
                    return;
                }
                byte[] yuv = yuv420pFrame.getDirectBuffer().array();
                mRenderHelper.renderVideoTexture(index, length, yuv, 0, yuv.length, 0, true, 0, 0, 0);
            }
        });
        player.setOnRenderedFirstFrameListener(new OnRenderedFirstFrameListener() {
            @Override
            public void onRenderedFirstFrame() {
                if (mOnRenderedFirstFrameListener != null) {
                    mOnRenderedFirstFrameListener.onRenderedFirstFrame(mMonitorDevice, 0);
                }
            }
        });

        player.setOnErrorListener(new OnErrorListener() {
            @Override
            public void onError(final PlayerException e) {
                if (mOnPlayErrorListener != null) {
                    // Every player error is reported as -10 on channel 0.
                    mOnPlayErrorListener.onPlayError(mMonitorDevice, -10, 0);
                }
            }
        });

        player.setOnPlayerStateChangedListener(new OnPlayerStateChangedListener() {
            @Override
            public void onPlayerStateChange(int state) {
                // State 2 shows loading and pauses the timestamp ticker, state 3 hides loading and
                // runs it, and state 4 hides loading and stops it; state 1 and any other value
                // change nothing.
                switch (state) {
                    case 2:
                        if(null != mRenderHelper) {
                            mRenderHelper.showLoading(0);
                        }
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        break;
                    case 3:
                        if(null != mRenderHelper) {
                            mRenderHelper.dismissLoading(0);
                        }
                        if (countDownTimer != null) {
                            countDownTimer.start();
                        }
                        break;
                    case 4:
                        if(null != mRenderHelper) {
                            mRenderHelper.dismissLoading(0);
                        }
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        break;
                    case 1:
                        break;
                }
            }
        });

        player.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {
                // prepare() in queryAndPlayVideo leads here, so playback begins as soon as the
                // source is ready.
                player.start();

            }
        });

        player.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion() {
                if (mOnPlayCompletionListener != null) {
                    mOnPlayCompletionListener.onPlayCompletion();
                }
            }
        });
        // A timer is created only if none exists, so later starts reuse it.
        initCountDownTimer();
    }

    private void queryAndPlayVideo() {
        if (mMonitorDevice == null) {
            return;
        }
        // The timezone defaults to 800 when unknown, and multiplying by 36 gives seconds: 800
        // becomes 28800.
        Integer timezone = mMonitorDevice.getOptions().getTimezone(false);
        int timeOffset = timezone == null ? 800 : timezone;
        timeOffset *= 36;
        // With playTime 90000 and offset 28800, startTime is 86400 - 28800 = 57600 and endTime is
        // 143999. beginTime is (90000 - 28800 - 57600) * 1000 = 3600000, the position of playTime
        // after GMT midnight in milliseconds.
        int startTime = (int) (getBeginTimeOfThisDay(playTime) / 1000) - timeOffset;
        int endTime = startTime + 86400 - 1;
        int beginTime = (playTime - timeOffset - startTime) * 1000;
        // Applies the current audio flag to the player before the source is loaded.
        player.setVolume(isAudioEnabled() ? 1.0f : 0f);
        // The device is identified by its iotId third-party property, and the requested range
        // spans 86400 seconds.
        player.setDataSourceByIPCRecordTime((String) mMonitorDevice.getProperty().getThirdProperty().get("iotId"),
                startTime, endTime, true, 0, beginTime);
        player.prepare();

    }

    protected void stopVideo() {
        if (player != null) {
            // Also cancels the timestamp ticker and the recording duration poll.
            player.stop();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
        mHandler.removeCallbacks(runnable);
    }

    @Override
    public RenderPipe getCurrentRender() {
        // Returns this player's render helper whatever the base returns; null before binding or
        // after release.
        super.getCurrentRender();
        return mRenderHelper;
    }

    @Override
    public boolean isPlaying(int nViewChn) {
        if (player == null) {
            return false;
        }
        // Only player state 3 counts as playing; the channel is ignored, and with no player the
        // result is false.
        return player.getPlayState() == 3;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getAllStreamSpeed() {
        return 0;
    }
}
