package app.camera.compat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Set;

/**
 * Process-wide holder for four preference files. init must run before any getter or setter is
 * used.
 */
public class CameraPrefs {
    public SharedPreferences mainPrefs;
    public SharedPreferences defaultPrefs;
    public SharedPreferences sessionPrefs;
    public SharedPreferences extraPrefs;

    public static final CameraPrefs INSTANCE = new CameraPrefs();

    public static CameraPrefs getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the preference files that have not been loaded yet.
     *
     * @param activity The context used to open the preferences.
     */
    public void init(Context activity) {
        // Only files not yet opened are loaded, so the first context passed keeps its files for
        // later calls.
        if (defaultPrefs == null) {
            defaultPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
        }

        if (mainPrefs == null) {
            mainPrefs = activity.getSharedPreferences(AppStrings.getPreferencesName(activity), Context.MODE_PRIVATE);
        }

        if (sessionPrefs == null) {
            sessionPrefs = activity.getSharedPreferences
                    (AppStrings.getIndexedPreferencesName(activity, 0), Context.MODE_PRIVATE);
        }

        if (extraPrefs == null) {
            extraPrefs = activity.getSharedPreferences
                    (AppStrings.getIndexedPreferencesName(activity, 1), Context.MODE_PRIVATE);
        }
    }

    public void migrateIfNeeded() {
        // If the preference version is not the current one,
        // migrate the settings.
        int version = getPrefVersion();

        // This runs on every call, even at version 3. A stored picture size sets the preview
        // resolution of cameras 0 and 1 to 2.
        if (!TextUtils.isEmpty(sessionPrefs.getString("pref_camera_picturesize_key", ""))) {
            setPreviewResolution(2, 0);
            setPreviewResolution(2, 1);
        }

        if (version == 3) return;

        // version is read once at the top. Each call therefore advances at most one step, and
        // going from 0 to 3 takes three calls.
        if (version == 0) {
            setPrefVersion(1);
        }

        // Move the startup module index to a module name
        if (version == 1) {
            setPrefVersion(2);

            int moduleIndex = defaultPrefs.getInt("camera.startup_module", 0);
            // Indexes outside 0 to 2 map to null. putString with null removes the key, so
            // getModuleName then returns "".
            String name = moduleIndex == 0 ? "PHOTO_MODULE" :
                    moduleIndex == 1 ? "VIDEO_MODULE" :
                            moduleIndex == 2 ? "WIDE_ANGLE_PANO_MODULE" : null;

            setModuleName(name);
        }

        // Clear the square module selection.
        if (version == 2) {
            setPrefVersion(3);

            String modName = getModuleName();
            if ("SQUARE_MODULE".equals(modName)) {
                setModuleName("");
            }
        }
    }

    public void setPrefVersion(int version) {
        defaultPrefs.edit().putInt("pref_version", version).apply();
    }

    public String getNormalPictureSize(int cameraId) {
        // Per-camera keys append the id, e.g. normal_picture_size1 for camera 1.
        return defaultPrefs.getString("normal_picture_size" + cameraId, "");
    }

    public void setNormalPictureSize(String size, int cameraId) {
        defaultPrefs.edit().putString("normal_picture_size" + cameraId, size).apply();
    }

    public Set<String> getPictureSizes(int cameraId) {
        // Returns null when no set has been stored.
        return defaultPrefs.getStringSet("picture_sizes_key" + cameraId, null);
    }

    public void setPictureSizes(Set<String> sizes, int cameraId) {
        defaultPrefs.edit().putStringSet("picture_sizes_key" + cameraId, sizes).apply();
    }

    public int getPrefVersion() {
        return defaultPrefs.getInt("pref_version", 0);
    }

    public String getTimerSeconds() {
        String string = mainPrefs.getString("pref_camera_timer_key","0");
        // Only 3, 5 and 10 pass through; any other stored text reads as 0.
        if (string.equals("3") || string.equals("5") || string.equals("10")) {
            return string;
        }
        return "0";
    }

    public boolean isTouchShoot() {
        return defaultPrefs.getBoolean("touch_take_shoot", false);
    }

    public boolean canFaceDetect() {
        return defaultPrefs.getBoolean("can_face_detection", false);
    }

    public void setFirstRun(boolean isFirst) {
        defaultPrefs.edit().putBoolean("is_first", isFirst).apply();
    }

    public String getRecordLocation(Context context) {
        // Below API 23 the stored value is always returned. Otherwise "none" is returned only when
        // the permission check reports PERMISSION_DENIED.
        if (Build.VERSION.SDK_INT < 23 ||
                ContextCompat.checkSelfPermission(context,
                    "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_DENIED) {
            return mainPrefs.getString("pref_camera_recordlocation_key", "none");
        }

        return "none";
    }

    public boolean isVoiceControlEnabled(Context context) {
        // Both the stored switch and a granted RECORD_AUDIO permission are needed.
        if (!defaultPrefs.getBoolean("can_voice_control", false)) return false;

        return BannerController.hasPermission(context, "android.permission.RECORD_AUDIO");
    }

    public boolean isWriteLocationWatermark() {
        return defaultPrefs.getBoolean("write_location_watermark", false);
    }

    public void setLocationWatermark(String string) {
        defaultPrefs.edit().putString("location_watermark", string).apply();
    }

    public boolean isGridOn() {
        return defaultPrefs.getBoolean("is_grid_on", false);
    }

    public boolean isShutterEnabled() {
        return defaultPrefs.getBoolean("shutter", true);
    }

    public String getFlashMode() {
        return sessionPrefs.getString("pref_camera_flashmode_key", "off");
    }

    public void setFlashMode(String flashMode) {
        sessionPrefs.edit().putString("pref_camera_flashmode_key", flashMode).apply();
    }

    public String getModuleName() {
        return defaultPrefs.getString("camera_module_name", "");
    }

    public void setModuleName(String module) {
        defaultPrefs.edit().putString("camera_module_name", module).apply();
    }

    public int getShortVideoDuration() {
        return defaultPrefs.getInt("SHORT_VIDEO_DURATION_KEY", 15);
    }

    public int getImageQuality() {
        return defaultPrefs.getInt("IMAGE_QUALITY_KEY", 90);
    }

    public boolean isFocusSoundOn() {
        return defaultPrefs.getBoolean("pref_camera_focus_sound", false);
    }

    public boolean isHdPreview() {
        return defaultPrefs.getBoolean("pref_camera_hd_preview", true);
    }

    public int getPreviewResolution(int cameraId) {
        return defaultPrefs.getInt("preview_resolution" + cameraId, 0);
    }

    public void setPreviewResolution(int resolution, int cameraId) {
        defaultPrefs.edit().putInt("preview_resolution" + cameraId, resolution).apply();
    }
}
