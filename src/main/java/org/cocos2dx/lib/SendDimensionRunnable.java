/*
 * Sends an app-view hit with one custom dimension set to the app name plus the suffix, so app name
 * "Game" and suffix "_v2" give "Game_v2". Nothing is sent when there is no tracker.
 */
package org.cocos2dx.lib;

import com.google.android.gms.analytics.HitBuilders;

final class SendDimensionRunnable implements Runnable {
    final int dimensionIndex;
    final String suffix;

    SendDimensionRunnable(int dimensionIndex, String suffix) {
        this.dimensionIndex = dimensionIndex;
        this.suffix = suffix;
    }

    @Override
    public void run() {
        if (Cocos2dxGoogleAnalytics.mTracker != null) {
            Cocos2dxGoogleAnalytics.mTracker.send(new HitBuilders.AppViewBuilder().setCustomDimension(this.dimensionIndex, Cocos2dxGoogleAnalytics.getAppName() + this.suffix).build());
        }
    }
}
