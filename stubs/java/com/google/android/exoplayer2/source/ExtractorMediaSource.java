// Stand-in for ExoPlayer's ExtractorMediaSource (loads nothing); d_2 is its Factory.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.k0.c;
import com.google.android.exoplayer2.n0.DataSourceFactory;

public class j_2 implements l_2 {

    public static class d_2 {
        private final DataSourceFactory dataSourceFactory;

        public d_2(DataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public j_2 a(Uri uri) {
            return new j_2(uri, dataSourceFactory, new c(), null, null);
        }
    }

    private final Uri uri;

    public j_2(Uri uri, DataSourceFactory dataSourceFactory, c extractorsFactory, Handler eventHandler,
               Object eventListener) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "ExtractorMediaSource(" + uri + ")";
    }
}
