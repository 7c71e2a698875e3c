package com.google.ads.mediation.admob;

/** Stand-in for Google Mobile Ads (not served here): the key under which AdMob's request extras go. */
public class AdMobAdapter {
}
