/*
 * Adds an INTEGER lock column to NoteGroup, and rows already present read 0.
 */
package migration;

import com.dbflow5.database.DatabaseWrapper;

import com.dbflow5.migration.BaseMigration;

   public final class AddLockMigration extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper db){
        db.execSQL("ALTER TABLE NoteGroup ADD COLUMN lock INTEGER DEFAULT 0");

    }
}
