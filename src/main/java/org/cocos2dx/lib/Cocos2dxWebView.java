/*
 * A WebView with JavaScript enabled whose client reports load results to the engine. Page finish
 * and load errors are posted to the GL thread. A link whose scheme equals mJSScheme is not loaded
 * but passed to the engine as a callback.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A web view of the engine's; links in the JavaScript interface scheme go to the engine instead. */
public class Cocos2dxWebView extends WebView {
    final int mViewTag;
    /**
     * While empty, the length check in shouldOverrideUrlLoading turns interception off.
     */
    String mJSScheme = "";

    public Cocos2dxWebView(Context context, int viewTag) {
        super(context);
        mViewTag = viewTag;
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new ViewClient(this));
    }

    void setJavascriptInterfaceScheme(String scheme) {
        // Null is stored as empty, which also turns interception off.
        mJSScheme = scheme != null ? scheme : "";
    }

    void setWebViewRect(int left, int top, int width, int height) {
        setLayoutParams(ResizeLayout.rectParams(left, top, width, height));
    }

    static class ViewClient extends WebViewClient {
        final Cocos2dxWebView webView;

        ViewClient(Cocos2dxWebView webView) {
            this.webView = webView;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (webView.mJSScheme.length() > 0 && webView.mJSScheme.equals(Uri.parse(url).getScheme())) {
                Cocos2dxHelper.runOnGLThread(new WebViewJsCallbackRunnable(this, url));
                // Returning true stops the WebView from loading the URL itself.
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every page that finishes, including after an error.
            Cocos2dxHelper.runOnGLThread(new WebViewDidFinishLoadingRunnable(this, url));
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Cocos2dxHelper.runOnGLThread(new WebViewDidFailLoadingRunnable(this, failingUrl));
        }
    }
}
