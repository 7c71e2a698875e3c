package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here): why a load failed. */
public class LoadAdError {
    final int code;
    final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError(" + code + ", " + message + ")";
    }
}
