// Stand-in for ExoPlayer's PlayerControlView: only its visibility listener d_2 is used.
package com.google.android.exoplayer2.ui;

public final class b {
    private b() {
    }

    /** Told the controller's new visibility (View.VISIBLE or View.GONE). */
    public interface d_2 {
        void a(int visibility);
    }
}
