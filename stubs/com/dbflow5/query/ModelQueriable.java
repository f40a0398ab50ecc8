// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.query;

import com.dbflow5.sql.Query;

/** A query whose rows load as models of T. */
public interface ModelQueriable<T> extends Query {
}
