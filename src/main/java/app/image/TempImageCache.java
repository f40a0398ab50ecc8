package app.image;

import java.io.File;

/**
 * The saved signature images; FileComparator orders them with compareFiles.
 */
public class TempImageCache {

    /** Newest file first. */
    public static int compareFiles(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
