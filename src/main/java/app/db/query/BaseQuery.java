/*
 * Base for query builders. Subclasses supply the SQL through getQuery() and a change type through
 * getQueryType(), and this class runs that SQL against a DatabaseWrapper. INSERT queries are
 * compiled into a statement and executed as an insert; every other type is run with execSQL.
 * executeUpdateCount reads a single long from the SQL, and hasRows builds on it.
 */
package app.db.query;

import com.dbflow5.SqlUtils;
import com.dbflow5.config.FlowLog;
import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseStatementWrapper;
import com.dbflow5.database.DatabaseWrapper;
import com.dbflow5.database.FlowCursor;
import com.dbflow5.database.SQLiteException;
import com.dbflow5.sql.Query;
import com.dbflow5.structure.ChangeAction;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseQuery<TModel>
implements Query,
Queryable {
    public final Class<TModel> modelClass;

    public BaseQuery(Class<TModel> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "table");
        this.modelClass = clazz;
    }

    /**
     * Rebuilds the SQL text on every call; the wrapper ties the compiled statement back to this
     * query.
     */
    public DatabaseStatement compileStatement(DatabaseWrapper databaseWrapper) {
        Intrinsics.checkNotNullParameter(databaseWrapper, "databaseWrapper");
        String string = this.getQuery();
        FlowLog.log(FlowLog.Level.V, "Compiling Query Into Statement: " + string);
        return new DatabaseStatementWrapper<>(databaseWrapper.compileStatement(string), this);
    }

    public FlowCursor execute(DatabaseWrapper databaseWrapper) {
        Intrinsics.checkNotNullParameter(databaseWrapper, "databaseWrapper");
        // Only the INSERT path compiles a statement. The cursor returned is null on both paths.
        if (this.getQueryType() == ChangeAction.INSERT) {
            DatabaseStatement statement = this.compileStatement(databaseWrapper);
            try {
                statement.executeInsert();
            }
            catch (Throwable throwable) {
                try {
                    throw throwable;
                }
                finally {
                    // On failure the statement is handed to closeFinally with the throwable, which
                    // is then rethrown. On success it gets null.
                    CloseableKt.closeFinally(statement, throwable);
                }
            }
            CloseableKt.closeFinally(statement, null);
        } else {
            String string = this.getQuery();
            FlowLog.log(FlowLog.Level.V, "Executing query: " + string);
            databaseWrapper.execSQL(string);
        }
        return null;
    }

    /**
     * True only when the query's single long result is above zero; a logged SQLite error yields 0
     * and therefore false.
     */
    public boolean hasRows(DatabaseWrapper databaseWrapper) {
        Intrinsics.checkNotNullParameter(databaseWrapper, "databaseWrapper");
        boolean hasRows = this.executeUpdateCount(databaseWrapper) > 0L;
        return hasRows;
    }

    public long executeUpdateCount(DatabaseWrapper databaseWrapper) {
        Intrinsics.checkNotNullParameter(databaseWrapper, "databaseWrapper");
        try {
            String string = this.getQuery();
            FlowLog.log(FlowLog.Level.V, "Executing query: " + string);
            // Only SQLiteException is caught, logged and turned into 0; other throwables propagate
            // to the caller.
            return SqlUtils.longForQuery(databaseWrapper, string);
        }
        catch (SQLiteException exception) {
            FlowLog.logError(exception);
            return 0L;
        }
    }

    public final Class<TModel> getModelClass() {
        return this.modelClass;
    }

    @Override
    public abstract ChangeAction getQueryType();

    @Override
    public String toString() {
        // Returns the SQL text, so printing a query builds it via getQuery().
        return this.getQuery();
    }
}
