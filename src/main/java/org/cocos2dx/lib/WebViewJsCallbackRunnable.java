/*
 * Forwards a URL from the web view, tagged with its mViewTag, to
 * Cocos2dxWebViewHelper._onJsCallback when run.
 */
package org.cocos2dx.lib;

class WebViewJsCallbackRunnable implements Runnable {

    final Cocos2dxWebView.ViewClient client;
    final String url;
    WebViewJsCallbackRunnable(Cocos2dxWebView.ViewClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public void run() {
        Cocos2dxWebViewHelper._onJsCallback(this.client.webView.mViewTag, this.url);
    }
}
