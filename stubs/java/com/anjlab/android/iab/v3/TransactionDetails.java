package com.anjlab.android.iab.v3;

/** Stand-in for the billing library (obfuscated outside code): a completed purchase. */
public class TransactionDetails {
    public final String productId;

    TransactionDetails(String productId) {
        this.productId = productId;
    }
}
