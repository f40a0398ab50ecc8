package app.db.query;

import com.dbflow5.database.SQLiteException;

public abstract class BaseQuery<TModel>
implements l5.a_2,
Queryable {
    public final Class<TModel> modelClass;

    public BaseQuery(Class<TModel> clazz) {
        // The class must be non-null; the check reports it under the name "table".
        wi.i_2.g(clazz, "table");
        this.modelClass = clazz;
    }

    public g5.i_2 compileStatement(g5.k_2 databaseWrapper) {
        wi.i_2.g(databaseWrapper, "databaseWrapper");
        String string = this.i();
        d5.e_2.d(d5.e_2.a_2.V, "Compiling Query Into Statement: " + string, null, null, 12, null);
        return new g5.j_2<>(databaseWrapper.compileStatement(string), this);
    }

    public g5.l_2 execute(g5.k_2 databaseWrapper) {
        wi.i_2.g(databaseWrapper, "databaseWrapper");
        // Only INSERT runs through a compiled statement; every other type goes through execSQL as
        // plain text.
        if (this.getQueryType() == m5.a_2.INSERT) {
            g5.i_2 statement = this.compileStatement(databaseWrapper);
            try {
                statement.s();
            }
            catch (Throwable throwable) {
                try {
                    throw throwable;
                }
                finally {
                    // On failure the statement is handed to ti.a_2.a with the throwable, which is
                    // then rethrown. On success it gets null.
                    ti.a_2.a(statement, throwable);
                }
            }
            ti.a_2.a(statement, null);
        } else {
            String string = this.i();
            d5.e_2.d(d5.e_2.a_2.V, "Executing query: " + string, null, null, 12, null);
            databaseWrapper.execSQL(string);
        }
        // Always returns null, whatever the query type.
        return null;
    }

    public boolean hasRows(g5.k_2 databaseWrapper) {
        wi.i_2.g(databaseWrapper, "databaseWrapper");
        // Because a SQLiteException yields 0, a failed query reads as having no rows.
        boolean hasRows = this.executeUpdateCount(databaseWrapper) > 0L;
        return hasRows;
    }

    public long executeUpdateCount(g5.k_2 databaseWrapper) {
        wi.i_2.g(databaseWrapper, "databaseWrapper");
        try {
            String string = this.i();
            d5.e_2.d(d5.e_2.a_2.V, "Executing query: " + string, null, null, 12, null);
            return y4.a_2.c(databaseWrapper, string);
        }
        catch (SQLiteException exception) {
            // Only SQLiteException is logged and turned into 0. Other exceptions propagate.
            d5.e_2.f(exception);
            return 0L;
        }
    }

    public final Class<TModel> getModelClass() {
        return this.modelClass;
    }

    @Override
    public abstract m5.a_2 getQueryType();

    @Override
    public String toString() {
        // Returns the SQL text, so printing a query builds it via i().
        return this.i();
    }
}
