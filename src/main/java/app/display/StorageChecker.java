package app.display;

import android.os.Environment;

/**
 * Free space on the storage the app writes its documents to. Saving and export steps ask
 * hasFreeSpace() before writing; backup, restore and migration compare their size with getFreeSpace().
 */
public class StorageChecker {
    private static final long MIN_FREE_BYTES = 50L * 1024 * 1024;

    public static long getFreeSpace() {
        return Environment.getExternalStorageDirectory().getUsableSpace();
    }

    public static boolean hasFreeSpace() {
        return getFreeSpace() >= MIN_FREE_BYTES;
    }
}
