/*
 * Moves the ad layout out of view unless the ad is hidden. It scales the layout's first child,
 * then, once scalePercentage is nonzero, reports 100 to native code when view scaling is enabled
 * and sets negative padding on the side the ad is anchored to.
 */
package org.cocos2dx.lib;

import android.view.Gravity;
import android.view.View;

import com.atmarkplant.cocos2dx.jni.AndroidJNI;

final class AdLayoutScaleRunnable implements Runnable {
    @Override
    public void run() {
        if (AISActivity.isAdHidden) {
            return;
        }
        View firstChild = null;


        if (AISActivity.adLayout != null && AISActivity.adLayout.getChildCount() > 0) {
            firstChild = AISActivity.adLayout.getChildAt(0);
        }
        AISActivity.scaleView(firstChild);
        if (AISActivity.scalePercentage != 0.0f) {
            if (AISCommon.enableViewScale) {
                AndroidJNI.ScaleMyView(String.valueOf(100));
            }
            // Push the ad layout out of view on the side it is anchored to
            if (AISActivity.adViewGravity == Gravity.BOTTOM) {
                // The padding is twice the ad height, negated: a 50-pixel ad gives -100 bottom
                // padding. Gravities other than BOTTOM and TOP leave the padding unchanged.
                AISActivity.adLayout.setPadding(0, 0, 0, AISActivity.adHeight * -2);
            } else if (AISActivity.adViewGravity == Gravity.TOP) {
                AISActivity.adLayout.setPadding(0, AISActivity.adHeight * -2, 0, 0);
            }
            AISActivity.adLayout.invalidate();
        }

    }

}
