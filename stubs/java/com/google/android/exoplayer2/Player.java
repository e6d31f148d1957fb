// Stand-in for the ExoPlayer Player interface: playback states and the event listener.
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /** Player event listener. */
    interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }
}
