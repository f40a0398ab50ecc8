// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.query;

import com.dbflow5.query.property.IProperty;
import com.dbflow5.sql.Query;
import com.dbflow5.structure.ChangeAction;

/** A FROM or SET part, which conditions and orderings extend into a Where. */
public abstract class BaseTransformable<T> extends BaseModelQueriable<T> {
    protected BaseTransformable(Class<T> table) {
        super(table);
    }

    public abstract Query getQueryBuilderBase();

    public abstract ChangeAction getQueryType();

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    public Where<T> orderBy(OrderBy orderBy) {
        return where().orderBy(orderBy);
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        return where().orderBy(property, ascending);
    }
}
