// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.query;

import com.dbflow5.query.property.IProperty;

import java.util.ArrayList;
import java.util.List;

public class Where<T> extends BaseModelQueriable<T> {
    private final BaseTransformable<T> whereBase;
    private final OperatorGroup operatorGroup = new OperatorGroup("AND", false);
    private final List<OrderBy> orderByList = new ArrayList<>();

    Where(BaseTransformable<T> whereBase, SQLOperator... conditions) {
        super(whereBase.getModelClass());
        this.whereBase = whereBase;
        for (SQLOperator condition : conditions) {
            operatorGroup.and(condition);
        }
    }

    public Where<T> and(SQLOperator condition) {
        operatorGroup.and(condition);
        return this;
    }

    public Where<T> orderBy(OrderBy orderBy) {
        orderByList.add(orderBy);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        return orderBy(new OrderBy(property, ascending));
    }

    @Override
    void appendArgs(List<Object> args) {
        whereBase.appendArgs(args);
        operatorGroup.appendArgs(args);
    }

    @Override
    public String getQuery() {
        StringBuilder query = new StringBuilder(whereBase.getQuery().trim());
        if (!operatorGroup.isEmpty()) {
            operatorGroup.appendConditionToQuery(query.append(" WHERE "));
        }
        for (int i = 0; i < orderByList.size(); i++) {
            query.append(i == 0 ? " ORDER BY " : ",").append(orderByList.get(i).getQuery());
        }
        return query.toString();
    }
}
