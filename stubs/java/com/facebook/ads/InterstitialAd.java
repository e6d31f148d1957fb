// Stand-in for Facebook Audience Network's InterstitialAd: never fills.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    /** A load without a listener: nobody to tell, and nothing is ever loaded. */
    public void loadAd() {
        standin.AdCalls.record("fb load");
    }

    /** Reports a no-fill error on the main looper to the config's listener. */
    public void loadAd(InterstitialLoadAdConfig config) {
        standin.AdCalls.record("fb load");
        final InterstitialAdListener listener = config.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, AdError.NO_FILL));
        }
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /**
     * Always false here; the real SDK returns true once an ad has loaded.
     */
    public boolean isAdLoaded() {
        return false;
    }

    /** Nothing to show. */
    public boolean show() {
        return false;
    }

    public static final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
