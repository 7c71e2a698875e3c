/*
 * Countdown that sets Cocos2dxActivity.readyToShowInterstitial to true when it finishes, but only
 * if AISCommon.enableAdmob is set, and logs the time left on each tick.
 */
package org.cocos2dx.lib;

import android.os.CountDownTimer;
import android.util.Log;

class InterstitialCountdownTimer extends CountDownTimer {
    final InterstitialTimerStarter starter;

    InterstitialCountdownTimer(InterstitialTimerStarter starter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.starter = starter;
    }

    @Override
    public void onFinish() {
        if (AISCommon.enableAdmob) {
            Cocos2dxActivity.readyToShowInterstitial = true;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 4500 ms remaining logs as 4 sec.
        Log.e("Interstitial Remaining:", millisUntilFinished / 1000 + " sec");
    }
}
