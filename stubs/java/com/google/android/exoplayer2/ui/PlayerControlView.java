// Stand-in for ExoPlayer's PlayerControlView: only its VisibilityListener is used.
package com.google.android.exoplayer2.ui;

public final class PlayerControlView {
    private PlayerControlView() {
    }

    /** Told the controller's new visibility (View.VISIBLE or View.GONE). */
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }
}
