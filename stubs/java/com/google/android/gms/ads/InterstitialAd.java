// Stand-in for Google Mobile Ads' InterstitialAd: never fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    /** The SDK's ERROR_CODE_NO_FILL. */
    private static final int NO_FILL = 3;

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /**
     * The ID is ignored; the SDK's loadAd throws when none is set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Reports "no fill" on the main looper to the listener set by then, if any. */
    public void loadAd(AdRequest request) {
        standin.AdCalls.record("admob load");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(NO_FILL);
            }
        });
    }

    /** Never loaded. */
    public boolean isLoaded() {
        return false;
    }

    /** There is never an ad, so nothing happens. */
    public void show() {
    }
}
