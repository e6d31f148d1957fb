// Stand-in for ExoPlayer's PlayerView: an empty FrameLayout whose controller is a visibility flag.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.x;

public class c extends FrameLayout {

    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_FIXED_WIDTH = 1;
    public static final int RESIZE_MODE_FIXED_HEIGHT = 2;
    public static final int RESIZE_MODE_FILL = 3;
    public static final int RESIZE_MODE_ZOOM = 4;

    private x player;
    private b.d_2 visibilityListener;
    private boolean controllerVisible = true;
    private int resizeMode = RESIZE_MODE_FIT;

    public c(Context context) {
        this(context, null);
    }

    public c(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public c(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public void setPlayer(x player) {
        this.player = player;
    }

    public void setControllerVisibilityListener(b.d_2 listener) {
        this.visibilityListener = listener;
    }

    /** showController */
    public void B() {
        setControllerVisible(true);
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
        requestLayout();
    }

    /** A tap shows or hides the controller, as on the real view. */
    @Override
    public boolean performClick() {
        setControllerVisible(!controllerVisible);
        return super.performClick();
    }

    private void setControllerVisible(boolean visible) {
        if (controllerVisible == visible) return;
        controllerVisible = visible;
        if (visibilityListener != null) visibilityListener.a(visible ? View.VISIBLE : View.GONE);
    }
}
