/*
 * Loads a string of content into the web view stored under an index, with the given base URL, MIME
 * type and encoding; if no view is stored there, nothing happens.
 */
package org.cocos2dx.lib;

import android.webkit.WebView;

final class LoadDataWithBaseUrlTask implements Runnable {
    final int index;
    final String baseUrl;
    final String data;
    final String mimeType;
    final String encoding;

    LoadDataWithBaseUrlTask(int index, String baseUrl, String data, String mimeType,
            String encoding) {
        this.index = index;
        this.baseUrl = baseUrl;
        this.data = data;
        this.mimeType = mimeType;
        this.encoding = encoding;
    }

    @Override
    public void run() {
        WebView webView = Cocos2dxWebViewHelper.webViews.get(index);
        if (webView != null) {
            // The final null is the history URL argument of WebView.loadDataWithBaseURL.
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, null);
        }
    }
}
