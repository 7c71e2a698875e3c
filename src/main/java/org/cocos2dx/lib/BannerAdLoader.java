/*
 * Starts an AdMob banner load for the activity by attaching an AisBannerAdListener, which reads
 * this loader's activity, and then loading the stored request.
 */
package org.cocos2dx.lib;

import com.google.android.gms.ads.AdRequest;

class BannerAdLoader implements Runnable {
    final AISActivity activity;
    final AdRequest request;

    BannerAdLoader(AISActivity activity, AdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void run() {
        AISActivity.admobBannerAdView.setAdListener(new AisBannerAdListener(this));
        // Exceptions thrown by loadAd are printed and do not reach the caller.
        try {
            AISActivity.admobBannerAdView.loadAd(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
