// Stand-in for ExoPlayer's DefaultDataSourceFactory (reads nothing).
package com.google.android.exoplayer2.n0;

import android.content.Context;

public class n implements DataSourceFactory {
    public n(Context context, String userAgent, l_2 bandwidthMeter) {
    }

    public n(Context context, String userAgent) {
    }
}
