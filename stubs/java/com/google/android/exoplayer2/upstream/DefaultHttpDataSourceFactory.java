// Stand-in for ExoPlayer's DefaultHttpDataSourceFactory (reads nothing).
package com.google.android.exoplayer2.n0;

public class p implements DataSourceFactory {
    public p(String userAgent) {
    }
}
