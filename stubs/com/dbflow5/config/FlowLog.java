// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.config;

import android.util.Log;

public final class FlowLog {
    public enum Level { V }

    public static void log(Level level, String message) {
        Log.println(Log.VERBOSE + level.ordinal(), "FlowLog", message);
    }

    public static void logError(Throwable throwable) {
        Log.e("FlowLog", throwable.getMessage(), throwable);
    }
}
