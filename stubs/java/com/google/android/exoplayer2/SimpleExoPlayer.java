// Stand-in for ExoPlayer (SimpleExoPlayer): renders nothing; prepare reports buffering, then ready.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.l_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class i_2 implements x {

    /** Time from buffering to ready, on the main looper's clock. */
    static final long BUFFERING_MS = 100;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<x.a> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private int state = STATE_IDLE;

    i_2() {
    }

    /** setPlayWhenReady */
    public void w(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        report();
    }

    /**
     * prepare: the state is BUFFERING at once and reported on the main looper (so listeners added
     * right after prepare hear it); READY follows BUFFERING_MS later.
     */
    public void k(l_2 source, boolean resetPosition, boolean resetState) {
        main.removeCallbacksAndMessages(null);
        state = STATE_BUFFERING;
        main.post(this::report);
        main.postDelayed(() -> {
            state = STATE_READY;
            report();
        }, BUFFERING_MS);
    }

    /** prepare(source) */
    public void z(l_2 source) {
        k(source, true, true);
    }

    /** addListener */
    public void r(x.a listener) {
        listeners.add(listener);
    }

    /** stop: back to IDLE, reported at once. */
    public void stop() {
        main.removeCallbacksAndMessages(null);
        if (state != STATE_IDLE) {
            state = STATE_IDLE;
            report();
        }
    }

    /** release: no further reports. */
    public void b() {
        main.removeCallbacksAndMessages(null);
        listeners.clear();
        state = STATE_IDLE;
    }

    private void report() {
        for (x.a listener : listeners) listener.l(playWhenReady, state);
    }
}
