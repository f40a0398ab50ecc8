/*
 * Migration whose migrate runs no statements, leaving the schema and data as they are.
 */
package migration;

import com.dbflow5.database.DatabaseWrapper;

import com.dbflow5.migration.BaseMigration;

public class EmptyMigration extends BaseMigration {
    @Override
    public void migrate(DatabaseWrapper db){

    }

}
