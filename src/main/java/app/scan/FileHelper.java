/*
 * Creates directories on demand and deletes a file or a whole directory tree.
 */
package app.scan;

import app.config.AppConstants;

import java.io.File;

public class FileHelper {

    /**
     * The result of mkdirs is not checked, so a failed creation goes unreported.
     */
    public static void ensureDirectory(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static void ensureAppDirectory() {
        File file = new File(AppConstants.StorageDirs.getAppDir());
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Works depth-first because File.delete does not remove a non-empty directory. A null
     * listFiles result (an I/O error) is skipped.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        if (file.exists()) {
            file.delete();
        }
    }
}
