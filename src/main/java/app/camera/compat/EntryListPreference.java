/*
 * Keeps a list preference whose choices are parallel arrays of display entries and stored values,
 * and saves the chosen value as a string in SharedPreferences under key. getValue reads storage
 * once and caches the result. setValue checks the value against entryValues before writing both
 * the cache and storage. filterEntries shrinks both arrays together so their indexes stay paired.
 */
package app.camera.compat;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.continuum.pdf.camera.scanner.R;

import compat.BasePreference;

import java.util.ArrayList;
import java.util.List;

public class EntryListPreference extends BasePreference {
    public static final int[] preferenceAttributes = {
            R.attr.defaultValue, R.attr.entries, R.attr.entryValues, R.attr.key, R.attr.labelList
    };
    public CharSequence[] entryLabels;
    public CharSequence[] entryValues;
    public String key;
    public CharSequence[] entries;
    public String value;
    public boolean valueLoaded;

    // Returns the first label that is also one of the entry values (compared by text).
    public final String getDefaultValue() {
        for (CharSequence entry : entryLabels) {
            for (CharSequence entryValue : entryValues) {
                if (TextUtils.equals(entryValue, entry)) {
                    return entry.toString();
                }
            }
        }
        // Null when no label matches, so getValue then yields null for an unset key.
        return null;
    }

    /**
     * Linear scan that returns the first index matching via CameraPermission.textEquals, or -1;
     * setValue relies on -1 to reject unknown values.
     */
    public int findValueIndex(String str) {
        int length = entryValues.length;
        for (int i = 0; i < length; i++) {
            if (CameraPermission.textEquals(entryValues[i], str)) {
                return i;
            }
        }
        return -1;
    }

    public void persistValue(String str) {
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.putString(key, str);
        edit.apply();
    }

    public String getKey() {
        return key;
    }

    public CharSequence[] getEntryValues() {
        return entryValues;
    }

    public CharSequence[] getEntries() {
        return entries;
    }

    public void setEntries(CharSequence[] charSequenceArr) {
        if (charSequenceArr == null) {
            charSequenceArr = new CharSequence[0];
        }
        entries = charSequenceArr;
    }

    public void setEntryValues(CharSequence[] charSequenceArr) {
        // Null becomes an empty array, so findValueIndex and filterEntries loop zero times instead
        // of failing.
        if (charSequenceArr == null) {
            charSequenceArr = new CharSequence[0];
        }
        entryValues = charSequenceArr;
    }

    public void setValue(String str) {
        // An unknown value throws before the cache or storage is touched, so both stay unchanged.
        if (findValueIndex(str) < 0) {
            throw new IllegalArgumentException();
        }
        value = str;
        persistValue(str);
    }

    public String getValue() {
        // The first call reads storage, falling back to getDefaultValue; later calls return the
        // cached field.
        if (!valueLoaded) {
            value = getPreferences().getString(key, getDefaultValue());
            valueLoaded = true;
        }
        return value;
    }

    protected EntryListPreference() {
        super(null, null);
    }

    public void setValueIndex(int i) {
        // An out-of-range index, or a value setValue rejects, falls back to the first value; if
        // entryValues is empty, that fallback throws out of this method.
        try {
            setValue(entryValues[i].toString());
        } catch (Exception e) {
            e.printStackTrace();
            setValue(entryValues[0].toString());
        }
    }

    // Keeps only the entries whose values are contained in the given list.
    public void filterEntries(List<String> list) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        int length = entryValues.length;
        for (int i = 0; i < length; i++) {
            // Example: values {a,b,c} filtered by [c,a] keep a then c, in array order rather than
            // list order; entries must be at least as long as entryValues.
            if (list.indexOf(entryValues[i].toString()) >= 0) {
                arrayList.add(entries[i]);
                arrayList2.add(entryValues[i]);
            }
        }
        // Both arrays are rebuilt at one size, so entries[i] stays paired with entryValues[i].
        int size = arrayList.size();
        entries = (CharSequence[]) arrayList.toArray(new CharSequence[size]);
        entryValues = (CharSequence[]) arrayList2.toArray(new CharSequence[size]);
    }
}
