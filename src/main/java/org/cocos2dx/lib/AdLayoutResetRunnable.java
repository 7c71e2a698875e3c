/*
 * Puts the ad layout back on screen unless the ad is hidden. It scales the layout's first child,
 * or null when it has none. Once scalePercentage is nonzero it may report that percentage to
 * native code and clears the padding.
 */
package org.cocos2dx.lib;

import android.view.View;

import com.atmarkplant.cocos2dx.jni.AndroidJNI;

final class AdLayoutResetRunnable implements Runnable {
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
                AndroidJNI.ScaleMyView(String.valueOf(AISActivity.scalePercentage));
            }
            // Zero padding undoes the negative padding AdLayoutScaleRunnable sets to push the
            // layout out of view.
            AISActivity.adLayout.setPadding(0, 0, 0, 0);

            AISActivity.adLayout.invalidate();
        }

    }

}
