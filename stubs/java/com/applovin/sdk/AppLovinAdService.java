// Stand-in for AppLovin's AppLovinAdService: never fills.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public final class AppLovinAdService {
    /** The SDK's AppLovinErrorCodes.NO_FILL. */
    private static final int NO_FILL = 204;

    AppLovinAdService() {
    }

    /** Reports "no fill" to the listener on the main looper. */
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        standin.AdCalls.record("applovin load");
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.failedToReceiveAd(NO_FILL));
        }
    }
}
