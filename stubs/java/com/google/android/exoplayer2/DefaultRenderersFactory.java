// Stand-in for ExoPlayer's DefaultRenderersFactory (holds nothing).
package com.google.android.exoplayer2;

import android.content.Context;

public class g_2 {
    public g_2(Context context) {
    }
}
