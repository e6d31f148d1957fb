// Stand-in for ExoPlayer's PlayerView: an empty FrameLayout whose controller is a visibility flag.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {

    private Player player;
    private PlayerControlView.VisibilityListener visibilityListener;
    private boolean controllerVisible = true;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    /**
     * Only stores the player, while ExoPlayer's view renders its video and hands it to the
     * controller.
     */
    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    public void showController() {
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
        if (visibilityListener != null) visibilityListener.onVisibilityChange(visible ? View.VISIBLE : View.GONE);
    }
}
