package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here): what an ad tells of its loads and shows. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
