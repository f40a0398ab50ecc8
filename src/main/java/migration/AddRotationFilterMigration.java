/*
 * Adds two columns to Note: an INTEGER rotation column that defaults to 0, and a TEXT filterName
 * column that existing rows read as NULL.
 */
package migration;

import com.dbflow5.database.DatabaseWrapper;

import com.dbflow5.migration.BaseMigration;

public class AddRotationFilterMigration extends BaseMigration {
    @Override
    public void migrate(DatabaseWrapper db){
        db.execSQL("ALTER TABLE Note ADD COLUMN rotation INTEGER DEFAULT 0");
        db.execSQL("ALTER TABLE Note ADD COLUMN filterName TEXT DEFAULT NULL");
    }
}
