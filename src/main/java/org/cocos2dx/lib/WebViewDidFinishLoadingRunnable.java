/*
 * Reports a finished page load, with the web view's mViewTag and the URL, to
 * Cocos2dxWebViewHelper._didFinishLoading when run.
 */
package org.cocos2dx.lib;

class WebViewDidFinishLoadingRunnable implements Runnable {

    final Cocos2dxWebView.ViewClient client;
    final String url;
    WebViewDidFinishLoadingRunnable(Cocos2dxWebView.ViewClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public void run() {
        Cocos2dxWebViewHelper._didFinishLoading(this.client.webView.mViewTag, this.url);
    }
}
