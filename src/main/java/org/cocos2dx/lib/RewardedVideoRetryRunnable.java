/*
 * Calls AISActivity.loadRewardedVideoAd again; it is posted 40 seconds after a failed load, and
 * any Exception it throws is printed and dropped.
 */
package org.cocos2dx.lib;

class RewardedVideoRetryRunnable implements Runnable {

    final RewardedVideoListener listener;
    RewardedVideoRetryRunnable(RewardedVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            AISActivity.loadRewardedVideoAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
