package app.camera.compat;

import android.content.Context;

/**
 * Names of the camera's preference files: one global, one per camera id.
 */
public class AppStrings {

    public static String getPreferencesName(Context context) {
        return context.getPackageName() + "_preferences_camera";
    }

    public static String getIndexedPreferencesName(Context context, int cameraId) {
        return context.getPackageName() + "_preferences_" + cameraId;
    }
}
