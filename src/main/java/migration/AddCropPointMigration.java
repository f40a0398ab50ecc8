/*
 * Adds three nullable TEXT columns to Note: originalCropPoint, userCropPoint and input_type.
 * Existing rows read NULL. SQLite rejects adding a column that already exists, so this runs once
 * per database.
 */
package migration;

import com.dbflow5.database.DatabaseWrapper;

import com.dbflow5.migration.BaseMigration;

public class AddCropPointMigration extends BaseMigration {
    @Override
    public void migrate(DatabaseWrapper db){
        db.execSQL("ALTER TABLE Note ADD COLUMN originalCropPoint TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE Note ADD COLUMN userCropPoint TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE Note ADD COLUMN input_type TEXT DEFAULT NULL");
    }
}
