/*
 * Ad listener for one ad unit that records load success or failure in the static
 * AISActivity.isBoxLoaded flag and logs the unit id. After a failure it schedules a
 * NativeAdReloadTask built from this listener, which gives that task the stored activity, unit id
 * and request builder.
 */
package org.cocos2dx.lib;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

class NativeAdListener extends AdListener {
    final AISActivity activity;
    final String adUnitId;
    final AdRequest.Builder requestBuilder;

    NativeAdListener(AISActivity activity, String adUnitId, AdRequest.Builder builder) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        requestBuilder = builder;
    }

    /**
     * Called when an ad request failed.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        Log.e("Native adfailed", (error + "id--" + adUnitId));
        AISActivity.isBoxLoaded = false;
        // new Handler() binds to the calling thread's Looper, and the task runs there after 3000
        // ms.
        new Handler().postDelayed(new NativeAdReloadTask(this), 3000);
    }


    /**
     * Called when an ad is loaded.
     */
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();

        Log.e("Native adloaded", "id--" + adUnitId);
        AISActivity.isBoxLoaded = true;
    }
}
