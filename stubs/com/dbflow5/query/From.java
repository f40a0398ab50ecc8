// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.query;

import com.dbflow5.config.FlowManager;
import com.dbflow5.sql.Query;
import com.dbflow5.structure.ChangeAction;

public class From<T> extends BaseTransformable<T> {
    private final Query queryBase;

    From(Query queryBase, Class<T> table) {
        super(table);
        this.queryBase = queryBase;
    }

    @Override
    public Query getQueryBuilderBase() {
        return queryBase;
    }

    @Override
    public ChangeAction getQueryType() {
        return queryBase instanceof Select ? ChangeAction.CHANGE : ChangeAction.DELETE;
    }

    @Override
    public String getQuery() {
        return queryBase.getQuery() + "FROM " + FlowManager.getTableName(getModelClass());
    }
}
