/*
 * Holds an index and a rectangle given as x, y, width and height, and when run applies the
 * rectangle to the Cocos2dxWebView stored under that index through setWebViewRect, skipping the
 * call when no view is stored there.
 */
package org.cocos2dx.lib;

final class SetWebViewRectTask implements Runnable {
    final int index;
    final int x;
    final int y;
    final int width;
    final int height;

    SetWebViewRectTask(int index, int x, int y, int width, int height) {
        this.index = index;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        Cocos2dxWebView webView = Cocos2dxWebViewHelper.webViews.get(index);
        if (webView != null) {
            webView.setWebViewRect(x, y, width, height);
        }
    }
}
