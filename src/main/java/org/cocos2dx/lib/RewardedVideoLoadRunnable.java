/*
 * Builds an AdMob request the same way InterstitialAdLoader does, with the same test device IDs
 * and the AISCommon family, COPPA and NPA flags. It then loads the request into
 * AISActivity.mRewardedVideoAd under ADMOB_REWARDVIDEO_ID. Any Exception thrown while building or
 * loading is printed and swallowed.
 */
package org.cocos2dx.lib;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

final class RewardedVideoLoadRunnable implements Runnable {

    RewardedVideoLoadRunnable() {
    }

    @Override
    public void run() {
        try {
            AdRequest adRequest = null;
            AdRequest.Builder r = new AdRequest.Builder();
            r.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            r.addTestDevice("7F166726306F25D41346E6E29C620BF4");
            r.addTestDevice("1268E8FD44209F917B1F9CD9E725B2DB");
            r.addTestDevice("6AAB9E3272B825DF46B5B51C1EBDFC20");
            r.addTestDevice("784102FD2982A21FF569AEE1424BF6C8");
            r.addTestDevice("88380AC96C985C0CD1697C38B2C5C465");
            r.addTestDevice("D4D49EACFCB9C2367AAB74C04640E629");
            r.addTestDevice("6F9BFA48C3B6C0384571FC75CAECC74E");
            r.addTestDevice("8F7F84B7C9DADAD463A8228890D5C836");
            r.addTestDevice("A6518C667E1EAC81AC27D0612A5EFF88");
            r.addTestDevice("E78E49FC2CB06F77C9D718958E65C500");
            r.addTestDevice("5072B066512CF1E0686A7AD5BD8AFBCC");
            r.addTestDevice("2964C084A00C1D6BC794482BBB6F8254");
            r.addTestDevice("E3C828A1E606AFD6D5D29CDC8DDD3A18");
            r.addTestDevice("B636FB77D458E1607D5615B793BAAA5F");


            // One extras bundle: a second one for the same adapter would replace it.
            Bundle extras = new Bundle();
            if (AISCommon.isDesignedForFamily) {

                extras.putBoolean("is_designed_for_family", true);
                r.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }

            // COPPA sets both the family flag and child-directed treatment on the builder itself,
            // whatever the extras bundle holds.
            if (AISCommon.enableCOPPA) {
                r.setIsDesignedForFamilies(true);
                r.tagForChildDirectedTreatment(true);
            }
            // npa goes into the same bundle that may already hold is_designed_for_family, so with
            // both flags set the request carries both keys.
            if (AISCommon.UserNPAResponse == 1) {
                // Request non-personalized ads
                extras.putString("npa", "1");
                adRequest = r.addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            } else {
                adRequest = r.build();
            }

            // If mRewardedVideoAd has not been created yet, the resulting NullPointerException is
            // caught below.
            AISActivity.mRewardedVideoAd.loadAd(AISActivity.ADMOB_REWARDVIDEO_ID, adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
