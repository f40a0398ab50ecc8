package app.scan;

import android.Manifest;
import android.os.Build;

/**
 * The storage permissions asked for before the gallery, file import and camera flows: the images
 * permission from API 33 on, the old read/write storage pair before it.
 */
public class PermissionList {

    public static String[] getPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
