/*
 * Sends a Google Analytics event when a tracker exists. The app name is put in front of the
 * category, action and label, so app "Game" and action "Tap" give "GameTap", and the value passes
 * through unchanged.
 */
package org.cocos2dx.lib;

import com.google.android.gms.analytics.HitBuilders;

final class SendEventRunnable implements Runnable {
    final String category;
    final String action;
    final String label;
    final int value;

    SendEventRunnable(String category, String action, String label, int value) {
        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
    }

    @Override
    public void run() {
        if (Cocos2dxGoogleAnalytics.mTracker != null) {
            Cocos2dxGoogleAnalytics.mTracker.send(new HitBuilders.EventBuilder().setCategory(Cocos2dxGoogleAnalytics.getAppName() + this.category).setAction(Cocos2dxGoogleAnalytics.getAppName() + this.action).setLabel(Cocos2dxGoogleAnalytics.getAppName() + this.label).setValue(this.value).build());
        }
    }
}
