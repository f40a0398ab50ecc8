package migration;

import database.DbTransaction;

import schema.BaseMigration;

/**
 * A schema step that makes no changes.
 */
public class EmptyMigration extends BaseMigration {
    @Override
    public void migrate(DbTransaction db){

    }

}
