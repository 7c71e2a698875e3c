/*
 * Scales the view down while the ad is showing and scales it up while the ad is hidden.
 */
package org.cocos2dx.lib;

final class AdToggleScaleRunnable implements Runnable {
    @Override
    public void run() {
        if (!AISActivity.isAdHidden) {
            AISActivity.scaleDownView();
        } else {
            AISActivity.scaleUpView();
        }
    }

}
