/*
 * Adds an INTEGER isFinished column to NoteGroup, and rows already present read 1.
 */
package migration;

import com.dbflow5.database.DatabaseWrapper;

import com.dbflow5.migration.BaseMigration;

public class AddIsFinishedMigration extends BaseMigration {
    @Override
    public void migrate(DatabaseWrapper db){
        db.execSQL("ALTER TABLE NoteGroup ADD COLUMN isFinished INTEGER DEFAULT 1");
    }
}
