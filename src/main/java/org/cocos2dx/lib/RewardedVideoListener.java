/*
 * Reacts to rewarded video events. A closed ad starts loading the next one, and a granted reward
 * passes its amount to native code through AndroidJNI.getReward. A failed load schedules a
 * RewardedVideoRetryRunnable. All other callbacks do nothing.
 */
package org.cocos2dx.lib;

import android.os.Handler;

import com.atmarkplant.cocos2dx.jni.AndroidJNI;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class RewardedVideoListener implements RewardedVideoAdListener {

    final RewardedVideoInitRunnable initRunnable;
    RewardedVideoListener(RewardedVideoInitRunnable initRunnable) {
        this.initRunnable = initRunnable;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Loading right after close means a fresh ad can be loaded by the next show request.
        AISActivity.loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem item) {
        // Only the reward amount is forwarded; the item's type is not passed on.
        AndroidJNI.getReward(item.getAmount());
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Retry loading after 40 seconds
        new Handler().postDelayed(new RewardedVideoRetryRunnable(this), 40000);
    }

    public void onRewardedVideoCompleted() {
    }
}
