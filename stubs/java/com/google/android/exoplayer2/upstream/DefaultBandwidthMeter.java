// Stand-in for ExoPlayer's DefaultBandwidthMeter (measures nothing).
package com.google.android.exoplayer2.n0;

public class l_2 {
    public l_2() {
    }
}
