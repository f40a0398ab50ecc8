/*
 * Database row for a group of notes, with a folder id, lock and isFinished ints, a PDF path and
 * timestamps. Its notes list is filled from the database on demand and is also carried when the
 * group is parcelled.
 */
package com.myapp.pdfscanner.db.models;

import app.config.AppConstants;

import com.dbflow5.structure.BaseModel;
import com.myapp.pdfscanner.main.App;

import com.dbflow5.query.SQLite;
import app.db.tables.NoteAdapter;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class NoteGroup extends BaseModel {

    public int id;

    public int folder_id;
    public String name;

    public int lock;

    public int isFinished = 1;

    public String dirDate;
    public String dirOriginDate;

    public String pdfPath;

    public int numOfImagesInPDF;

    public Date createdAt;
    public Date modifiedAt;

    public String type;

    public List<Note> notes;


    // Loads the group's notes lazily from the database.
    public List<Note> getNotes() {
        // An empty list counts as not loaded, so a group with no matching notes queries again on
        // every call. Once filled, the cached list is returned even if the rows change later.
        if (notes == null || notes.isEmpty()) {
            notes = SQLite.select()
                    .from(Note.class)
                    .where(NoteAdapter.noteGroupIdColumn.eq(id))
                    .and(NoteAdapter.nameColumn.like(AppConstants.groupPrefix + "%"))
                    .queryList(((App) App.getAppContext()).database);
        }
        return notes;
    }

}
