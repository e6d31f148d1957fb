// Stand-in for ExoPlayer's RtmpDataSourceFactory (reads nothing).
package com.google.android.exoplayer2.j0.a;

import com.google.android.exoplayer2.n0.DataSourceFactory;

public class b implements DataSourceFactory {
    public b() {
    }
}
