package com.google.android.gms.analytics;

import android.content.Context;

/** Stand-in for Google Analytics (not served here): one instance that makes trackers. */
public class GoogleAnalytics {
    static GoogleAnalytics instance;
    public int localDispatchPeriod;

    public static GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    public void setLocalDispatchPeriod(int seconds) {
        localDispatchPeriod = seconds;
    }
}
