/*
 * Parses a whitespace-separated asset file into two lists of image-plus-URL entries. The activity
 * reads them for rotating local banners and the promotion pager. load replaces both static lists
 * together after a full read, so a reader never sees a half-built list.
 */
package com.gameimax.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The game's own banners and promotion items, read from the asset ad_config.txt: one line each,
 * "banner" or "item", then the image asset and the store URL.
 */
public class AdConfigRegistry {
    public static final String CONFIG_FILE = "ad_config.txt";
    /**
     * Starts empty, so hasLocalBannerAds is false until load succeeds.
     */
    public static List<Entry> localBannerAds = new ArrayList<Entry>();
    public static List<Entry> items = new ArrayList<Entry>();

    public static class Entry {
        public final Drawable image;
        public final String storeUrl;

        Entry(Drawable image, String storeUrl) {
            this.image = image;
            this.storeUrl = storeUrl;
        }
    }

    /**
     * Builds into fresh local lists first. If opening the file or any image throws, the method
     * leaves early and the previously published lists stay as they were.
     */
    public static void load(Context context) throws IOException {
        List<Entry> banners = new ArrayList<Entry>();
        List<Entry> promotions = new ArrayList<Entry>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(CONFIG_FILE)))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] fields = line.trim().split("\\s+");
                if (fields.length != 3 || line.startsWith("#")) {
                    continue;
                }
                // The image stream is closed once the Drawable has been decoded from it, whether
                // or not decoding succeeded.
                try (InputStream image = context.getAssets().open(fields[1])) {
                    Entry entry = new Entry(Drawable.createFromStream(image, fields[1]), fields[2]);
                    (fields[0].equals("banner") ? banners : promotions).add(entry);
                }
            }
        }
        // Both lists are swapped only after every line has been read.
        localBannerAds = banners;
        items = promotions;
    }

    public static boolean hasLocalBannerAds() {
        return !localBannerAds.isEmpty();
    }

    /** Local banners are shown once the data file gave some. */
    public static boolean isLocalBannerEnabled() {
        return hasLocalBannerAds();
    }
}
