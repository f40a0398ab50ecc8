// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.adapter;

import com.dbflow5.config.DBFlowDatabase;
import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;
import com.dbflow5.database.FlowCursor;
import com.dbflow5.query.OperatorGroup;
import com.dbflow5.query.SQLite;

import java.util.Collection;
import java.util.function.BiConsumer;

/** A table: its SQL and bindings come from the subclass; writes and loads go through them. */
public abstract class ModelAdapter<T> {
    public ModelAdapter(DBFlowDatabase databaseDefinition) {
    }

    public abstract Class<T> getTable();

    public abstract String getName();

    public abstract String getCreationQuery();

    protected abstract String getInsertStatementQuery();

    protected abstract String getUpdateStatementQuery();

    protected abstract String getDeleteStatementQuery();

    protected abstract String getSaveStatementQuery();

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model);

    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

    public abstract void updateAutoIncrement(T model, Number id);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(T model);

    public abstract T loadFromCursor(FlowCursor cursor, DatabaseWrapper wrapper);

    private long run(DatabaseWrapper wrapper, String query, T model, BiConsumer<DatabaseStatement, T> binder, boolean insert) {
        try (DatabaseStatement statement = wrapper.compileStatement(query)) {
            binder.accept(statement, model);
            return insert ? statement.executeInsert() : statement.executeUpdateDelete();
        }
    }

    /** Updates the row if it exists, else inserts it. */
    public boolean save(T model, DatabaseWrapper wrapper) {
        return exists(model, wrapper) && update(model, wrapper) || insert(model, wrapper) > -1;
    }

    public long insert(T model, DatabaseWrapper wrapper) {
        long id = run(wrapper, getInsertStatementQuery(), model, this::bindToInsertStatement, true);
        if (id > -1) updateAutoIncrement(model, id);
        return id;
    }

    public boolean update(T model, DatabaseWrapper wrapper) {
        return run(wrapper, getUpdateStatementQuery(), model, this::bindToUpdateStatement, false) != 0;
    }

    /** On success the model's id is reset to 0, so a later save inserts it anew. */
    public boolean delete(T model, DatabaseWrapper wrapper) {
        boolean deleted = run(wrapper, getDeleteStatementQuery(), model, this::bindToDeleteStatement, false) != 0;
        if (deleted) updateAutoIncrement(model, 0);
        return deleted;
    }

    public T load(T model, DatabaseWrapper wrapper) {
        return SQLite.select().from(getTable()).where(getPrimaryConditionClause(model)).querySingle(wrapper);
    }

    public void saveAll(Collection<T> models, DatabaseWrapper wrapper) {
        for (T model : models) save(model, wrapper);
    }

    public void insertAll(Collection<T> models, DatabaseWrapper wrapper) {
        for (T model : models) insert(model, wrapper);
    }

    public void updateAll(Collection<T> models, DatabaseWrapper wrapper) {
        for (T model : models) update(model, wrapper);
    }

    public void deleteAll(Collection<T> models, DatabaseWrapper wrapper) {
        for (T model : models) delete(model, wrapper);
    }
}
