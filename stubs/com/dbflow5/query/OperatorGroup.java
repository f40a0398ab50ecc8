// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.query;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup extends BaseOperator {
    private final List<SQLOperator> conditions = new ArrayList<>();
    private final String joiner;
    private final boolean parenthesis;

    OperatorGroup(String joiner, boolean parenthesis) {
        this.joiner = joiner;
        this.parenthesis = parenthesis;
    }

    public static OperatorGroup clause() {
        return new OperatorGroup("AND", true);
    }

    public OperatorGroup and(SQLOperator condition) {
        if (!conditions.isEmpty()) {
            conditions.get(conditions.size() - 1).separator(joiner);
        }
        conditions.add(condition);
        return this;
    }

    boolean isEmpty() {
        return conditions.isEmpty();
    }

    @Override
    public void appendConditionToQuery(StringBuilder queryBuilder) {
        if (parenthesis) queryBuilder.append('(');
        for (SQLOperator condition : conditions) {
            condition.appendConditionToQuery(queryBuilder);
            if (condition.hasSeparator()) {
                queryBuilder.append(",".equals(condition.separator()) ? "," : " " + condition.separator() + " ");
            }
        }
        if (parenthesis) queryBuilder.append(')');
    }

    @Override
    void appendArgs(List<Object> args) {
        for (SQLOperator condition : conditions) {
            ((BaseOperator) condition).appendArgs(args);
        }
    }
}
