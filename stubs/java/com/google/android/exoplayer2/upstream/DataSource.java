// Stand-in for ExoPlayer's DataSource: only its Factory, the common type of the data source factories.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    /**
     * Declares no createDataSource method, unlike ExoPlayer's Factory.
     */
    interface Factory {
    }
}
