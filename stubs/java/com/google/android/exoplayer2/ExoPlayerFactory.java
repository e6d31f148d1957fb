// Stand-in for ExoPlayerFactory: makes the stand-in player.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class j_2 {
    private j_2() {
    }

    public static i_2 a(Context context, DefaultTrackSelector trackSelector) {
        return new i_2();
    }

    public static i_2 b(g_2 renderersFactory, DefaultTrackSelector trackSelector) {
        return new i_2();
    }
}
