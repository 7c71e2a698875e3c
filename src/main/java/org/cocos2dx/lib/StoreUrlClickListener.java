/*
 * Opens a fixed store URL when the view is clicked: it logs the URL, then passes it to
 * Cocos2dxHelper.openURL.
 */
package org.cocos2dx.lib;

import android.util.Log;
import android.view.View;

class StoreUrlClickListener implements View.OnClickListener {
    final AISActivity activity;
    final String url;

    StoreUrlClickListener(AISActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        Log.e("SetupAd", "storeUrl=======" + this.url);
        Cocos2dxHelper.openURL(this.url);
    }
}
