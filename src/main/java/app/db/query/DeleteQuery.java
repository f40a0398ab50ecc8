/*
 * Supplies the DELETE keyword with a trailing space, and from() starts a SelectQuery on the given
 * table with no subquery.
 */
package app.db.query;

import com.dbflow5.sql.Query;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteQuery
implements Query {
    @Override
    public String getQuery() {
        return "DELETE ";
    }

    public final <T> SelectQuery<T> from(Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "table");
        return new SelectQuery<T>(this, clazz, null, 4, null);
    }
}
