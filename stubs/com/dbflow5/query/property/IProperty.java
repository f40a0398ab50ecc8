// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.query.property;

import com.dbflow5.sql.Query;

/** A column (or column expression) as it appears in a query. */
public interface IProperty extends Query {
}
