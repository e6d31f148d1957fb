// Stand-in for ExoPlayer's HlsMediaSource (loads nothing); b is its Factory.
package com.google.android.exoplayer2.source.v;

import android.net.Uri;

import com.google.android.exoplayer2.n0.DataSourceFactory;
import com.google.android.exoplayer2.source.l_2;

public class j_2 implements l_2 {

    public static class b {
        public b(DataSourceFactory dataSourceFactory) {
        }

        public j_2 a(Uri uri) {
            return new j_2(uri);
        }
    }

    private final Uri uri;

    private j_2(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "HlsMediaSource(" + uri + ")";
    }
}
