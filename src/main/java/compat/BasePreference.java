package compat;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

/**
 * A camera setting read from XML; its values live in the preferences PreferenceInflater gives it.
 */
public class BasePreference {
    public SharedPreferences preferences;

    public BasePreference(Context context, AttributeSet attrs) {
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
