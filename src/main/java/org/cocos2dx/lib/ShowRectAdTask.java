/*
 * Adds the shared rectangle ad view to its container and marks it shown, doing nothing if
 * isBoxAdShow is already true.
 */
package org.cocos2dx.lib;

import android.util.Log;

final class ShowRectAdTask implements Runnable {
    ShowRectAdTask() {}

    @Override
    public void run() {
        if (!AISActivity.isBoxAdShow) {
            // The flag check matters because adding a view that already has a parent throws
            // IllegalStateException.
            AISActivity.rectAdLayout.addView(AISActivity.rectAdView);
            Log.e("Native ad loading",""+AISActivity.rectAdView.isLoading());
            AISActivity.rectAdLayout.invalidate();
            AISActivity.isBoxAdShow = true;
        }
    }
}
