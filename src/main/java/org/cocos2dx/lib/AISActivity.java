/*
 * The launcher activity built on the engine activity. It stacks three full-screen layouts over the
 * game: one for the rect ad, one for the banner and one for the interstitial overlay. It fills
 * them with an AdMob banner or rotating local banners, an interstitial, a rewarded video and a
 * medium-rectangle ad, and shows promotion items in a paged dialog. Engine calls arrive as static
 * methods that post work to the UI thread through the static instance. The static fields are
 * shared between those runnables and the activity, and onCreate resets the ones that point at an
 * earlier instance's views.
 */
package org.cocos2dx.lib;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.atmarkplant.cocos2dx.jni.AndroidJNI;
import com.gameimax.dialog.AdConfigRegistry;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.io.IOException;

/** The launcher activity: the game with its banner, interstitial, rewarded video, rect ad and promotions. */
public class AISActivity extends Cocos2dxActivity {
    static final String ADMOB_BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    static final String ADMOB_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    static final String ADMOB_REWARDVIDEO_ID = "ca-app-pub-3940256099942544/5224354917";
    static final String ADMOB_RECT_ID = "ca-app-pub-3940256099942544/6300978111";
    /**
     * Lifetime of one local banner's countdown, which ticks every second.
     */
    static final long BANNER_ROTATION_MILLIS = 30000;
    /**
     * Lifetime of one promotion pager countdown, which ticks every second.
     */
    static final long PAGER_SCROLL_MILLIS = 3000;

    /**
     * Set in onCreate. Every static engine entry point dereferences it.
     */
    static AISActivity instance;
    static LinearLayout adLayout;
    static LinearLayout fulladLayout;
    static LinearLayout rectAdLayout;
    static int adViewGravity = Gravity.BOTTOM;
    /**
     * Banner height in pixels, set by setupGoogleAdmobBanner. scaleView uses it and so does the
     * height of the local banner image.
     */
    static int adHeight;
    static float scalePercentage;
    static boolean isAdHidden;
    static AdView admobBannerAdView;
    static ImageView imageView;
    /**
     * Index into AdConfigRegistry.localBannerAds. It must be below that list's size when
     * setupAisAdview runs.
     */
    static int toShowBannerAdAtPosition;
    static BannerRotationTimer aisAdviewBannerTimer;
    static boolean isNeedToShowAISAdview;
    static InterstitialAd interstitial;
    static boolean interstitialOnScreen;
    static boolean IsInterstialLoadingDisplay;
    static RewardedVideoAd mRewardedVideoAd;
    static AdView rectAdView;
    static boolean isBoxLoaded;
    static boolean isBoxAdShow;
    static ViewPager pager;

