/*
 * Each run builds a fresh request from the listener's builder and loads it into
 * AISActivity.rectAdView.
 */
package org.cocos2dx.lib;

class NativeAdReloadTask implements Runnable {
    final NativeAdListener listener;

    NativeAdReloadTask(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AISActivity.rectAdView.loadAd(listener.requestBuilder.build());
    }
}
