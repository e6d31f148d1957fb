// Stand-in for Google Mobile Ads' AdListener.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** Ad closed. */
    public void onAdClosed() {
    }

    /** Ad failed to load, with an error code. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** User left the app. */
    public void onAdLeftApplication() {
    }

    /** Ad loaded. */
    public void onAdLoaded() {
    }
}
