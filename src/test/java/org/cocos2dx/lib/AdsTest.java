/*
 * Robolectric tests of AISActivity's ads, driven through Host. start() returns the activity,
 * idle(ms) lets that much scheduled time pass, and clear() and engine() reset and read the
 * engine's calls. MobileAds.answerNoFill(true) makes ad loads fail. Ad state such as adLayout and
 * localBannerAds is static, so each test reads it right after start().
 */
package org.cocos2dx.lib;

import static java.util.Arrays.asList;
import static org.cocos2dx.lib.AISActivity.*;
import static com.gameimax.dialog.AdConfigRegistry.*;
import static com.google.android.gms.ads.MobileAds.answerNoFill;
import static org.cocos2dx.lib.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import com.google.ads.mediation.admob.AdMobAdapter;
import java.util.ArrayList;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * No-fill is a static switch, so it is turned off after every test, even a failing one.
     */
    @After
    public void reset() {
        answerNoFill(false);
    }

    // No AdMob: local banners rotate, then AdMob; none: retry in 5 s
    @Test
    public void banner() {
        answerNoFill(true);
        // With no fill at start, adLayout's first child is an ImageView showing the first local
        // banner, and a click opens that banner's store URL.
        var a = start();
        var l = adLayout;
        var b = localBannerAds;
        var v = (ImageView) l.getChildAt(0);
        assertSame(b.get(0).image, v.getDrawable());
        v.performClick();
        assertEquals(b.get(0).storeUrl, shadowOf(a).getNextStartedActivity().getDataString());
        // 30 s later the same ImageView shows the second banner.
        idle(30000);
        assertSame(b.get(1).image, v.getDrawable());
        // With the list emptied, the next turn leaves adLayout with no child; once the list is
        // restored, the 5 s retry brings back the first banner.
        localBannerAds = new ArrayList<>();
        idle(30000);
        assertEquals(0, l.getChildCount());
        localBannerAds = b;
        idle(5000);
        assertSame(b.get(0).image, ((ImageView) l.getChildAt(0)).getDrawable());
        // Once ads fill, within 60 s the AdMob view replaces the local banner.
        answerNoFill(false);
        idle(60000);
        assertSame(admobBannerAdView, l.getChildAt(0));
    }

    // Engine hides/shows ads, scales the game
    @Test
    public void hideShowScale() {
        start();
        var l = adLayout;
        var b = admobBannerAdView;
        hideAds();
        // INVISIBLE is 4 and VISIBLE is 0, so the AND is 4 only when both views are invisible, and
        // the OR below is 0 only when both are visible.
        assertEquals(View.INVISIBLE, l.getVisibility() & b.getVisibility());
        showAds();
        assertEquals(View.VISIBLE, l.getVisibility() | b.getVisibility());
        clear();
        scaleUpView();
        idle(0);
        // scaleUpView sets the bottom padding to minus twice adHeight; toggleAdScale sets it back
        // to 0.
        assertEquals(-2 * adHeight, l.getPaddingBottom());
        toggleAdScale();
        idle(0);
        assertEquals(0, l.getPaddingBottom());
        float s = scalePercentage;
        // The engine gets ScaleMyView 100 first, then the chosen percentage, which must lie
        // strictly between 50 and 100.
        assertTrue(s > 50 && s < 100);
        assertEquals(asList("ScaleMyView 100", "ScaleMyView " + s), engine());
    }

    // Extras, timer, no show before the interval, show and close, show with none, retry
    @Test
    public void interstitial() {
        // The family, COPPA and UserNPAResponse flags are set only while start() builds the
        // requests, then reset so later tests see defaults.
        AISCommon.isDesignedForFamily = AISCommon.enableCOPPA = true;
        AISCommon.UserNPAResponse = 1;
        start();
        AISCommon.isDesignedForFamily = AISCommon.enableCOPPA = false;
        AISCommon.UserNPAResponse = 0;
        var i = interstitial;
        // Both the interstitial request and the rewarded request must carry the family and child
        // flags, plus AdMob extras with npa set to 1.
        for (var r : asList(i.request, mRewardedVideoAd.request)) {
            var e = r.networkExtras.get(AdMobAdapter.class);
            assertTrue(r.designedForFamilies && r.childDirected && e.getBoolean("is_designed_for_family"));
            assertEquals("1", e.getString("npa"));
        }
        var f = fulladLayout;
        var b = admobBannerAdView;
        clear();
        showFullAd(); // before the interval: the view resumes at once, nothing shows
        assertEquals(asList("ResumeView"), engine());
        idle(60000);
        assertTrue(readyToShowInterstitial);
        resetInterstitialTimer();
        idle(30000);
        // After a reset and 30 s, a restart begins a full 60 s interval: 59 s is not enough, and
        // one more second is.
        restartInterstitialTimer();
        idle(59000);
        assertFalse(readyToShowInterstitial);
        showFullAd(); // and again after the engine's reset
        assertEquals(0, f.getChildCount());
        assertEquals(View.VISIBLE, b.getVisibility());
        idle(1000);
        assertTrue(readyToShowInterstitial);
        assertEquals(asList("ResumeView", "ResumeView"), engine());
        clear();
        // When ready, the full-screen layout shows the loading background and the banner is
        // hidden.
        showFullAd();
        assertEquals(R.drawable.ad_loading, shadowOf(f.getChildAt(0).getBackground()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, b.getVisibility());
        idle(1000);
        assertTrue(i.isLoaded());
        // With no fill from here on, 1.5 s later the full-screen layout is empty but the banner is
        // still hidden; it shows again 0.5 s after that.
        answerNoFill(true);
        idle(1000);
        idle(500);
        assertEquals(0, f.getChildCount());
        assertEquals(View.INVISIBLE, b.getVisibility());
        idle(500);
        assertEquals(View.VISIBLE, b.getVisibility());
        // Showing with no ad loaded sends FullAdClosedCallback true and then ResumeView.
        showFullAd();
        assertEquals(asList("ResumeView", "FullAdClosedCallback true", "ResumeView"), engine());
        answerNoFill(false);
        // Once the no-fill ends, a retry within 4 s loads the interstitial again.
        idle(4000);
        assertTrue(i.isLoaded());
    }

    // Reward; none loaded: toast and fail; retry in 40 s
    @Test
    public void rewardedVideo() {
        start();
        clear();
        answerNoFill(true);
        // The ad loaded at start still pays 10; the next show, after the reload has failed, calls
        // videoFailCallback and shows a toast.
        showRewardedVideo();
        idle(0);
        showRewardedVideo();
        assertEquals(asList("getReward 10", "videoFailCallback"), engine());
        assertNotNull(ShadowToast.getLatestToast());
        answerNoFill(false);
        // 40 s later the retry has loaded an ad, and a show pays 10 again.
        idle(40000);
        showRewardedVideo();
        assertEquals("getReward 10", engine().get(2));
    }

    // Failed load retried in 3 s; shown once, hidden
    @Test
    public void rectAd() {
        answerNoFill(true);
        start();
        answerNoFill(false);
        assertFalse(isBoxLoaded);
        idle(3000);
        assertTrue(isBoxLoaded);
        showRectAd();
        // A second show adds no second child; after hiding, one show adds rectAdView back.
        showRectAd();
        assertSame(rectAdView, rectAdLayout.getChildAt(0));
        hideRectAd();
        assertEquals(0, rectAdLayout.getChildCount());
        showRectAd();
        assertEquals(1, rectAdLayout.getChildCount());
    }

    // Pages open store URLs, turn every 3 s and wrap
    @Test
    public void promotion() {
        var a = start();
        showPromotion();
        pager.getChildAt(0).performClick();
        assertEquals(items.get(0).storeUrl, shadowOf(a).getNextStartedActivity().getDataString());
        // The pager turns a page every 3 s; the second turn wraps to page 0, and the promotion
        // dialog stays open.
        idle(3000);
        assertSame(items.get(1).image, ((ImageView) pager.getChildAt(0)).getDrawable());
        idle(3000);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