    PagerAutoScrollTimer myTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        try {
            // Reloads the configured banners and items for each new activity. On failure the stack
            // trace is printed and the lists are left as they were.
            AdConfigRegistry.load(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Statics of an earlier instance point at its views and timers.
        if (aisAdviewBannerTimer != null) {
            aisAdviewBannerTimer.cancel();
        }
        imageView = null;
        isAdHidden = false;
        isBoxAdShow = false;
        // The layouts are added in this order over the GL view, so in the frame layout the
        // interstitial overlay is drawn above the banner, and the banner above the rect ad.
        rectAdLayout = addLayout(Gravity.CENTER);
        // adViewGravity places the banner at the bottom edge by default, centred horizontally.
        adLayout = addLayout(adViewGravity | Gravity.CENTER_HORIZONTAL);
        fulladLayout = addLayout(Gravity.CENTER);

        admobBannerAdView = new AdView(this);
        admobBannerAdView.setAdSize(AdSize.BANNER);
        admobBannerAdView.setAdUnitId(ADMOB_BANNER_ID);
        setupGoogleAdmobBanner();
        runOnUiThread(new InterstitialSetupRunnable(this));
        runOnUiThread(new RewardedVideoInitRunnable(this));

        AdRequest.Builder builder = new AdRequest.Builder();
        rectAdView = new AdView(this);
        rectAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        rectAdView.setAdUnitId(ADMOB_RECT_ID);
        // The listener gets the same builder that makes this first request.
        rectAdView.setAdListener(new NativeAdListener(this, ADMOB_RECT_ID, builder));
        rectAdView.loadAd(builder.build());

        setTimerForInterstitialAd();
    }

    /**
     * Each layout fills the whole frame. Its gravity decides where its single child appears.
     */
    LinearLayout addLayout(int gravity) {
        LinearLayout layout = new LinearLayout(this);
        layout.setGravity(gravity);
        mFrameLayout.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    void setupGoogleAdmobBanner() {
        adHeight = AdSize.BANNER.getHeightInPixels(this);
        runOnUiThread(new BannerAdLoader(this, new AdRequest.Builder().build()));
    }

    /** Shows local banner toShowBannerAdAtPosition and starts the round that moves to the next. */
    void setupAisAdview() {
        // Throws if the list is empty or the index is past its end, so callers must check
        // hasLocalBannerAds and the index first.
        AdConfigRegistry.Entry banner = AdConfigRegistry.localBannerAds.get(toShowBannerAdAtPosition);
        // The image view is made once and then reused. Putting it in replaces whatever the banner
        // layout held, such as the AdMob banner.
        if (imageView == null) {
            imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            setAdToAdLayout(imageView, ViewGroup.LayoutParams.MATCH_PARENT, adHeight);
        }
        imageView.setImageDrawable(banner.image);
        imageView.setOnClickListener(new StoreUrlClickListener(this, banner.storeUrl));
        isNeedToShowAISAdview = true;
        // Every call starts a new 30 second countdown with one second ticks.
        aisAdviewBannerTimer = new BannerRotationTimer(this, BANNER_ROTATION_MILLIS, 1000);
        aisAdviewBannerTimer.start();
    }

    static void setAdToAdLayout(View view, int width, int height) {
        // The banner layout only ever holds one view.
        adLayout.removeAllViews();
        adLayout.addView(view, new LinearLayout.LayoutParams(width, height));
    }

    /** Sets scalePercentage to the share of the screen that the game keeps beside the banner, 0 with none. */
    static void scaleView(View view) {
        if (view == null) {
            scalePercentage = 0.0f;
            return;
        }
        int screenHeight = instance.getResources().getDisplayMetrics().heightPixels;
        // The value is the share of height left once the banner is taken away. For example, a 1920
        // pixel screen and a 150 pixel banner give 100 × 1770 / 1920 = 92.1875.
        scalePercentage = 100.0f * (screenHeight - adHeight) / screenHeight;
    }

    public static void scaleDownView() {
        new Handler(Looper.getMainLooper()).post(new AdLayoutResetRunnable());
    }

    public static void scaleUpView() {
        new Handler(Looper.getMainLooper()).post(new AdLayoutScaleRunnable());
    }

    public static void toggleAdScale() {
        instance.runOnUiThread(new AdToggleScaleRunnable());
    }

    public static void hideAds() {
        // The flag changes on the calling thread before the UI work is queued.
        isAdHidden = true;
        instance.runOnUiThread(new HideAdsRunnable());
    }

    public static void showAds() {
        isAdHidden = false;
        instance.runOnUiThread(new ShowAdsRunnable());
    }

    void loadInterstitialAd() {
        runOnUiThread(new InterstitialAdLoader(this));
    }

    /** Shows the interstitial once the interval has run out; before that the view resumes at once. */
    public static void showFullAd() {
        // If readyToShowInterstitial is false, the engine view resumes right away. That happens,
        // for example, just after setTimerForInterstitialAd has cleared it.
        instance.runOnUiThread(readyToShowInterstitial ? new FullAdShowRunnable() : AndroidJNI::ResumeView);
    }

    /** Clears the loading overlay that stands in front of the interstitial. */
    static void hideProgressDialog() {
        IsInterstialLoadingDisplay = false;
        // Everything in the overlay layout goes, along with whatever the loading indicator was.
        fulladLayout.removeAllViews();
    }

    static void loadRewardedVideoAd() {
        instance.runOnUiThread(new RewardedVideoLoadRunnable());
    }

    public static void showRewardedVideo() {
        instance.runOnUiThread(new RewardedVideoShowRunnable());
    }

    public static void showRectAd() {
        instance.runOnUiThread(new ShowRectAdTask());
    }

    public static void hideRectAd() {
        instance.runOnUiThread(new HideRectAdTask());
    }

    /** Shows the promotion items in a dialog whose pages turn by themselves. */
    public static void showPromotion() {
        // The pager, its dialog and the timer are all built on the UI thread. A fresh pager
        // replaces the static one on each call.
        instance.runOnUiThread(() -> {
            pager = new ViewPager(instance);
            pager.setAdapter(new PromotionAdapter(instance));
            Dialog dialog = new Dialog(instance);
            dialog.setContentView(pager);
            instance.myTimer = new PagerAutoScrollTimer(instance, PAGER_SCROLL_MILLIS, 1000);
            // Dismissing the dialog cancels its timer, so the timer does not go on running after
            // the dialog is gone.
            dialog.setOnDismissListener((DialogInterface d) -> instance.myTimer.cancel());
            dialog.show();
            // The timer starts only once the dialog is showing.
            instance.myTimer.start();
        });
    }

    static class PromotionAdapter extends PagerAdapter {
        final AISActivity activity;

        PromotionAdapter(AISActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            // The page count follows the items list that load last published. An empty list gives
            // an empty pager.
            return AdConfigRegistry.items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            AdConfigRegistry.Entry item = AdConfigRegistry.items.get(position);
            ImageView page = new ImageView(activity);
            page.setImageDrawable(item.image);
            page.setOnClickListener(new StoreUrlClickListener(activity, item.storeUrl));
            // The page view itself is returned as the key, which destroyItem then removes from the
            // container.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
