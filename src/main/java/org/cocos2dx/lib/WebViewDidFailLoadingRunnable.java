/*
 * Reports a failed page load, with the web view's mViewTag and the URL, to
 * Cocos2dxWebViewHelper._didFailLoading when run.
 */
package org.cocos2dx.lib;

class WebViewDidFailLoadingRunnable implements Runnable {

    final Cocos2dxWebView.ViewClient client;
    final String url;
    WebViewDidFailLoadingRunnable(Cocos2dxWebView.ViewClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public void run() {
        Cocos2dxWebViewHelper._didFailLoading(this.client.webView.mViewTag, this.url);
    }
}
