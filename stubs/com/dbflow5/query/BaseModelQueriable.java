// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.query;

import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.config.FlowManager;
import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;
import com.dbflow5.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/** Runs its query, with the condition values bound as parameters, and loads rows through the table's adapter. */
public abstract class BaseModelQueriable<T> implements ModelQueriable<T> {
    private final Class<T> table;

    BaseModelQueriable(Class<T> table) {
        this.table = table;
    }

    public final Class<T> getModelClass() {
        return table;
    }

    void appendArgs(List<Object> args) {
    }

    private List<Object> args() {
        List<Object> args = new ArrayList<>();
        appendArgs(args);
        return args;
    }

    private FlowCursor query(DatabaseWrapper databaseWrapper) {
        List<Object> args = args();
        String[] selectionArgs = new String[args.size()];
        for (int i = 0; i < selectionArgs.length; i++) {
            selectionArgs[i] = args.get(i) == null ? null : args.get(i).toString();
        }
        return databaseWrapper.rawQuery(getQuery(), selectionArgs);
    }

    public List<T> queryList(DatabaseWrapper databaseWrapper) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> list = new ArrayList<>();
        try (FlowCursor cursor = query(databaseWrapper)) {
            while (cursor.moveToNext()) {
                list.add(adapter.loadFromCursor(cursor, databaseWrapper));
            }
        }
        return list;
    }

    public T querySingle(DatabaseWrapper databaseWrapper) {
        try (FlowCursor cursor = query(databaseWrapper)) {
            return cursor.moveToFirst() ? FlowManager.getModelAdapter(table).loadFromCursor(cursor, databaseWrapper) : null;
        }
    }

    public boolean hasData(DatabaseWrapper databaseWrapper) {
        try (FlowCursor cursor = query(databaseWrapper)) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }

    public void execute(DatabaseWrapper databaseWrapper) {
        try (DatabaseStatement statement = databaseWrapper.compileStatement(getQuery())) {
            List<Object> args = args();
            for (int i = 0; i < args.size(); i++) {
                Object arg = args.get(i);
                if (arg instanceof Number) statement.bindNumberOrNull(i + 1, (Number) arg);
                else statement.bindStringOrNull(i + 1, arg == null ? null : arg.toString());
            }
            statement.executeUpdateDelete();
        }
    }
}
