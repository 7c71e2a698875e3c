package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for Google Mobile Ads (not served here): a banner is a plain blue view of its size. */
public class AdView extends View {
    AdSize adSize = AdSize.BANNER;
    String adUnitId;
    AdListener listener;
    boolean loading;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(0xFF1E5AA8);
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Makes no network request and ignores the request and unit id: the answer comes on the main
     * looper, filled unless MobileAds.answerNoFill(true) was called.
     */
    public void loadAd(AdRequest request) {
        loading = true;
        MobileAds.answerLoad(() -> {
            loading = false;
            listener.onAdLoaded();
        }, error -> {
            loading = false;
            listener.onAdFailedToLoad(error);
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(adSize.getWidthInPixels(getContext()), widthMeasureSpec),
                resolveSize(adSize.getHeightInPixels(getContext()), heightMeasureSpec));
    }
}
