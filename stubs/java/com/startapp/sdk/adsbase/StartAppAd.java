// Stand-in for StartApp's StartAppAd: there is never an ad, so showAd does nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppAd {
    private StartAppAd() {
    }

    public static void showAd(Context context) {
        standin.AdCalls.record("startapp show");
    }
}
