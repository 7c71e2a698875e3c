/*
 * Handles billing-library callbacks for an in-app purchase and reports each outcome to native code
 * through AndroidJNI as an item id and a status string. Both callbacks read and write static state
 * on Cocos2dxActivity: the current product id, whether it is consumable, the invalid-key flag and
 * isInAppRunning.
 */
package org.cocos2dx.lib;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.atmarkplant.cocos2dx.jni.AndroidJNI;

class BillingEventListener implements BillingProcessor.IBillingHandler {
    final Cocos2dxActivity activity;

    BillingEventListener(Cocos2dxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductPurchased(String id, TransactionDetails details) {
        if (Cocos2dxActivity.isConsumable) {
            Cocos2dxActivity.billingProcessor.a(Cocos2dxActivity.inAppId);
        }
        // Once an error with code 102 has set isInvalidBase64Key, a purchase callback is not
        // reported to native code and isInAppRunning keeps its value.
        if (Cocos2dxActivity.isInvalidBase64Key) {
            Cocos2dxActivity.billingProcessor.a(Cocos2dxActivity.inAppId);
        } else {
            AndroidJNI.onItemPurchased(id, Cocos2dxActivity.isConsumable);
            AndroidJNI.sendPurchaseStatus("purchaseSucceed");
            Cocos2dxActivity.isInAppRunning = false;
        }
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        if (errorCode == 102) {
            Cocos2dxActivity.isInvalidBase64Key = true;
            AISCommon.showSimpleMessgeDialog(Cocos2dxActivity.me, "Alert!", "Invalid Base64Key", "Ok");
            Cocos2dxActivity.billingProcessor.a(Cocos2dxActivity.me, Cocos2dxActivity.inAppId);
        } else if (errorCode == 7) {
            AndroidJNI.onItemPurchased(Cocos2dxActivity.inAppId, Cocos2dxActivity.isConsumable);
            if (Cocos2dxActivity.isConsumable) {
                Cocos2dxActivity.billingProcessor.a(Cocos2dxActivity.inAppId);
                AndroidJNI.sendPurchaseStatus("purchaseSucceed");
            } else {
                AndroidJNI.sendPurchaseStatus("alreadyPurchased");
            }
        } else {
            AndroidJNI.sendPurchaseStatus("purchaseFailed");
        }
        // Every error branch reaches this line, so the in-app flow is marked finished whatever the
        // code.
        Cocos2dxActivity.isInAppRunning = false;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }
}
