package app.scan;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings, kept in the default SharedPreferences. Each setter writes at once. A missing
 * key reads as the given default, or as false, 0 or null.
 */
public class PrefsStore {
    public final SharedPreferences prefs;

    public PrefsStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean getBooleanOrDefault(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        setBoolean(key, value);
    }

    public String getStringOrDefault(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putString(String key, String value) {
        setString(key, value);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public boolean isAppLock() {
        return getBoolean("app_lock");
    }

    public boolean isFolderLock() {
        return getBoolean("folder_lock");
    }

    public float getRamSize() {
        return prefs.getFloat("ram_size", 0f);
    }

    public void setRamSize(float ramSize) {
        prefs.edit().putFloat("ram_size", ramSize).apply();
    }

    public boolean isPremiumUser() {
        return getBoolean("premium_user");
    }

    public boolean isPremium() {
        return isPremiumUser();
    }

    public void setPremiumUser(boolean premium) {
        setBoolean("premium_user", premium);
    }

    public void setPremium(boolean premium) {
        setPremiumUser(premium);
    }

    public String getPremiumSku() {
        return getString("premium_sku");
    }

    public boolean isFirstTime() {
        return getBoolean("first_time", true);
    }

    public void setFirstTime(boolean firstTime) {
        setBoolean("first_time", firstTime);
    }
}
