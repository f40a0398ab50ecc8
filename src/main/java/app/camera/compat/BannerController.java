package app.camera.compat;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * The status bar over the camera preview, and permission checks.
 */
public class BannerController {

    /**
     * Enabled, the preview fills the screen with the status bar hidden; disabled, the bar shows.
     */
    public static void setEnabled(Activity activity, boolean enabled) {
        activity.getWindow().setFlags(enabled ? WindowManager.LayoutParams.FLAG_FULLSCREEN : 0,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
