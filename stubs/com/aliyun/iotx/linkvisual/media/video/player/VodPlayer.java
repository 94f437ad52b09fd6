package com.aliyun.iotx.linkvisual.media.video.player;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.iotx.linkvisual.media.video.PlayerException;
import com.aliyun.iotx.linkvisual.media.video.beans.Yuv420pFrame;
import com.aliyun.iotx.linkvisual.media.video.listener.OnCompletionListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnErrorListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnExternalRenderListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnPlayerStateChangedListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnPreparedListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnRenderedFirstFrameListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Stand-in for the cloud player SDK's VOD player (the SDK is not served; it plays a device's
 * recordings from the cloud). It plays the recording window it is given from the begin offset,
 * making a small grey YUV frame every FRAME_INTERVAL ms of its own play time on the main looper.
 * States: 1 idle, 2 loading, 3 playing, 4 paused or ended.
 */
public class VodPlayer {

    public static final int STATE_IDLE = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_ENDED = 4;

    private static final int FRAME_INTERVAL = 40;
    private static final int FRAME_SIZE = 16;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private OnExternalRenderListener mExternalRenderListener;
    private OnRenderedFirstFrameListener mRenderedFirstFrameListener;
    private OnErrorListener mErrorListener;
    private OnPlayerStateChangedListener mStateChangedListener;
    private OnPreparedListener mPreparedListener;
    private OnCompletionListener mCompletionListener;

    private String mIotId;
    private int mStartTime;
    private int mEndTime;
    private int mBeginTime;
    private long mPosition;
    private int mState = STATE_IDLE;
    private boolean mUseExternalRender;
    private boolean mFirstFrameRendered;
    private int mFrameIndex;
    private Yuv420pFrame mFrame;
    private ByteArrayOutputStream mRecording;
    private File mRecordFile;
    private long mRecordStartPosition;

    private final Runnable mFrameTask = new Runnable() {
        @Override
        public void run() {
            playFrame();
        }
    };

    /**
     * The recording of a device, from startTime to endTime (seconds, inclusive), played from
     * beginTime ms after the window's start.
     */
    public void setDataSourceByIPCRecordTime(String iotId, int startTime, int endTime, boolean encrypted,
                                             int streamType, int beginTime) {
        mIotId = iotId;
        mStartTime = startTime;
        mEndTime = endTime;
        mBeginTime = beginTime;
        mPosition = beginTime;
        mFirstFrameRendered = false;
    }

    public String getIotId() {
        return mIotId;
    }

    public int getStartTime() {
        return mStartTime;
    }

    public int getEndTime() {
        return mEndTime;
    }

    public int getBeginTime() {
        return mBeginTime;
    }

    public void prepare() {
        if (mIotId == null) {
            fail("No data source");
            return;
        }
        setState(STATE_LOADING);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mPreparedListener != null) {
                    mPreparedListener.onPrepared();
                }
            }
        });
    }

    public void start() {
        if (mIotId == null) {
            fail("No data source");
            return;
        }
        if (mState == STATE_PLAYING) {
            return;
        }
        setState(STATE_PLAYING);
        mHandler.post(mFrameTask);
    }

    public void pause() {
        if (mState != STATE_PLAYING) {
            return;
        }
        mHandler.removeCallbacks(mFrameTask);
        setState(STATE_ENDED);
    }

    public void stop() {
        mHandler.removeCallbacks(mFrameTask);
        mPosition = mBeginTime;
        mFirstFrameRendered = false;
        setState(STATE_ENDED);
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        mState = STATE_IDLE;
        mExternalRenderListener = null;
        mRenderedFirstFrameListener = null;
        mErrorListener = null;
        mStateChangedListener = null;
        mPreparedListener = null;
        mCompletionListener = null;
    }

    public int getPlayState() {
        return mState;
    }

    /**
     * The play position in ms from the window's start.
     */
    public long getCurrentPosition() {
        return mPosition;
    }

    /**
     * This stand-in plays no sound.
     */
    public void setVolume(float volume) {
    }

    public void setUseExternalRender(boolean useExternalRender) {
        mUseExternalRender = useExternalRender;
    }

    public Yuv420pFrame getYuvFrame() {
        return mFrame;
    }

    public boolean snapShotToFile(File file) {
        if (mFrame == null) {
            return false;
        }
        return write(file, mFrame.getDirectBuffer().array());
    }

    public boolean startRecordingContent(File file) {
        if (mState != STATE_PLAYING || mRecording != null) {
            return false;
        }
        mRecording = new ByteArrayOutputStream();
        mRecordFile = file;
        mRecordStartPosition = mPosition;
        return true;
    }

    /**
     * The play time recorded so far, in ms.
     */
    public long getCurrentRecordingContentDuration() {
        return mRecording == null ? 0 : mPosition - mRecordStartPosition;
    }

    public boolean stopRecordingContent() {
        if (mRecording == null) {
            return false;
        }
        boolean written = write(mRecordFile, mRecording.toByteArray());
        mRecording = null;
        mRecordFile = null;
        return written;
    }

    private void playFrame() {
        if (mPosition >= (mEndTime - mStartTime + 1) * 1000L) {
            setState(STATE_ENDED);
            if (mCompletionListener != null) {
                mCompletionListener.onCompletion();
            }
            return;
        }
        // Frames are made up here, one luma value per frame with neutral chroma of 128, rather
        // than decoded from the device's recording as the SDK player does.
        byte[] yuv = new byte[FRAME_SIZE * FRAME_SIZE * 3 / 2];
        Arrays.fill(yuv, 0, FRAME_SIZE * FRAME_SIZE, (byte) mFrameIndex);
        Arrays.fill(yuv, FRAME_SIZE * FRAME_SIZE, yuv.length, (byte) 128);
        mFrame = new Yuv420pFrame(yuv);
        if (mUseExternalRender && mExternalRenderListener != null) {
            mExternalRenderListener.onVideoFrameUpdate(mFrameIndex, yuv.length, mPosition);
        }
        if (!mFirstFrameRendered) {
            mFirstFrameRendered = true;
            if (mRenderedFirstFrameListener != null) {
                mRenderedFirstFrameListener.onRenderedFirstFrame();
            }
        }
        if (mRecording != null) {
            mRecording.write(yuv, 0, yuv.length);
        }
        mFrameIndex++;
        mPosition += FRAME_INTERVAL;
        mHandler.postDelayed(mFrameTask, FRAME_INTERVAL);
    }

    private void setState(int state) {
        mState = state;
        if (mStateChangedListener != null) {
            mStateChangedListener.onPlayerStateChange(state);
        }
    }

    private void fail(String message) {
        if (mErrorListener != null) {
            mErrorListener.onError(new PlayerException(message));
        }
    }

    private static boolean write(File file, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public void setOnExternalRenderListener(OnExternalRenderListener listener) {
        mExternalRenderListener = listener;
    }

    public void setOnRenderedFirstFrameListener(OnRenderedFirstFrameListener listener) {
        mRenderedFirstFrameListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mErrorListener = listener;
    }

    public void setOnPlayerStateChangedListener(OnPlayerStateChangedListener listener) {
        mStateChangedListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mCompletionListener = listener;
    }
}
