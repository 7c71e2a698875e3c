/*
 * Empties the rectangle ad container AISActivity.rectAdLayout and clears isBoxAdShow, but only
 * when the container has children; otherwise it only logs and leaves the flag as it was.
 */
package org.cocos2dx.lib;

import android.util.Log;

final class HideRectAdTask implements Runnable {
    HideRectAdTask() {
    }

    @Override
    public void run() {
        if (AISActivity.rectAdLayout.getChildCount() > 0) {
            Log.e("Native addview removed","true");
            AISActivity.rectAdLayout.removeAllViews();
            AISActivity.isBoxAdShow = false;
        } else {
            Log.e("Native no adview","inside rectadlayout");
        }
    }
}
