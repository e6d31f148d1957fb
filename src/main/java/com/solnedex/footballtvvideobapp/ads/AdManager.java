/*
 * Shows interstitial ads from one of several ad SDKs, chosen by the inter-ads mode string in the
 * AdConfig read from MainPrefStore. The constructor calls loadAds, which creates and starts
 * loading the AdMob and/or Facebook interstitial for the "admob", "fb" and "both" modes; other
 * modes load nothing up front. Callers then call showNextAd, which bumps the static
 * AdCounter.count and uses the number from getAdvertisementImageUrl as a divisor, either to show
 * an ad only on every Nth call or, for "both" and "mix", to pick between two networks. After each
 * AdMob or Facebook show attempt, loadAds runs again to request a fresh interstitial. A saved
 * AdConfig must exist before construction, because loadAds dereferences getInfo() straight away.
 */
package com.solnedex.footballtvvideobapp.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.core.callbacks.OnAdError;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.solnedex.footballtvvideobapp.utils.MainPrefStore;

public class AdManager {

    /**
     * Created only by loadAds in the "admob" and "both" modes and stays null otherwise, so the
     * AdMob show methods depend on one of those modes having been loaded.
     */
    private com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * Created only by loadAds in the "fb" and "both" modes and stays null otherwise.
     */
    private InterstitialAd facebookInterstitial;
    Context context;
    /**
     * Read on every call rather than cached, so a newly saved AdConfig changes the mode and
     * frequency from the next call on.
     */
    MainPrefStore settings;




    /**
     * Loading starts here so that an interstitial may already be ready by the first showNextAd
     * call.
     */
    public AdManager(Context ctx) {
        context = ctx;
        settings = new MainPrefStore(ctx);
        loadAds();

    }


