// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.query;

import com.dbflow5.annotation.Collate;
import com.dbflow5.query.property.IProperty;
import com.dbflow5.sql.Query;

public class OrderBy implements Query {
    private final IProperty column;
    private Boolean isAscending;
    private Collate collation;

    OrderBy(IProperty column, Boolean isAscending) {
        this.column = column;
        this.isAscending = isAscending;
    }

    public static OrderBy fromProperty(IProperty property) {
        return new OrderBy(property, null);
    }

    public OrderBy collate(Collate collation) {
        this.collation = collation;
        return this;
    }

    public OrderBy ascending() {
        isAscending = true;
        return this;
    }

    public OrderBy descending() {
        isAscending = false;
        return this;
    }

    @Override
    public String getQuery() {
        return column.getQuery() + (collation != null ? " COLLATE " + collation.name() : "")
                + (isAscending == null ? "" : isAscending ? " ASC" : " DESC");
    }
}
