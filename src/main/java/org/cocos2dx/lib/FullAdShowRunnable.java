/*
 * Shows a full-screen interstitial behind a loading screen. When the interstitial exists and is
 * loaded, it hides the banner and fills fulladLayout with one full-size loading view. It also sets
 * IsInterstialLoadingDisplay, then schedules ResumeViewRunnable and InterstitialShowRunnable.
 * Otherwise it calls AndroidJNI.ResumeView at once, so ResumeView is reached in both branches.
 */
package org.cocos2dx.lib;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.atmarkplant.cocos2dx.jni.AndroidJNI;

final class FullAdShowRunnable implements Runnable {

    FullAdShowRunnable() {
    }

    @Override
    public void run() {
        if ((AISActivity.interstitial != null) && AISActivity.interstitial.isLoaded()) {
            if (AISActivity.admobBannerAdView != null) {
                AISActivity.admobBannerAdView.setVisibility(View.INVISIBLE);
            }
            AISActivity.fulladLayout.removeAllViews();
            AISActivity.fulladLayout.setGravity(Gravity.CENTER);

            if(AISActivity.fulladLayout.getChildCount() == 0)
            {
                View loadingView = new View(AISActivity.instance);
                loadingView.setBackgroundResource(R.drawable.ad_loading);
                AISActivity.fulladLayout.addView(loadingView , new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                AISActivity.IsInterstialLoadingDisplay  = true;

            }
            AISActivity.fulladLayout.invalidate();


            // ResumeView fires after 1000 ms and the interstitial is shown after 2000 ms, so the
            // loading view stays on screen for about a second after the resume.
            new Handler().postDelayed(new ResumeViewRunnable(this),1000);
            new Handler().postDelayed(new InterstitialShowRunnable(this),2000);

        } else {
            AndroidJNI.ResumeView();

        }
    }
}
