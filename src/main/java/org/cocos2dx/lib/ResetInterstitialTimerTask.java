/*
 * Cancels the current interstitial timer and has Cocos2dxActivity set a new one; any exception,
 * including one from a null timer, is printed and skips the rest.
 */
package org.cocos2dx.lib;

final class ResetInterstitialTimerTask implements Runnable {
    @Override
    public void run() {
        try {
            Cocos2dxActivity.interstitialTimer.cancel();
            Cocos2dxActivity.setTimerForInterstitialAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
