/*
 * Creates the shared Google Analytics tracker for a tracking id and sets it up. It turns on
 * advertising-id collection and automatic activity tracking, optionally reports uncaught
 * exceptions, and sets the local dispatch period from mDispatchInterval.
 */
package org.cocos2dx.lib;

import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.GoogleAnalytics;

final class SetTrackerRunnable implements Runnable {
    final String trackingId;

    SetTrackerRunnable(String trackingId) {
        this.trackingId = trackingId;
    }

    @Override
    public void run() {
        Cocos2dxGoogleAnalytics.LOG("setTrackerWithTrackingId(" + this.trackingId + ") called.");
        Cocos2dxGoogleAnalytics.mTracker = GoogleAnalytics.getInstance(Cocos2dxGoogleAnalytics.getActivity()).newTracker(this.trackingId);
        Cocos2dxGoogleAnalytics.mTracker.enableAdvertisingIdCollection(true);
        Cocos2dxGoogleAnalytics.mTracker.enableAutoActivityTracking(true);
        if (Cocos2dxGoogleAnalytics.mTrackUncaughtExceptions) {
            // The reporter wraps the previous default handler, so that handler still runs after
            // the exception is reported.
            Thread.setDefaultUncaughtExceptionHandler(new ExceptionReporter(Cocos2dxGoogleAnalytics.mTracker, Thread.getDefaultUncaughtExceptionHandler(), Cocos2dxGoogleAnalytics.getActivity()));
        }
        GoogleAnalytics.getInstance(Cocos2dxGoogleAnalytics.getActivity()).setLocalDispatchPeriod(Cocos2dxGoogleAnalytics.mDispatchInterval);
    }
}
