/*
 * When AdConfigRegistry reports the local banner enabled, logs, sets
 * AISActivity.toShowBannerAdAtPosition to 0 and, only while AISActivity.imageView is null, asks
 * the activity reached through the listener to set up its ad view.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.gameimax.dialog.AdConfigRegistry;

class LocalBannerSetupTask implements Runnable {
    final AisBannerAdListener listener;

    LocalBannerSetupTask(AisBannerAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (AdConfigRegistry.isLocalBannerEnabled()) {
            Log.e("LocalBanerAd", "LocalBanerAd3");
            AISActivity.toShowBannerAdAtPosition = 0;
            if (AISActivity.imageView == null) {
                listener.loader.activity.setupAisAdview();
            }
        }

    }
}
