/*
 * Puts the rewarded video ad instance into AISActivity.mRewardedVideoAd, attaches a
 * RewardedVideoListener, then requests the first ad. The listener is set before loading so that
 * load callbacks reach it.
 */
package org.cocos2dx.lib;

import com.google.android.gms.ads.MobileAds;

class RewardedVideoInitRunnable implements Runnable {

    final AISActivity activity;
    RewardedVideoInitRunnable(AISActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AISActivity.mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(AISActivity.instance);
        AISActivity.mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoListener(this));
        AISActivity.loadRewardedVideoAd();
    }
}
