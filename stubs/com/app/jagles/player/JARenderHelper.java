package com.app.jagles.player;

import android.util.SparseBooleanArray;

import com.app.jagles.view.JAGLSurfaceView;
import com.dalvafen.bussiness.player.RenderPipe;

/**
 * Stand-in for the JA GL renderer (not rebuilt): it draws nothing, and keeps per channel whether
 * it shows loading, and the last frame it was given.
 */
public class JARenderHelper implements RenderPipe {

    private final SparseBooleanArray mLoading = new SparseBooleanArray();
    private byte[] mLastFrame;
    private boolean mReleased;

    public JARenderHelper(JAGLSurfaceView view, boolean multiChannel) {
    }

    public void renderVideoTexture(int width, int height, byte[] data, int offset, int length,
                                   int channel, boolean yuv, int rotation, int flip, int mode) {
        byte[] frame = new byte[length];
        System.arraycopy(data, offset, frame, 0, length);
        mLastFrame = frame;
    }

    public void showLoading(int channel) {
        mLoading.put(channel, true);
    }

    public void dismissLoading(int channel) {
        mLoading.put(channel, false);
    }

    public boolean isLoading(int channel) {
        return mLoading.get(channel);
    }

    public byte[] getLastFrame() {
        return mLastFrame;
    }

    public void release() {
        mReleased = true;
        mLastFrame = null;
    }

    public boolean isReleased() {
        return mReleased;
    }
}
