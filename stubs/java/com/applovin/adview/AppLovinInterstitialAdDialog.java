// Stand-in for AppLovin's AppLovinInterstitialAdDialog: no ad ever arrives, so it shows nothing.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public final class AppLovinInterstitialAdDialog {
    AppLovinInterstitialAdDialog() {
    }

    public void showAndRender(AppLovinAd ad) {
    }

    /** Nothing is displayed, so the listeners are never called. */
    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
    }
}
