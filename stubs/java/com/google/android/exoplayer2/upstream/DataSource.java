// Stand-in for ExoPlayer's DataSource.Factory: the common type of the data source factories.
package com.google.android.exoplayer2.n0;

public interface DataSourceFactory {
}