    private void showAdmobWithFrequency() {
        // The counter is static, so every AdManager instance advances the same shared cycle.
        AdCounter.count = AdCounter.count + 1 ;



        // Shows only when the counter is a multiple of the configured frequency: with "3", counts
        // 3, 6 and 9 try to show and all other calls return silently. A "0" value throws
        // ArithmeticException, and a non-numeric value throws NumberFormatException.
        if (AdCounter.count % Integer.parseInt(settings.getInfo().getAdvertisementImageUrl()) == 0) {

            // The listener only forwards the close event, so closing the ad triggers nothing
            // further.
            admobInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                }
            });


            // If the ad has not finished loading, this turn is skipped rather than deferred, and
            // the counter has already advanced.
            if (admobInterstitial.isLoaded()) {
                admobInterstitial.show();
            }
            // In the admob or both mode this replaces admobInterstitial with a newly loading one,
            // whether or not the current ad was shown.
            loadAds();

        }

    }

    /**
     * Uses the same show-then-reload steps as the frequency variant but does no counting;
     * showNextAd calls it in "both" mode after doing the counting itself.
     */
    private void showAdmob() {

        admobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();

            }
        });


        if (admobInterstitial.isLoaded()) {
            admobInterstitial.show();
        }
        loadAds();


    }


    /**
     * Unlike AdMob and Facebook, Appnext is initialised and its interstitial created at show time
     * rather than in loadAds.
     */
    private void showAppnextWithFrequency() {

        AdCounter.count = AdCounter.count + 1 ;



        if (AdCounter.count % Integer.parseInt(settings.getInfo().getAdvertisementImageUrl()) == 0) {
            Appnext.init(context);
            // The placement id is read from the saved AdConfig on every call.
            Interstitial interstitial = new Interstitial(context,settings.getInfo().getAppnextId());
            interstitial.loadAd();

            interstitial.showAd();

            // The error callback only logs a label for the two known error strings, or a generic
            // one for any other string; nothing is retried.
            interstitial.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String error) {
                    switch (error){
                        case "No Ads":
                            Log.v("appnext", "no ads");
                            break;
                        case "Connection Error":
                            Log.v("appnext", "connection problem");
                            break;
                        default:
                            Log.v("appnext", "other error");
                    }
                }
            });

        }

    }

    /**
     * Used by "mix" mode on counts that hit the frequency; it does no counting of its own.
     */
    private void showAppnext() {


        Appnext.init(context);

        Interstitial interstitial = new Interstitial(context,settings.getInfo().getAppnextId());
        interstitial.loadAd();

        interstitial.showAd();

        interstitial.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String error) {
                switch (error){
                    case "No Ads":
                        Log.v("appnext", "no ads");
                        break;
                    case "Connection Error":
                        Log.v("appnext", "connection problem");
                        break;
                    default:
                        Log.v("appnext", "other error");
                }
            }
        });



    }




    private void showFacebookWithFrequency() {
        AdCounter.count = AdCounter.count + 1 ;



        // Uses the same multiple-of-frequency rule, so it fails in the same way on a zero or
        // non-numeric value.
        if (AdCounter.count % Integer.parseInt(settings.getInfo().getAdvertisementImageUrl()) == 0) {


            Log.d("ERRORTAG", "ADS EXCUTED");

            // Issues a new load with a listener that only logs lifecycle events under the ERRORTAG
            // tag; no callback shows the ad or reloads.
            facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig()
                    .withAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial ad displayed callback
                            Log.d("ERRORTAG", "ADS DISPLAYED");
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial dismissed callback
                            Log.d("ERRORTAG", "ADS CLOSED");


                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            Log.d("ERRORTAG", adError.toString());

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                            Log.d("ERRORTAG", "ADS LOADED");

                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                            Log.d("ERRORTAG", "ADS CLICKED");

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback

                        }
                    })
                    .build());


            // Shows only if isAdLoaded is already true right after the load call; otherwise this
            // turn passes without an ad.
            if (facebookInterstitial.isAdLoaded()) {
                facebookInterstitial.show();
            }
            // In the fb or both mode, loadAds then replaces facebookInterstitial with a new object
            // and starts another load.
            loadAds();

        }

    }

    /**
     * Used by "both" mode on counts that miss the frequency, with the same load, check and reload
     * steps as the frequency variant but no counting.
     */
    private void showFacebook() {


        facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig()
                .withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                        Log.d("ERRORTAG", "ADS DISPLAYED");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        Log.d("ERRORTAG", "ADS CLOSED");


                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        Log.d("ERRORTAG", adError.toString());

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d("ERRORTAG", "ADS LOADED");

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        Log.d("ERRORTAG", "ADS CLICKED");

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback

                    }
                })
                .build());


        if (facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
        }
        loadAds();


    }





    @SuppressLint("MissingPermission")
    private void loadAds() {


        if (settings.getInfo().getInterAds().equals("admob")) {


            admobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);

            AdRequest adRequest;

            // A personalised request is sent only when the consent SDK reports PERSONALIZED; any
            // other status falls to the else branch.
            if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.PERSONALIZED) {
                adRequest = new AdRequest.Builder()
                        .build();
            } else {
                Bundle extras = new Bundle();
                // The "npa" extra set to "1" asks AdMob for non-personalised ads.
                extras.putString("npa", "1");
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                // Optionally populate the ad request builder.
                requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                // Build the ad request.
                adRequest = requestBuilder.build();
            }



            // The ad unit id is set before loadAd because the request needs it.
            admobInterstitial.setAdUnitId(settings.getInfo().getGintersId());
            admobInterstitial.loadAd(adRequest);

        } else if (settings.getInfo().getInterAds().equals("fb")) {

            // The placement id comes from the saved config, and this load carries no listener,
            // unlike the loads in the show methods.
            facebookInterstitial = new InterstitialAd(context, settings.getInfo().getFbintersId());
            facebookInterstitial.loadAd();
        }

        else if (settings.getInfo().getInterAds().equals("both")) {

            //ADMOB
           admobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);

            // Builds the request the same consent-dependent way as the admob branch.
            AdRequest adRequest;

            if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.PERSONALIZED) {
                adRequest = new AdRequest.Builder()
                        .build();
            } else {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                // Optionally populate the ad request builder.
                requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                // Build the ad request.
                adRequest = requestBuilder.build();
            }



            admobInterstitial.setAdUnitId(settings.getInfo().getGintersId());
            admobInterstitial.loadAd(adRequest);


            // FACEBOOK
           facebookInterstitial = new InterstitialAd(context, settings.getInfo().getFbintersId());
           // Both networks are loaded together so that showNextAd can switch between them in
           // "both" mode.
           facebookInterstitial.loadAd();
        }


    }



    private void showStartAppWithFrequency() {

        AdCounter.count = AdCounter.count + 1 ;



        if (AdCounter.count % Integer.parseInt(settings.getInfo().getAdvertisementImageUrl()) == 0) {
            // The StartApp SDK is initialised on every qualifying call and shows an ad straight
            // away, with nothing preloaded.
            StartAppSDK.init(context, settings.getInfo().getStartapp(), false);
            StartAppAd.showAd(context);

        }

    }

    /**
     * Used by "mix" mode on counts that miss the frequency.
     */
    private void showStartApp() {

        StartAppSDK.init(context, settings.getInfo().getStartapp(), false);
        StartAppAd.showAd(context);

    }


    /**
     * Entry point for callers. Each recognised mode advances AdCounter.count exactly once per
     * call, either here or in the chosen helper; an unrecognised mode does nothing and leaves the
     * counter unchanged.
     */
    public void showNextAd() {


        if (settings.getInfo().getInterAds().equals("admob")) {
            showAdmobWithFrequency();

        } else if (settings.getInfo().getInterAds().equals("fb")) {
            showFacebookWithFrequency();

        } else if (settings.getInfo().getInterAds().equals("both")) {


            AdCounter.count = AdCounter.count + 1 ;



            // In "both" mode an ad is attempted on every call: with frequency 3, counts 1 and 2 go
            // to Facebook and count 3 goes to AdMob.
            if (AdCounter.count % Integer.parseInt(settings.getInfo().getAdvertisementImageUrl()) == 0) {

               showAdmob();

            } else {

                showFacebook();
            }

        }  else if (settings.getInfo().getInterAds().equals("startapp")) {
            showStartAppWithFrequency();

        } else if (settings.getInfo().getInterAds().equals("appnext")) {
            showAppnextWithFrequency();

        } else if (settings.getInfo().getInterAds().equals("mix")) {

            AdCounter.count = AdCounter.count + 1 ;



            // In "mix" mode with frequency 4, counts 4 and 8 use Appnext and every other count
            // uses StartApp.
            if (AdCounter.count % Integer.parseInt(settings.getInfo().getAdvertisementImageUrl()) == 0) {

                showAppnext();

            } else {

                showStartApp();
            }

        }


    }


}
