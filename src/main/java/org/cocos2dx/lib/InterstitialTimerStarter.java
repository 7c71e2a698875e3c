/*
 * Creates a new interstitial countdown with AISCommon's interval and a 1000 ms tick, stores it in
 * Cocos2dxActivity.interstitialTimer and starts it; any exception is printed, not rethrown.
 */
package org.cocos2dx.lib;

final class InterstitialTimerStarter implements Runnable {
    @Override
    public void run() {
            try {
                Cocos2dxActivity.interstitialTimer = new InterstitialCountdownTimer(this,
                        AISCommon.INTERSTITIAL_INTERVAL_IN_MILLISECONDS, 1000);
                Cocos2dxActivity.interstitialTimer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
}
