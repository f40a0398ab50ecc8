// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.transaction;

import com.dbflow5.database.DatabaseWrapper;

public interface ITransaction<R> {
    R execute(DatabaseWrapper databaseWrapper);
}
