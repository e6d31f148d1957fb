// Stand-in for ExoPlayer's RtmpDataSourceFactory (reads nothing).
package com.google.android.exoplayer2.ext.rtmp;

import com.google.android.exoplayer2.upstream.DataSource;

public class RtmpDataSourceFactory implements DataSource.Factory {
    public RtmpDataSourceFactory() {
    }
}
