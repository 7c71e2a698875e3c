package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google Mobile Ads (not served here): a shown interstitial opens, then closes a second later. */
public class InterstitialAd {
    String adUnitId;
    AdListener listener;
    boolean loaded;
    /** The request of the last load. */
    public AdRequest request;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest adRequest) {
        request = adRequest;
        MobileAds.answerLoad(() -> {
            loaded = true;
            listener.onAdLoaded();
        }, listener::onAdFailedToLoad);
    }

    public void show() {
        if (loaded) {
            loaded = false;
            MobileAds.post(listener::onAdOpened);
            new Handler(Looper.getMainLooper()).postDelayed(listener::onAdClosed, 1000);
        }
    }
}
