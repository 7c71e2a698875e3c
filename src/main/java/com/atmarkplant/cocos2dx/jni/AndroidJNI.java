/*
 * Native entry points through which the Java side reports to the engine: banner scaling and view
 * resume, interstitial closing, video rewards and failures, and purchase results and status.
 */
package com.atmarkplant.cocos2dx.jni;

/** The engine's callbacks for ads and purchases. */
public class AndroidJNI {
    public static native void ScaleMyView(String percentage);

    public static native void ResumeView();

    public static native void FullAdClosedCallback(boolean closed);

    public static native void getReward(int amount);

    public static native void videoFailCallback();

    public static native void onItemPurchased(String productId, boolean consumable);

    public static native void sendPurchaseStatus(String status);
}
