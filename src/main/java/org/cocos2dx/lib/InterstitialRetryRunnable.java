/*
 * Retries loading the interstitial through the setup's activity; any exception is printed and does
 * not escape the Handler callback.
 */
package org.cocos2dx.lib;

class InterstitialRetryRunnable implements Runnable {
    final InterstitialAdListener listener;

    InterstitialRetryRunnable(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            listener.setup.activity.loadInterstitialAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
