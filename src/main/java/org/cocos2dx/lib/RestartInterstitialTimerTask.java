/*
 * Cancels and restarts the existing interstitial timer so its countdown begins again from the full
 * duration; exceptions are printed, not rethrown.
 */
package org.cocos2dx.lib;

final class RestartInterstitialTimerTask implements Runnable {
    @Override
    public void run() {
            try {
                Cocos2dxActivity.interstitialTimer.cancel();
                Cocos2dxActivity.interstitialTimer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
}
