package app.camera.compat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.hardware.Camera;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import compat.CameraRegistry;
import core.CameraManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Camera checks and geometry shared by the camera screen.
 */
public class CameraPermission {
    private static SimpleDateFormat dateFormat;

    public static void prepare(Activity activity) {
        dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss", Locale.US);
    }

    public static String formatDate(long time) {
        return dateFormat.format(new Date(time));
    }

    /**
     * Shows the message in a dialog whose button finishes the activity.
     */
    public static void showMessage(Activity activity, int messageRes) {
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finish())
                .show();
    }

    public static boolean hasFlash(Activity activity) {
        return activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public static boolean textEquals(CharSequence a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean supportsFocusAreas(Camera.Parameters params) {
        List<String> modes = params.getSupportedFocusModes();
        return params.getMaxNumFocusAreas() > 0 && modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_AUTO);
    }

    public static boolean supportsMeteringAreas(Camera.Parameters params) {
        return params.getMaxNumMeteringAreas() > 0;
    }

    public static boolean supportsAeLock(Camera.Parameters params) {
        return params.isAutoExposureLockSupported();
    }

    public static boolean supportsAwbLock(Camera.Parameters params) {
        return params.isAutoWhiteBalanceLockSupported();
    }

    /**
     * Of the sizes within 0.01 of the width/height ratio, the one whose height is closest to the
     * screen's short side; when none is that close, the closest height of all.
     */
    public static Camera.Size getOptimalSize(List<Camera.Size> sizes, float ratio) {
        int target = Math.min(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
        Camera.Size best = null;
        for (int pass = 0; pass < 2 && best == null; pass++) {
            for (Camera.Size size : sizes) {
                if (pass == 0 && Math.abs((float) size.width / size.height - ratio) > 0.01f) {
                    continue;
                }
                if (best == null || Math.abs(size.height - target) < Math.abs(best.height - target)) {
                    best = size;
                }
            }
        }
        return best;
    }

    /**
     * The display's rotation in degrees.
     */
    public static int getDeviceOrientation(Activity activity) {
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * The preview rotation that shows the camera's image upright on a display turned by degrees.
     */
    public static int getDisplayOrientation(int degrees, int cameraId) {
        Camera.CameraInfo info = CameraRegistry.getInstance().getCameraInfos()[cameraId];
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * The JPEG rotation for a device orientation in degrees; 0 while the orientation is unknown (-1).
     */
    public static int getJpegRotation(int cameraId, int orientation) {
        if (orientation == -1) {
            return 0;
        }
        Camera.CameraInfo info = CameraRegistry.getInstance().getCameraInfos()[cameraId];
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation - orientation + 360) % 360;
        }
        return (info.orientation + orientation) % 360;
    }

    /**
     * The camera the starting intent asks for by facing, or -1.
     */
    public static int getSavedCameraId(Activity activity) {
        int facing = activity.getIntent().getIntExtra("android.intent.extras.CAMERA_FACING", -1);
        Camera.CameraInfo[] infos = CameraRegistry.getInstance().getCameraInfos();
        for (int i = 0; facing != -1 && i < infos.length; i++) {
            if (infos[i].facing == facing) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Null when a device policy disables the camera or it fails to open; the listener is told.
     */
    public static CameraManager.CameraDevice openCameraDevice(Activity activity, int cameraId, Handler handler,
                                                              CameraManager.CameraEventListener listener) {
        DevicePolicyManager policy = (DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
        if (policy.getCameraDisabled(null)) {
            listener.onCameraDisabled(cameraId);
            return null;
        }
        return CameraRegistry.getInstance().open(handler, cameraId, listener);
    }
}
