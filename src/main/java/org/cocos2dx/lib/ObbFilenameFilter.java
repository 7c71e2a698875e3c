/*
 * Accepts file names that start with "main." and end with ".obb": main.5.x.obb passes,
 * patch.5.x.obb does not.
 */
package org.cocos2dx.lib;

import java.io.File;
import java.io.FilenameFilter;

final class ObbFilenameFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String fname) {
        return fname.startsWith("main.") && fname.endsWith(".obb");
    }
}
