package com.google.android.gms.analytics;

import android.content.Context;

/** Stand-in for Google Analytics (not served here): sends an exception hit, then hands on to the previous handler. */
public class ExceptionReporter implements Thread.UncaughtExceptionHandler {
    final Tracker tracker;
    public final Thread.UncaughtExceptionHandler previous;

    public ExceptionReporter(Tracker tracker, Thread.UncaughtExceptionHandler previous, Context context) {
        this.tracker = tracker;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        tracker.send(new HitBuilders.HitBuilder<>("exception").set("&exd", error.toString()).build());
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
