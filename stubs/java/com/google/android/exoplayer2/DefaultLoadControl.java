// Stand-in for ExoPlayer's DefaultLoadControl (holds nothing).
package com.google.android.exoplayer2;

public class e_2 {
    public e_2() {
    }
}
