/*
 * Robolectric tests of Cocos2dxGoogleAnalytics against a recording tracker. Each call is followed
 * by Host.idle(0) before the hits in mTracker are read. The up and down methods reset the static
 * settings so that tests don't affect each other.
 */
package org.cocos2dx.lib;

import static org.cocos2dx.lib.Cocos2dxGoogleAnalytics.*;
import static org.junit.Assert.*;

import android.provider.Settings;
import com.google.android.gms.analytics.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    static final String A = "Cocos2dx Game";
    /**
     * Saved before any test runs. With exception tracking on, the tracker installs an
     * ExceptionReporter whose previous handler must be this one, and down restores it.
     */
    Thread.UncaughtExceptionHandler d = Thread.getDefaultUncaughtExceptionHandler();

    @Before
    public void up() {
        Host.start();
        // Turned off so the setup tracker leaves the default handler alone; tracker() turns it
        // back on.
        mTrackUncaughtExceptions = false;
        setTrackerWithTrackingId("U");
    }

    @After
    public void down() {
        mTrackUncaughtExceptions = true;
        mDispatchInterval = 30;
        Thread.setDefaultUncaughtExceptionHandler(d);
    }

    @Test
    public void tracker() {
        mTrackUncaughtExceptions = true;
        mDispatchInterval = 7;
        setTrackerWithTrackingId("UA-1");
        Host.idle(0);
        assertEquals("UA-1", mTracker.trackingId);
        assertTrue(mTracker.advertisingIdCollection && mTracker.autoActivityTracking);
        assertEquals(7, GoogleAnalytics.getInstance(null).localDispatchPeriod);
        assertSame(d, ((ExceptionReporter) Thread.getDefaultUncaughtExceptionHandler()).previous);
    }

    @Test
    public void screenView() {
        Settings.Secure.putString(Cocos2dxActivity.me.getContentResolver(), "android_id", "id9");
        trackScreenView("Menu");
        Host.idle(0);
        // One screen view yields three hits, all for Menu; the second carries metric 1.0 and the
        // third carries the device's android_id as dimension 1.
        assertEquals(3, mTracker.hits.size());
        for (var h : mTracker.hits) assertEquals("Menu", h.get("&cd"));
        assertEquals("1.0", mTracker.hits.get(1).get("&cm1"));
        assertEquals("id9", mTracker.hits.get(2).get("&cd1"));
    }

    @Test
    public void event() {
        trackEvent("C", "A", "L", 5);
        Host.idle(0);
        var h = mTracker.hits.get(0);
        // Only the concatenation is checked: category, action and label each begin with A, and the
        // value ends as 5.
        assertEquals(A + "C" + A + "A" + A + "L5", h.get("&ec") + h.get("&ea") + h.get("&el") + h.get("&ev"));
    }

    @Test
    public void dimension() {
        setDimension(3, "X");
        Host.idle(0);
        var h = mTracker.hits.get(0);
        assertEquals("screenview" + A + "X", h.get("&t") + h.get("&cd3"));
    }

    @Test
    public void noTracker() {
        // With no tracker, every call is skipped and none is created.
        mTracker = null;
        trackScreenView("Menu");
        trackEvent("C", "A", "L", 5);
        setDimension(3, "X");
        Host.idle(0);
        assertNull(mTracker);
    }
}
