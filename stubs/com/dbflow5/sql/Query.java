// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.sql;

public interface Query {
    String getQuery();
}
