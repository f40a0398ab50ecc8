package migration;

import database.DbTransaction;

import schema.BaseMigration;

   public final class AddLockMigration extends BaseMigration {

    @Override
    public void migrate(DbTransaction db){
        // Existing NoteGroup rows read lock as 0 from the default.
        db.execSQL("ALTER TABLE NoteGroup ADD COLUMN lock INTEGER DEFAULT 0");

    }
}
