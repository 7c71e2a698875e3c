package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Stand-in for Google Mobile Ads (not served here). Every load answers on the main looper: filled,
 * unless a test has called answerNoFill(true).
 */
public class MobileAds {
    static boolean noFill;

    public static void answerNoFill(boolean value) {
        noFill = value;
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }

    /** Answers a load on the main looper: loaded runs when filled, failed with code 3 when not. */
    public static void answerLoad(final Runnable loaded, final FailedLoad failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                failed.onFailed(new LoadAdError(3, "No fill."));
            } else {
                loaded.run();
            }
        });
    }

    public interface FailedLoad {
        void onFailed(LoadAdError error);
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
