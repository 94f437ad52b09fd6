package com.app.jagles.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for the JA GL renderer's view (the renderer is not rebuilt): a plain SurfaceView.
 */
public class JAGLSurfaceView extends SurfaceView {

    public JAGLSurfaceView(Context context) {
        super(context);
    }

    public JAGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
