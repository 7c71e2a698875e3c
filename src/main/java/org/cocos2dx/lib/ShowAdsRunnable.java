/*
 * Makes the AdMob banner view and adLayout visible, each only if non-null, which reverses
 * HideAdsRunnable.
 */
package org.cocos2dx.lib;

import android.view.View;

final class ShowAdsRunnable implements Runnable {

    ShowAdsRunnable() {
    }

    @Override
    public void run() {
        if(AISActivity.admobBannerAdView != null)
        {
            AISActivity.admobBannerAdView.setVisibility(View.VISIBLE);
        }

        if(AISActivity.adLayout != null)
        {
            AISActivity.adLayout.setVisibility(View.VISIBLE);
        }
    }
}
