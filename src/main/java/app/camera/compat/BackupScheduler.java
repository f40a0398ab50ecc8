package app.camera.compat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

/**
 * The progress shown while a captured photo is being saved, and the camera screen's confirm dialog.
 */
public class BackupScheduler {
    private static ProgressDialog pending;

    public static void startPending(Activity activity) {
        cancelPending();
        pending = new ProgressDialog(activity);
        pending.setCancelable(false);
        pending.show();
    }

    public static void cancelPending() {
        if (pending != null) {
            pending.dismiss();
            pending = null;
        }
    }

    /**
     * A captured photo has been added to the screen.
     */
    public static void notifyCapture() {
        cancelPending();
    }

    /**
     * The camera screen is going away.
     */
    public static void cancel() {
        cancelPending();
    }

    public static void showConfirmDialog(Activity activity, String title, String message, String positive, String negative,
                                         DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, onPositive)
                .setNegativeButton(negative, onNegative)
                .show();
    }
}
