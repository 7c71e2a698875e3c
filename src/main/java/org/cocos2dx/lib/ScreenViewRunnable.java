/*
 * Records a screen view in Google Analytics when a tracker exists. It sets the tracker's screen
 * name and sends three hits: an app view, a screen view with custom metric 1 set to 1, and a
 * screen view with custom dimension 1 set to the device's ANDROID_ID.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.android.gms.analytics.HitBuilders;

final class ScreenViewRunnable implements Runnable {
    final String screenName;

    ScreenViewRunnable(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public void run() {
        if (Cocos2dxGoogleAnalytics.mTracker != null) {
            // Stores the telephony manager on Cocos2dxGoogleAnalytics; nothing in this method
            // reads it.
            Cocos2dxGoogleAnalytics.telephonyManager = (TelephonyManager) Cocos2dxGoogleAnalytics.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            Cocos2dxGoogleAnalytics.mTracker.setScreenName(this.screenName);
            Cocos2dxGoogleAnalytics.mTracker.send(new HitBuilders.AppViewBuilder().build());
            Cocos2dxGoogleAnalytics.mTracker.send(new HitBuilders.ScreenViewBuilder().setCustomMetric(1, 1.0f).build());
            Cocos2dxGoogleAnalytics.mTracker.send(new HitBuilders.ScreenViewBuilder().setCustomDimension(1, Settings.Secure.getString(Cocos2dxActivity.getContext().getContentResolver(), "android_id")).build());
        }
    }
}
