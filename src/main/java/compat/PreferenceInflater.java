package compat;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Xml;

import app.camera.compat.AppStrings;
import app.camera.compat.EntryListPreference;

import com.myapp.camera.view.CameraPreferenceGroup;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the camera settings from XML: elements named *Group nest, every other element is an
 * entry list. Options the camera does not support are dropped.
 */
public class PreferenceInflater {
    private static final String KEY_CAMERA_ID = "pref_camera_id_key";
    private static final String KEY_EXPOSURE = "pref_camera_exposure_key";
    private static Camera.CameraInfo[] cameraInfos;
    private static List<String> cameraList;
    private final Activity activity;
    private final Camera.Parameters parameters;
    private final SharedPreferences preferences;
    private CameraPreferenceGroup group;

    public PreferenceInflater(Activity activity, Camera.Parameters parameters, int cameraId, Camera.CameraInfo[] infos) {
        this.activity = activity;
        this.parameters = parameters;
        this.preferences = activity.getSharedPreferences(AppStrings.getIndexedPreferencesName(activity, cameraId), Context.MODE_PRIVATE);
    }

    public CameraPreferenceGroup inflate(int xmlRes) {
        ArrayList<CameraPreferenceGroup> open = new ArrayList<>();
        try (XmlResourceParser parser = activity.getResources().getXml(xmlRes)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG && parser.getName().endsWith("Group")) {
                    open.remove(open.size() - 1);
                } else if (event == XmlPullParser.START_TAG) {
                    AttributeSet attrs = Xml.asAttributeSet(parser);
                    BasePreference pref = parser.getName().endsWith("Group") ? new CameraPreferenceGroup(activity, attrs) : readEntryList(attrs);
                    pref.preferences = preferences;
                    if (open.isEmpty()) {
                        group = (CameraPreferenceGroup) pref;
                    } else {
                        open.get(open.size() - 1).addPreference(pref);
                    }
                    if (pref instanceof CameraPreferenceGroup) {
                        open.add((CameraPreferenceGroup) pref);
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException(e);
        }
        filter("pref_camera_flashmode_key", parameters.getSupportedFlashModes());
        filter("pref_camera_focusmode_key", parameters.getSupportedFocusModes());
        filter("pref_camera_whitebalance_key", parameters.getSupportedWhiteBalance());
        filter(KEY_CAMERA_ID, cameraList);
        return group;
    }

    private EntryListPreference readEntryList(AttributeSet attrs) {
        EntryListPreference pref = new EntryListPreference() {
        };
        TypedArray a = activity.obtainStyledAttributes(attrs, EntryListPreference.preferenceAttributes);
        CharSequence[] defaults = a.getResourceId(0, 0) != 0 ? a.getTextArray(0) : null;
        pref.entryLabels = defaults != null ? defaults : new CharSequence[]{a.getString(0)};
        pref.setEntries(a.getTextArray(1));
        pref.setEntryValues(a.getTextArray(2));
        pref.key = a.getString(3);
        a.recycle();
        return pref;
    }

    private void filter(String key, List<String> supported) {
        EntryListPreference pref = group.findPreference(key);
        if (pref != null && supported != null) {
            pref.filterEntries(supported);
        }
    }

    /**
     * The exposure setting of the last inflated group.
     */
    public EntryListPreference getPreference() {
        return group.findPreference(KEY_EXPOSURE);
    }

    public static void setCameraInfos(Camera.CameraInfo[] infos) {
        cameraInfos = infos;
    }

    public static void setCameraList(List<String> list) {
        cameraList = list;
    }

    /**
     * The saved camera id, else the first back camera (0 when there is none).
     */
    public static int getDefaultCameraId(CameraSelector selector) {
        int back = 0;
        for (int i = cameraInfos.length - 1; i >= 0; i--) {
            if (cameraInfos[i].facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                back = i;
            }
        }
        return Integer.parseInt(selector.global.getString(KEY_CAMERA_ID, String.valueOf(back)));
    }

    public static int getExposureCompensation(CameraSelector selector) {
        return Integer.parseInt(selector.local.getString(KEY_EXPOSURE, "0"));
    }
}
