// Stand-in for ExoPlayer (SimpleExoPlayer): renders nothing; prepare reports buffering, then ready.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    /** Time from buffering to ready, on the main looper's clock. */
    static final long BUFFERING_MS = 100;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private int state = STATE_IDLE;

    SimpleExoPlayer() {
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        report();
    }

    /**
     * The state is BUFFERING at once and reported on the main looper (so listeners added
     * right after prepare hear it); READY follows BUFFERING_MS later.
     */
    public void prepare(MediaSource source, boolean resetPosition, boolean resetState) {
        // Ignores the source: every source reaches READY, unlike ExoPlayer, which loads it and may
        // report an error.
        main.removeCallbacksAndMessages(null);
        state = STATE_BUFFERING;
        main.post(this::report);
        main.postDelayed(() -> {
            state = STATE_READY;
            report();
        }, BUFFERING_MS);
    }

    public void prepare(MediaSource source) {
        prepare(source, true, true);
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    /** Back to IDLE, reported at once. */
    public void stop() {
        main.removeCallbacksAndMessages(null);
        if (state != STATE_IDLE) {
            state = STATE_IDLE;
            report();
        }
    }

    /** No further reports. */
    public void release() {
        main.removeCallbacksAndMessages(null);
        listeners.clear();
        state = STATE_IDLE;
    }

    private void report() {
        for (Player.EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, state);
    }
}
