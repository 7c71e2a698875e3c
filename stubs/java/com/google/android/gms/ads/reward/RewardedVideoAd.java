package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for Google Mobile Ads (not served here): a shown video opens, starts, rewards
 * REWARD_AMOUNT and closes.
 */
public class RewardedVideoAd {
    public static final int REWARD_AMOUNT = 10;
    RewardedVideoAdListener listener;
    boolean loaded;
    /** The request of the last load. */
    public AdRequest request;

    public void setRewardedVideoAdListener(RewardedVideoAdListener adListener) {
        listener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        this.request = request;
        MobileAds.answerLoad(() -> {
            loaded = true;
            listener.onRewardedVideoAdLoaded();
        }, error -> listener.onRewardedVideoAdFailedToLoad(3));
    }

    /**
     * Plays no video: opened, started, a fixed reward of 10 and closed are posted back to back on
     * the main looper.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            MobileAds.post(listener::onRewardedVideoAdOpened);
            MobileAds.post(listener::onRewardedVideoStarted);
            MobileAds.post(() -> listener.onRewarded(new RewardItem(REWARD_AMOUNT)));
            MobileAds.post(listener::onRewardedVideoAdClosed);
        }
    }
}
