/*
 * Countdown timer that moves AISActivity.pager forward one page, without animation, each time it
 * finishes, wrapping from the last AdConfigRegistry item back to 0, and then restarts the
 * activity's myTimer.
 */
package org.cocos2dx.lib;

import android.os.CountDownTimer;

import com.gameimax.dialog.AdConfigRegistry;

class PagerAutoScrollTimer extends CountDownTimer {

    final AISActivity activity;
    PagerAutoScrollTimer(AISActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public void onFinish() {
        // With 3 items, index 2 wraps to 0 and index 1 moves to 2.
        if(AISActivity.pager.getCurrentItem() == AdConfigRegistry.items.size() - 1)
        {
            AISActivity.pager.setCurrentItem(0, false);
        }
        else {
            AISActivity.pager.setCurrentItem(AISActivity.pager.getCurrentItem() + 1, false);
        }
        this.activity.myTimer.start();
    }

    public void onTick(long millisUntilFinished) {
    }
}
