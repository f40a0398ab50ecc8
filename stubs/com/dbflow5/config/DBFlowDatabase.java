// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.database.AndroidDatabase;
import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;
import com.dbflow5.database.FlowCursor;
import com.dbflow5.migration.BaseMigration;
import com.dbflow5.transaction.ITransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A database definition: its tables and migrations. The file "name.db" is opened on first use;
 * a new file gets every table, an older one gets the missing tables and then the migrations of each
 * version above its own, in one transaction.
 */
public abstract class DBFlowDatabase implements DatabaseWrapper {
    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    private final Map<Integer, List<BaseMigration>> migrations = new HashMap<>();
    private AndroidDatabase writableDatabase;

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
        holder.databaseDefinitionMap.put(modelAdapter.getTable(), this);
        modelAdapters.put(modelAdapter.getTable(), modelAdapter);
    }

    protected void addMigration(int version, BaseMigration migration) {
        migrations.computeIfAbsent(version, v -> new ArrayList<>()).add(migration);
    }

    @SuppressWarnings("unchecked")
    <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) modelAdapters.get(table);
    }

    public synchronized AndroidDatabase getWritableDatabase() {
        if (writableDatabase == null) {
            SQLiteOpenHelper helper = new SQLiteOpenHelper(FlowManager.getContext(), getDatabaseName() + ".db", null, getDatabaseVersion()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // The version is still 0 here, as in dbflow5: only version-0 migrations run.
                    onUpgrade(db, -1, db.getVersion());
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    AndroidDatabase database = new AndroidDatabase(db);
                    for (ModelAdapter<?> adapter : modelAdapters.values()) {
                        database.execSQL(adapter.getCreationQuery());
                    }
                    for (int version = oldVersion + 1; version <= newVersion; version++) {
                        for (BaseMigration migration : migrations.getOrDefault(version, new ArrayList<>())) {
                            migration.migrate(database);
                        }
                    }
                }
            };
            helper.setWriteAheadLoggingEnabled(true);
            writableDatabase = new AndroidDatabase(helper.getWritableDatabase());
        }
        return writableDatabase;
    }

    /** Closes the open file; the next use opens it again. */
    public synchronized void close() {
        if (writableDatabase != null) writableDatabase.getDatabase().close();
        writableDatabase = null;
    }

    public <R> R executeTransaction(ITransaction<R> transaction) {
        DatabaseWrapper database = getWritableDatabase();
        database.beginTransaction();
        try {
            R result = transaction.execute(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void execSQL(String query) {
        getWritableDatabase().execSQL(query);
    }

    @Override
    public DatabaseStatement compileStatement(String rawQuery) {
        return getWritableDatabase().compileStatement(rawQuery);
    }

    @Override
    public FlowCursor rawQuery(String query, String[] selectionArgs) {
        return getWritableDatabase().rawQuery(query, selectionArgs);
    }

    @Override
    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }
}
