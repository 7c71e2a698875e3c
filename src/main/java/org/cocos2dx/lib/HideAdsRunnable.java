/*
 * Makes the AdMob banner view and adLayout invisible; each is checked for null on its own, so
 * either one may be absent.
 */
package org.cocos2dx.lib;

import android.view.View;

final class HideAdsRunnable implements Runnable {

    HideAdsRunnable() {
    }

    @Override
    public void run() {
        if(AISActivity.admobBannerAdView != null)
        {
                AISActivity.admobBannerAdView.setVisibility(View.INVISIBLE);
        }

        if(AISActivity.adLayout != null)
        {
                AISActivity.adLayout.setVisibility(View.INVISIBLE);
        }
    }
}
