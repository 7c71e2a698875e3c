/*
 * Sets the alpha of the web view stored under an index by calling setAlpha(float) through
 * reflection; a missing view is skipped, and a failed lookup or call is printed and otherwise
 * ignored.
 */
package org.cocos2dx.lib;

final class SetWebViewAlphaTask implements Runnable {
    final int index;
    final float alpha;

    SetWebViewAlphaTask(int index, float alpha) {
        this.index = index;
        this.alpha = alpha;
    }

    @Override
    public void run() {
        Cocos2dxWebView webView = Cocos2dxWebViewHelper.webViews.get(index);
        if (webView != null) {
            try {
                webView.getClass().getMethod("setAlpha", float.class).invoke(webView, alpha);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
