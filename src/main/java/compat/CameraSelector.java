package compat;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;

import app.camera.compat.AppStrings;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera settings: global ones, and the local ones of the selected camera.
 */
public class CameraSelector {
    public final SharedPreferences global;
    public SharedPreferences local;

    public CameraSelector(Activity activity) {
        global = activity.getSharedPreferences(AppStrings.getPreferencesName(activity), Context.MODE_PRIVATE);
    }

    public void select(Activity activity, int cameraId) {
        local = activity.getSharedPreferences(AppStrings.getIndexedPreferencesName(activity, cameraId), Context.MODE_PRIVATE);
    }

    public Camera.CameraInfo[] getCameraInfos() {
        return CameraRegistry.getInstance().getCameraInfos();
    }

    /**
     * The ids of all cameras as strings, the values a camera-id setting may take.
     */
    public List<String> getCameraList() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < getCameraInfos().length; i++) {
            ids.add(String.valueOf(i));
        }
        return ids;
    }
}
