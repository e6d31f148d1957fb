// Stand-in for ExoPlayer's DefaultExtractorsFactory (holds nothing).
package com.google.android.exoplayer2.k0;

public class c {
    public c() {
    }
}
