// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.query;

import java.util.List;

/** "column operation ?", the value bound as a parameter. */
public class Operator extends BaseOperator {
    private final NameAlias nameAlias;
    private final String operation;
    private final Object value;

    public Operator(NameAlias nameAlias, String operation, Object value) {
        this.nameAlias = nameAlias;
        this.operation = operation;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder queryBuilder) {
        queryBuilder.append(nameAlias.getQuery()).append(operation).append('?');
    }

    @Override
    void appendArgs(List<Object> args) {
        args.add(value);
    }
}
