// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.database;

import java.io.Closeable;

public interface DatabaseStatement extends Closeable {
    void bindLong(int index, long value);

    void bindStringOrNull(int index, String value);

    void bindNumberOrNull(int index, Number value);

    long executeInsert();

    long executeUpdateDelete();

    @Override
    void close();
}
