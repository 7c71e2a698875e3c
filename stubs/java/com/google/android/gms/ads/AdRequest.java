package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Google Mobile Ads (not served here): a request keeps what its builder was given;
 * a second extras bundle for an adapter replaces the first. */
public class AdRequest {
    /**
     * Unlike the public AdRequest, these are public fields a test can read, and they share the
     * builder's list and map rather than copies.
     */
    public final List<String> testDevices;
    public final Map<Class<?>, Bundle> networkExtras;
    public final boolean designedForFamilies;
    public final boolean childDirected;

    AdRequest(Builder builder) {
        testDevices = builder.testDevices;
        networkExtras = builder.networkExtras;
        designedForFamilies = builder.designedForFamilies;
        childDirected = builder.childDirected;
    }

    public static class Builder {
        final List<String> testDevices = new ArrayList<String>();
        final Map<Class<?>, Bundle> networkExtras = new HashMap<Class<?>, Bundle>();
        boolean designedForFamilies;
        boolean childDirected;

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            networkExtras.put(adapter, extras);
            return this;
        }

        public Builder setIsDesignedForFamilies(boolean value) {
            designedForFamilies = value;
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean value) {
            childDirected = value;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
