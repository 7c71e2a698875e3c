/*
 * Rotates through the locally configured banner ads. Each time the countdown finishes, it advances
 * the shared position and shows the next local ad. Past the last one, it cancels the shared timer,
 * removes any local image view and switches to the AdMob banner.
 */
package org.cocos2dx.lib;

import android.os.CountDownTimer;
import android.util.Log;

import com.gameimax.dialog.AdConfigRegistry;

class BannerRotationTimer extends CountDownTimer {
    final AISActivity activity;

    BannerRotationTimer(AISActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Ticks do nothing; only the finish of the countdown matters.
     */
    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        AISActivity.toShowBannerAdAtPosition++;
        Log.e("SetupAd", "onFinish 0.1=======");
        Log.e("SetupAd", "onFinish 0.2=======" + AISActivity.toShowBannerAdAtPosition);
        Log.e("SetupAd", "onFinish 0.3=======" + AdConfigRegistry.localBannerAds.size());
        // With 3 local ads, positions 1 and 2 show the next ad and position 3 falls through to
        // AdMob.
        if (AISActivity.toShowBannerAdAtPosition < AdConfigRegistry.localBannerAds.size()) {
            Log.e("SetupAd", "onFinish=======");
            activity.setupAisAdview();
        } else {
            AISActivity.aisAdviewBannerTimer.cancel();
            if (AISActivity.imageView == null) {
                activity.setupGoogleAdmobBanner();
            } else {
                AISActivity.adLayout.removeView(AISActivity.imageView);
                AISActivity.imageView = null;
                activity.setupGoogleAdmobBanner();
            }
        }
    }
}
