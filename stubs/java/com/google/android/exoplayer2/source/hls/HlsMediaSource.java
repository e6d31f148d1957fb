// Stand-in for ExoPlayer's HlsMediaSource (loads nothing); Factory makes it from a URI.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.source.MediaSource;

public class HlsMediaSource implements MediaSource {

    public static class Factory {
        /**
         * Ignores the data source factory, which ExoPlayer's HLS source loads through.
         */
        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public HlsMediaSource createMediaSource(Uri uri) {
            return new HlsMediaSource(uri);
        }
    }

    private final Uri uri;

    private HlsMediaSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "HlsMediaSource(" + uri + ")";
    }
}
