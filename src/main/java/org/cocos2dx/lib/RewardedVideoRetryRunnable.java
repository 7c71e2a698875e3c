package org.cocos2dx.lib;

class RewardedVideoRetryRunnable implements Runnable {

    final RewardedVideoAdListener2 listener;
    RewardedVideoRetryRunnable(RewardedVideoAdListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // A failing retry is printed and dropped instead of throwing.
        try {
            AISActivity.loadRewardedVideoAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
