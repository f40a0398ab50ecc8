// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.migration;

import com.dbflow5.database.DatabaseWrapper;

/** One schema step, run by DBFlowDatabase when the database is upgraded past its version. */
public abstract class BaseMigration {
    public abstract void migrate(DatabaseWrapper database);
}
