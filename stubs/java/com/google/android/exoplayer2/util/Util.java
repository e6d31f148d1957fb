// Stand-in for ExoPlayer's Util: A is getUserAgent.
package com.google.android.exoplayer2.o0;

import android.content.Context;
import android.os.Build;

public final class a0 {
    private a0() {
    }

    public static String A(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/stand-in";
    }
}
