// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.query;

import com.dbflow5.sql.Query;
import com.dbflow5.structure.ChangeAction;

import java.util.List;

/** UPDATE's "SET column=?,..." part. */
public class Set<T> extends BaseTransformable<T> {
    private final Update<T> update;
    private final OperatorGroup operatorGroup = new OperatorGroup(",", false);

    Set(Update<T> update, Class<T> table, SQLOperator... conditions) {
        super(table);
        this.update = update;
        for (SQLOperator condition : conditions) {
            operatorGroup.and(condition);
        }
    }

    @Override
    public Query getQueryBuilderBase() {
        return update;
    }

    @Override
    public ChangeAction getQueryType() {
        return ChangeAction.UPDATE;
    }

    @Override
    void appendArgs(List<Object> args) {
        operatorGroup.appendArgs(args);
    }

    @Override
    public String getQuery() {
        StringBuilder query = new StringBuilder(update.getQuery()).append("SET ");
        operatorGroup.appendConditionToQuery(query);
        return query.toString();
    }
}
