/*
 * Shows AISActivity.interstitial; FullAdShowRunnable posts this two seconds after it puts up the
 * loading view.
 */
package org.cocos2dx.lib;

class InterstitialShowRunnable implements Runnable {

    final FullAdShowRunnable owner;
    InterstitialShowRunnable(FullAdShowRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AISActivity.interstitial.show();
    }
}
