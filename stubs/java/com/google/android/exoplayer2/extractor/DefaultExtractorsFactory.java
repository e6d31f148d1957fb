// Stand-in for ExoPlayer's DefaultExtractorsFactory (holds nothing).
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
    public DefaultExtractorsFactory() {
    }
}
