// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.query;

import java.util.List;

public abstract class BaseOperator implements SQLOperator {
    private String separator;

    @Override
    public SQLOperator separator(String separator) {
        this.separator = separator;
        return this;
    }

    @Override
    public String separator() {
        return separator;
    }

    @Override
    public boolean hasSeparator() {
        return separator != null && !separator.isEmpty();
    }

    /** Adds the values bound to this condition's placeholders, in order. */
    abstract void appendArgs(List<Object> args);
}
