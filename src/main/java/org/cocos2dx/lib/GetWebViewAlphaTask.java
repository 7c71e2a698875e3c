/*
 * Looks up the Cocos2dxWebView stored under an index and returns its alpha as a Float, calling
 * getAlpha by reflection.
 */
package org.cocos2dx.lib;

import java.util.concurrent.Callable;

final class GetWebViewAlphaTask implements Callable<Float> {
    final int index;

    GetWebViewAlphaTask(int index) {
        this.index = index;
    }

    @Override
    public Float call() throws Exception {
        Cocos2dxWebView webView = Cocos2dxWebViewHelper.webViews.get(index);
        if (webView != null) {
            Object alpha = null;
            try {
                alpha = webView.getClass().getMethod("getAlpha").invoke(webView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // alpha is still null here if the reflective call threw, so the caller gets null just
            // as when no view is stored.
            return (Float)alpha;
        }
        return null;
    }
}
