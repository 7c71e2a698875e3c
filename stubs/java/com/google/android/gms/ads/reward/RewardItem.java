package com.google.android.gms.ads.reward;

/** Stand-in for Google Mobile Ads (not served here): what a watched video gives. */
public class RewardItem {
    final int amount;

    RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
