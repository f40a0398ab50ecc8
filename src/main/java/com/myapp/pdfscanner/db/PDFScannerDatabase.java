package com.myapp.pdfscanner.db;

import database.BaseDatabase;

/**
 * Declared abstract, so it is never instantiated here; only its NAME and VERSION constants are
 * used.
 */
public abstract class PDFScannerDatabase extends BaseDatabase {
    public static final String NAME = "PDFScannerDatabase";
    public static final int VERSION = 8;
}
