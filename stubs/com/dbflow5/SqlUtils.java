// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5;

import com.dbflow5.database.DatabaseWrapper;
import com.dbflow5.database.FlowCursor;

public final class SqlUtils {
    public static long longForQuery(DatabaseWrapper wrapper, String query) {
        try (FlowCursor cursor = wrapper.rawQuery(query, null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    public static String byteArrayToHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02X", b));
        return hex.toString();
    }

    public static String sqlEscapeString(String value) {
        return "'" + value.replace("'", "''") + "'";
    }
}
