package com.myapp.pdfscanner.db;

import com.dbflow5.config.DBFlowDatabase;

/**
 * Declared abstract: dbflow5's generated holder subclasses it with the tables and migrations, and
 * NAME and VERSION give the database's name and schema version.
 */
public abstract class PDFScannerDatabase extends DBFlowDatabase {
    public static final String NAME = "PDFScannerDatabase";
    public static final int VERSION = 8;
}
