// Stand-in for ExoPlayer's AdaptiveTrackSelection; only its Factory is used (holds nothing).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class AdaptiveTrackSelection {
    private AdaptiveTrackSelection() {
    }

    public static class Factory {
        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
