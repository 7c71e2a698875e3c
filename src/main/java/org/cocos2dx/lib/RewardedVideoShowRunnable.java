/*
 * Shows the rewarded video if one is loaded. Otherwise it shows a short toast asking the user to
 * check the connection, then calls AndroidJNI.videoFailCallback.
 */
package org.cocos2dx.lib;

import android.widget.Toast;

import com.atmarkplant.cocos2dx.jni.AndroidJNI;

final class RewardedVideoShowRunnable implements Runnable {

    RewardedVideoShowRunnable() {
    }

    @Override
    public void run() {
        if (AISActivity.mRewardedVideoAd != null && AISActivity.mRewardedVideoAd.isLoaded()) {
            AISActivity.mRewardedVideoAd.show();
        } else {
            Toast.makeText(AISActivity.instance, "Please check your internet connection and try again..!", Toast.LENGTH_SHORT).show();
            AndroidJNI.videoFailCallback();
        }
    }
}
