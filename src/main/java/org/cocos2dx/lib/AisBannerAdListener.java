/*
 * Handles the AdMob banner's load results for BannerAdLoader. A failed load falls back to the
 * locally configured banner ads, starting at position 0, or retries local setup after five seconds
 * when none are configured. A successful load stops the local-banner rotation timer and puts the
 * AdMob view into the ad layout.
 */
package org.cocos2dx.lib;

import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import com.gameimax.dialog.AdConfigRegistry;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class AisBannerAdListener extends AdListener {
    final BannerAdLoader loader;

    AisBannerAdListener(BannerAdLoader l) {
        loader = l;
    }


    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("SetupAd", "admob onAdFailedToLoad");
        if (AdConfigRegistry.hasLocalBannerAds()) {
            Log.e("SetupAd", "LocalBanerAd2");
            AISActivity.toShowBannerAdAtPosition = 0;
            // The local ad view is built only when no image view exists yet.
            if (AISActivity.imageView == null) {
                loader.activity.setupAisAdview();
            }
        } else {
            new Handler().postDelayed(new LocalBannerSetupTask(this), 5000);
        }
    }


    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        AISActivity.isNeedToShowAISAdview = false;
        if (AISActivity.aisAdviewBannerTimer != null) {
            AISActivity.aisAdviewBannerTimer.cancel();
        }
        AISActivity.setAdToAdLayout(AISActivity.admobBannerAdView, ViewGroup.LayoutParams.MATCH_PARENT, AISActivity.adHeight);
    }
}
