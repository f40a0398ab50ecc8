// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.query.property;

import com.dbflow5.query.NameAlias;
import com.dbflow5.query.Operator;

public class Property<T> implements IProperty {
    private final NameAlias nameAlias;

    public Property(Class<?> table, String columnName) {
        this.nameAlias = new NameAlias.Builder(columnName).build();
    }

    @Override
    public String getQuery() {
        return nameAlias.getQuery();
    }

    /** The value as stored in the column. */
    protected Object toDatabase(T value) {
        return value;
    }

    public Operator eq(T value) {
        return new Operator(nameAlias, "=", toDatabase(value));
    }

    public Operator notEq(T value) {
        return new Operator(nameAlias, "!=", toDatabase(value));
    }

    public Operator like(String value) {
        return new Operator(nameAlias, " LIKE ", value);
    }
}
