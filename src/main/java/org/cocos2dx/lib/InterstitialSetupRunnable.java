/*
 * Creates the shared interstitial for AISActivity.instance with the configured ad unit id,
 * attaches an InterstitialAdListener and starts the first load. The listener is set before loading
 * so that the load results reach it.
 */
package org.cocos2dx.lib;

import com.google.android.gms.ads.InterstitialAd;

class InterstitialSetupRunnable implements Runnable {
    final AISActivity activity;

    InterstitialSetupRunnable(AISActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        AISActivity.interstitial = new InterstitialAd(AISActivity.instance);
        AISActivity.interstitial.setAdUnitId(AISActivity.ADMOB_INTERSTITIAL_ID);
        AISActivity.interstitial.setAdListener(new InterstitialAdListener(this));
        activity.loadInterstitialAd();
    }

}
