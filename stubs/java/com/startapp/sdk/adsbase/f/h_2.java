// Stand-in for StartApp's ad details: h().a() gives the ad info they were made with.
package com.startapp.sdk.adsbase.f;

public class h_2 {
    private final Holder holder;

    public h_2(b adInfo) {
        holder = new Holder(adInfo);
    }

    public Holder h() {
        return holder;
    }

    public static final class Holder {
        private final b adInfo;

        Holder(b adInfo) {
            this.adInfo = adInfo;
        }

        public b a() {
            return adInfo;
        }
    }
}
