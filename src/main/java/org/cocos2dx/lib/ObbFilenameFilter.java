package org.cocos2dx.lib;

import java.io.File;
import java.io.FilenameFilter;

final class ObbFilenameFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String fname) {
        boolean matches = false;
        // Accepts only names starting "main." and ending ".obb"; matching is case-sensitive.
        if (fname.startsWith("main.") && fname.endsWith(".obb")) {
            matches = true;
        }
        return matches;
    }
}
