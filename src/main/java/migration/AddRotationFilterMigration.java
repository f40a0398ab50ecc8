package migration;

import database.DbTransaction;

import schema.BaseMigration;

public class AddRotationFilterMigration extends BaseMigration {
    @Override
    public void migrate(DbTransaction db){
        // Existing notes read rotation 0 and a null filterName.
        db.execSQL("ALTER TABLE Note ADD COLUMN rotation INTEGER DEFAULT 0");
        db.execSQL("ALTER TABLE Note ADD COLUMN filterName TEXT DEFAULT NULL");
    }
}
