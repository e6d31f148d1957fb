// Stand-in for ExoPlayer's DefaultDataSourceFactory (reads nothing).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory implements DataSource.Factory {
    /**
     * Both constructors ignore arguments ExoPlayer reads with.
     */
    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter bandwidthMeter) {
    }

    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
