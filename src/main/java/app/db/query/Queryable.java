/*
 * Exposes which kind of database change a query performs.
 */
package app.db.query;

import com.dbflow5.structure.ChangeAction;

public interface Queryable {
    ChangeAction getQueryType();
}
