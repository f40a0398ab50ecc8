package migration;

import database.DbTransaction;

import schema.BaseMigration;

public class AddIsFinishedMigration extends BaseMigration {
    @Override
    public void migrate(DbTransaction db){
        // Existing NoteGroup rows read isFinished as 1 from the default.
        db.execSQL("ALTER TABLE NoteGroup ADD COLUMN isFinished INTEGER DEFAULT 1");
    }
}
