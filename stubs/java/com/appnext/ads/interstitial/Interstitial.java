// Stand-in for Appnext's Interstitial: never fills.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdError;

public class Interstitial {
    private OnAdError onAdError;

    public Interstitial(Context context, String placementId) {
    }

    /** Reports "No Ads" on the main looper to the error callback set by then, if any. */
    public void loadAd() {
        standin.AdCalls.record("appnext load");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onAdError != null) {
                onAdError.adError("No Ads");
            }
        });
    }

    /** Nothing is ever loaded, so nothing shows. */
    public void showAd() {
    }

    public void setOnAdErrorCallback(OnAdError onAdError) {
        this.onAdError = onAdError;
    }
}
