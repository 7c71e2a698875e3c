package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the billing library (obfuscated outside code) and the store behind it. It answers
 * unpaid: each purchase fails with code 1 (not completed) on the main looper. Only a test's own
 * call to answerNextPurchase can make one go through (code 0) or fail with another code.
 */
public class BillingProcessor {
    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onBillingError(int errorCode, Throwable error);

        void a();

        void b();
    }

    static final ArrayDeque<Integer> answers = new ArrayDeque<Integer>();
    /** The product ids consumed, in order. */
    public static final List<String> consumed = new ArrayList<String>();

    final IBillingHandler handler;

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
    }

    public static void answerNextPurchase(int code) {
        answers.add(code);
    }

    /** Purchases productId. */
    public boolean a(Activity activity, final String productId) {
        final Integer code = answers.poll();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code != null && code == 0) {
                handler.onProductPurchased(productId, new TransactionDetails(productId));
            } else {
                handler.onBillingError(code == null ? 1 : code, null);
            }
        });
        return true;
    }

    /** Consumes productId. */
    public boolean a(String productId) {
        consumed.add(productId);
        return true;
    }
}
