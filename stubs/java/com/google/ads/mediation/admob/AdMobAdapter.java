// Stand-in for the AdMob mediation adapter: only named as a class literal.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
