/*
 * Holds the remote app settings as Gson reads them from JSON. Each field is filled from the key
 * named in its SerializedName, so a Java field can be renamed freely but the key must match the
 * config. Every value is kept as a String, and the getters hand it back unchanged. A key missing
 * from the JSON leaves its field null.
 */
package com.solnedex.footballtvvideobapp.Main.data.ads;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the remote app config: which content and live TV screens show, the notices, and
 * which ad network to ask, on what interval, with which ids.
 */
public class AdConfig {

    /**
     * Kept as text, so any code that needs a number has to parse it and handle a missing or
     * non-numeric value.
     */
    @SerializedName("adInterval")
    private String adInterval;

    @SerializedName("adNetwork")
    private String adNetwork;

    @SerializedName("adStatus")
    private String adStatus;

    @SerializedName("advertisementImageUrl")
    private String advertisementImageUrl;

    @SerializedName("appnextId")
    private String appnextId;

    /**
     * The chat tests save this as both before the home screen starts.
     */
    @SerializedName("contentStatus")
    private String contentStatus;

    @SerializedName("detailsContent")
    private String detailsContent;

    @SerializedName("fbintersId")
    private String fbintersId;

    @SerializedName("gintersId")
    private String gintersId;

    @SerializedName("interAds")
    private String interAds;

    @SerializedName("interstitialId")
    private String interstitialId;

    @SerializedName("liveTvNotice")
    private String liveTvNotice;

    @SerializedName("liveTvStatus")
    private String liveTvStatus;

    @SerializedName("liveVisibility")
    private String liveVisibility;

    @SerializedName("moPubInterstitialId")
    private String moPubInterstitialId;

    @SerializedName("notice")
    private String notice;

    @SerializedName("startapp")
    private String startapp;

    @SerializedName("videoAdMode")
    private String videoAdMode;

    /**
     * Getters only read: nothing here checks or defaults a value, so callers see null for any key
     * the config left out.
     */
    public String getAdInterval() {
        return adInterval;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getAdStatus() {
        return adStatus;
    }

    public String getAdvertisementImageUrl() {
        return advertisementImageUrl;
    }

    public String getAppnextId() {
        return appnextId;
    }

    public String getContentStatus() {
        return contentStatus;
    }

    public String getDetailsContent() {
        return detailsContent;
    }

    public String getFbintersId() {
        return fbintersId;
    }

    public String getGintersId() {
        return gintersId;
    }

    public String getInterAds() {
        return interAds;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getLiveTvNotice() {
        return liveTvNotice;
    }

    public String getLiveTvStatus() {
        return liveTvStatus;
    }

    public String getLiveVisibility() {
        return liveVisibility;
    }

    public String getMoPubInterstitialId() {
        return moPubInterstitialId;
    }

    public String getNotice() {
        return notice;
    }

    public String getStartapp() {
        return startapp;
    }

    public String getVideoAdMode() {
        return videoAdMode;
    }
}
