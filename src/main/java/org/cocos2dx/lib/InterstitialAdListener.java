/*
 * Runs the interstitial's life cycle. Closing an ad requests the next one, shows the banner again,
 * tells native code the ad closed and clears the loading overlay and progress dialog. A failed
 * load retries after 4 seconds, and an opened ad clears the overlay after 500 ms.
 */
package org.cocos2dx.lib;

import android.os.Handler;
import android.view.View;

import com.atmarkplant.cocos2dx.jni.AndroidJNI;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class InterstitialAdListener extends AdListener {
    final InterstitialSetupRunnable setup;

    InterstitialAdListener(InterstitialSetupRunnable setup) {
        this.setup = setup;
    }

    public void onAdClosed() {
        AISActivity.interstitialOnScreen = false;
        setup.activity.loadInterstitialAd();
        if (AISActivity.admobBannerAdView != null) {
            AISActivity.admobBannerAdView.setVisibility(View.VISIBLE);
        }
        super.onAdClosed();
        AndroidJNI.FullAdClosedCallback(true);
        AISActivity.IsInterstialLoadingDisplay = false;
        if (AISActivity.fulladLayout != null) {
            AISActivity.fulladLayout.removeAllViews();
        }
        AISActivity.hideProgressDialog();

    }


    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        new Handler().postDelayed(new InterstitialRetryRunnable(this), 4000);
    }

    /**
     * A successful load needs nothing beyond the base class call.
     */
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    public void onAdOpened() {
        new Handler().postDelayed(new ClearInterstitialRunnable(this), 500);
    }
}
