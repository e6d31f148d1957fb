// Stand-in for ExoPlayer's DefaultHttpDataSourceFactory (reads nothing).
package com.google.android.exoplayer2.upstream;

public class DefaultHttpDataSourceFactory implements DataSource.Factory {
    public DefaultHttpDataSourceFactory(String userAgent) {
    }
}
