// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/** The DatabaseWrapper over Android's SQLiteDatabase. */
public class AndroidDatabase implements DatabaseWrapper {
    private final SQLiteDatabase database;

    public AndroidDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    @Override
    public void execSQL(String query) {
        database.execSQL(query);
    }

    @Override
    public DatabaseStatement compileStatement(String rawQuery) {
        SQLiteStatement statement = database.compileStatement(rawQuery);
        return new DatabaseStatement() {
            public void bindLong(int index, long value) {
                statement.bindLong(index, value);
            }

            public void bindStringOrNull(int index, String value) {
                if (value == null) statement.bindNull(index);
                else statement.bindString(index, value);
            }

            public void bindNumberOrNull(int index, Number value) {
                if (value == null) statement.bindNull(index);
                else statement.bindLong(index, value.longValue());
            }

            public long executeInsert() {
                return statement.executeInsert();
            }

            public long executeUpdateDelete() {
                return statement.executeUpdateDelete();
            }

            public void close() {
                statement.close();
            }
        };
    }

    @Override
    public FlowCursor rawQuery(String query, String[] selectionArgs) {
        return new FlowCursor(database.rawQuery(query, selectionArgs));
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }
}
