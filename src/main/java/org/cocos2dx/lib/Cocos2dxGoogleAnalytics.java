/*
 * Static entry points through which the engine reports to an analytics tracker. Each public method
 * wraps its arguments in a runnable and posts it to the UI thread of the activity held by
 * Cocos2dxHelper, so every call needs Cocos2dxHelper.init to have run first. The static fields
 * keep the tracker, telephony manager and dispatch settings for the whole process rather than for
 * one call.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.analytics.Tracker;

/** The engine's entry points for analytics; each hit is sent from the UI thread once a tracker is set. */
public class Cocos2dxGoogleAnalytics {
    static final String TAG = "Cocos2dxGoogleAnalytics";
    static Tracker mTracker;
    static TelephonyManager telephonyManager;
    static boolean mTrackUncaughtExceptions = true;
    /** Seconds between dispatches of the kept hits. */
    static int mDispatchInterval = 30;

    /**
     * Returns Cocos2dxHelper.sActivity, which stays null until Cocos2dxHelper.init runs, so every
     * method here throws before init.
     */
    static Activity getActivity() {
        return Cocos2dxHelper.getActivity();
    }

    /**
     * Loads the application's label through the package manager and turns it into a String.
     */
    static String getAppName() {
        return getActivity().getApplicationInfo().loadLabel(getActivity().getPackageManager()).toString();
    }

    static void LOG(String message) {
        Log.d(TAG, message);
    }

    /**
     * The tracker is made later on the UI thread, so hits posted before this runnable runs find no
     * tracker.
     */
    public static void setTrackerWithTrackingId(String trackingId) {
        getActivity().runOnUiThread(new SetTrackerRunnable(trackingId));
    }

    public static void trackScreenView(String screenName) {
        getActivity().runOnUiThread(new ScreenViewRunnable(screenName));
    }

    public static void trackEvent(String category, String action, String label, int value) {
        getActivity().runOnUiThread(new SendEventRunnable(category, action, label, value));
    }

    public static void setDimension(int index, String suffix) {
        getActivity().runOnUiThread(new SendDimensionRunnable(index, suffix));
    }
}
