// Stand-in for the holder that dbflow5's annotation processor generates for the app (dbflow5 is not
// served): it registers PDFScannerDatabase with its tables and its migrations by target version.
package com.dbflow5.config;

import com.dbflow5.converter.DateConverter;
import com.myapp.pdfscanner.db.PDFScannerDatabase;

import java.util.Date;

import app.db.tables.FolderGroupAdapter;
import app.db.tables.NoteAdapter;
import app.db.tables.NoteGroupAdapter;
import app.db.tables.OcrLimitAdapter;
import app.db.tables.TagGroupTable;
import app.db.tables.TagItemTable;
import migration.AddCropPointMigration;
import migration.AddIsFinishedMigration;
import migration.AddLockMigration;
import migration.AddRotationFilterMigration;
import migration.EmptyMigration;
import migration.InitialSchemaMigration;

public final class GeneratedDatabaseHolder extends DatabaseHolder {
    public GeneratedDatabaseHolder() {
        typeConverters.put(Date.class, new DateConverter());
        putDatabase(new PDFScannerDatabase_Database(this));
    }

    static final class PDFScannerDatabase_Database extends PDFScannerDatabase {
        PDFScannerDatabase_Database(DatabaseHolder holder) {
            addModelAdapter(new FolderGroupAdapter(holder, this), holder);
            addModelAdapter(new NoteGroupAdapter(holder, this), holder);
            addModelAdapter(new NoteAdapter(holder, this), holder);
            addModelAdapter(new OcrLimitAdapter(this), holder);
            addModelAdapter(new TagGroupTable(this), holder);
            addModelAdapter(new TagItemTable(this), holder);
            addMigration(3, new InitialSchemaMigration());
            addMigration(4, new AddCropPointMigration());
            addMigration(5, new AddRotationFilterMigration());
            addMigration(6, new AddLockMigration());
            addMigration(7, new AddIsFinishedMigration());
            addMigration(8, new EmptyMigration());
        }

        @Override
        public String getDatabaseName() {
            return NAME;
        }

        @Override
        public int getDatabaseVersion() {
            return VERSION;
        }
    }
}
