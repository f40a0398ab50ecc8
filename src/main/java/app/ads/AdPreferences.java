/*
 * Stores ad-related settings in a private SharedPreferences file named my.ads: integer values
 * under keys chosen by the caller, and a premium-user flag. Reads go straight to the
 * SharedPreferences object. Writes are staged on one Editor created in the constructor and then
 * committed, so each setter saves its change before it returns. Missing keys read back as 0 or
 * false. Every method runs a loop that switches on a hashed state string and leaves only through
 * its return case.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPreferences {

    /**
     * Backing store opened once per instance; getInt and isPremiumUser read from it directly.
     */
    public SharedPreferences prefs;
    /**
     * One editor obtained in the constructor; putInt and setPremiumUser both stage changes on it,
     * so anything staged is written by whichever commit runs next.
     */
    public SharedPreferences.Editor editor;

    public int counter = 0;

    public AdPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app, and the same name yields the same
        // backing store for every instance.
        prefs = context.getSharedPreferences("my.ads", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Returns the stored int boxed as an Integer, or 0 when the key was never written; a key that
     * holds a non-int value makes getInt throw ClassCastException.
     */
    public Integer getInt(String key) {
        String state = "\u06dc\u06da\u06d8\u06d8\u06d9\u06db\u06e4\u06d7\u06e2\u06e2\u06db\u06eb\u06e0\u06df\u06e8\u06eb\u06ec\u06ec\u06e0\u06eb\u06e2\u06e4\u06e6\u06df";
        while (true) {
            switch (state.hashCode() ^ 0x1ab ^ 0x49564c82) {
                case -322036318:
                    state = "\u06ec\u06eb\u06d6\u06d8\u06e1\u06dc\u06e1\u06d8\u06e2\u06e8\u06e4\u06e2\u06d8\u06d7\u06d6\u06e4\u06dc\u06df\u06d9\u06db\u06ec\u06ec\u06e5\u06d8\u06d9\u06e0\u06e7";
                    continue;
                case 157466743:
                    return prefs.getInt(key, 0);
                case 209579725:
                    state = "\u06e4\u06e0\u06df\u06e8\u06e4\u06e5\u06d8\u06da\u06d7\u06d8\u06d8\u06e4\u06df\u06e4\u06da\u06da\u06e7\u06e0\u06e5\u06e0\u06e8\u06dc\u06d6\u06d9\u06e5\u06e5\u06eb\u06df\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * A null value fails with a NullPointerException when it is auto-unboxed for editor.putInt, so
     * nothing is staged in that case.
     */
    public void putInt(String key, Integer value) {
        String state = "\u06df\u06e7\u06dc\u06e5\u06df\u06d7\u06eb\u06d6\u06d8\u06ec\u06d8\u06e1\u06d8\u06df\u06d6\u06d7";
        while (true) {
            switch (state.hashCode() ^ 0x180 ^ 0x4da3827c) {
                case -2113010363:
                    state = "\u06da\u06e5\u06e4\u06eb\u06d6\u06df\u06e0\u06e1\u06e6\u06d8\u06e1\u06e6\u06e8\u06d8\u06e6";
                    continue;
                case -1835086787:
                    state = "\u06d6\u06d6\u06e6\u06e7\u06d9\u06ec\u06e4\u06e6\u06e4\u06db\u06df\u06e6\u06e7\u06eb";
                    continue;
                case -1385694241:
                    state = "\u06d7\u06da\u06da\u06e2\u06db\u06dc\u06d8\u06df\u06e4\u06e6\u06d8\u06e4\u06e5\u06e5\u06e7\u06d6\u06e1\u06d8\u06e7\u06e5\u06d8\u06d8\u06e2\u06e8\u06ec";
                    continue;
                case -742111941:
                    return;
                case -395554699:
                    // commit writes synchronously on the calling thread, so the staged value is on
                    // disk once this method returns.
                    editor.commit();
                    state = "\u06df\u06db\u06d8\u06d8\u06e6\u06e6\u06d6\u06d8\u06e7\u06dc\u06e7\u06d8\u06db\u06d6\u06db\u06e6\u06dc\u06ec\u06e5\u06db\u06d9\u06e1\u06da\u06e8\u06e8\u06e0\u06e5";
                    continue;
                case 2140990084:
                    editor.putInt(key, value);
                    state = "\u06df\u06d7\u06dc\u06d8\u06e2\u06dc\u06e8\u06df\u06e7\u06e4\u06e2\u06d7\u06d6\u06d8\u06d9\u06d7\u06d6\u06d8\u06e2\u06e0\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Reads the premiumUser flag; it defaults to false when it was never set.
     */
    public boolean isPremiumUser() {
        String state = "\u06e8\u06db\u06e0\u06da\u06d7\u06d8\u06e4\u06dc\u06d6\u06e4\u06e6\u06e6\u06d8\u06eb\u06d6\u06db\u06d6\u06d9\u06d6";
        while (true) {
            switch (state.hashCode() ^ 0x5b ^ 0xa6bfbe31) {
                case -1181904358:
                    return prefs.getBoolean("premiumUser", false);
                case -913769875:
                    state = "\u06e2\u06e5\u06e1\u06d8\u06e5\u06da\u06d9\u06e5\u06eb\u06e8\u06d8\u06d8\u06db\u06e5\u06dc\u06d8\u06db\u06d7\u06e7\u06e8\u06d8\u06e5\u06d9\u06e0\u06d6\u06e7\u06dc\u06d9\u06da\u06e5\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stages the flag under the premiumUser key and commits it; the value persists only once the
     * commit case runs after the put case.
     */
    public void setPremiumUser(boolean premiumUser) {
        String state = "\u06d8\u06e1\u06df\u06e0\u06eb\u06e4\u06df\u06dc\u06d9\u06d6\u06d9\u06d7\u06e2\u06d7\u06dc\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x326 ^ 0xbf531841) {
                case -2024579021:
                    state = "\u06e7\u06da\u06d7\u06d9\u06db\u06df\u06da\u06e2\u06e6\u06e5\u06e5\u06e8\u06d8\u06ec\u06e8\u06e2";
                    continue;
                case -358097429:
                    state = "\u06e6\u06e0\u06db\u06e1\u06db\u06d6\u06d8\u06db\u06e0\u06d8\u06d8\u06e8\u06e7\u06e8\u06d8\u06ec\u06e8\u06e7\u06d8\u06dc\u06e4\u06e8\u06d8\u06db\u06d7\u06df\u06e4\u06e4\u06e1";
                    continue;
                case -155571274:
                    editor.putBoolean("premiumUser", premiumUser);
                    state = "\u06dc\u06e2\u06e7\u06e7\u06e2\u06e4\u06e4\u06e8\u06d7\u06e2\u06d9\u06d6\u06d8\u06e5\u06d8\u06e7\u06d8\u06e7\u06df\u06dc\u06d8";
                    continue;
                case 755822523:
                    editor.commit();
                    state = "\u06e8\u06da\u06e8\u06d8\u06e7\u06d8\u06dc\u06d8\u06e5\u06e1\u06e2\u06d7\u06d6\u06e7\u06d8\u06da\u06e6\u06e2\u06dc\u06da\u06e1\u06d8\u06dc\u06d6\u06e0\u06e1\u06da\u06e7\u06db\u06dc\u06d9";
                    continue;
                case 974218187:
                    return;
                default:
                    continue;
            }
        }
    }

}
