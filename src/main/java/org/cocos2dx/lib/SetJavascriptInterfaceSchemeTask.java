/*
 * Sets the JavaScript interface scheme on the Cocos2dxWebView stored under an index; when no view
 * is stored there, the call is skipped.
 */
package org.cocos2dx.lib;

final class SetJavascriptInterfaceSchemeTask implements Runnable {
    final int index;
    final String scheme;

    SetJavascriptInterfaceSchemeTask(int index, String scheme) {
        this.index = index;
        this.scheme = scheme;
    }

    @Override
    public void run() {
        Cocos2dxWebView webView = Cocos2dxWebViewHelper.webViews.get(index);
        if (webView != null) {
            webView.setJavascriptInterfaceScheme(scheme);
        }
    }
}
