// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.database;

import com.dbflow5.sql.Query;

/** A statement compiled from a query; it runs the wrapped statement. */
public class DatabaseStatementWrapper<TModel> implements DatabaseStatement {
    private final DatabaseStatement statement;

    public DatabaseStatementWrapper(DatabaseStatement statement, Query query) {
        this.statement = statement;
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindStringOrNull(int index, String value) {
        statement.bindStringOrNull(index, value);
    }

    @Override
    public void bindNumberOrNull(int index, Number value) {
        statement.bindNumberOrNull(index, value);
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public long executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public void close() {
        statement.close();
    }
}
