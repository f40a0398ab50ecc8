// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.query;

/** A condition; its separator joins it to the condition that follows it in a group. */
public interface SQLOperator {
    void appendConditionToQuery(StringBuilder queryBuilder);

    SQLOperator separator(String separator);

    String separator();

    boolean hasSeparator();
}
