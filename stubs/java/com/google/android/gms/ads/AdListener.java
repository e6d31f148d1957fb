// Stand-in for Google Mobile Ads' AdListener: callbacks under the names the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** Ad closed. */
    public void E() {
    }

    /** Ad failed to load, with an error code. */
    public void F(int errorCode) {
    }

    /** User left the app. */
    public void J() {
    }

    /** Ad loaded. */
    public void O() {
    }
}
