// Stand-in for ExoPlayer's AdaptiveTrackSelection; a_2 is its Factory (holds nothing).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.n0.l_2;

public class a {
    private a() {
    }

    public static class a_2 {
        public a_2(l_2 bandwidthMeter) {
        }
    }
}
