/*
 * Clears the interstitial loading state: it resets IsInterstialLoadingDisplay and empties
 * fulladLayout when that layout exists. InterstitialAdListener posts it 500 ms after an ad opens.
 */
package org.cocos2dx.lib;

class ClearInterstitialRunnable implements Runnable {
    final InterstitialAdListener listener;

    ClearInterstitialRunnable(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AISActivity.IsInterstialLoadingDisplay = false;
        if (AISActivity.fulladLayout != null) {
            AISActivity.fulladLayout.removeAllViews();
        }
    }
}
