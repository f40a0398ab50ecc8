package com.myapp.pdfscanner.db.models;

import com.dbflow5.query.SQLite;
import app.db.tables.FolderGroupAdapter;
import app.db.tables.NoteGroupAdapter;

import com.dbflow5.structure.BaseModel;
import com.myapp.pdfscanner.main.App;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class FolderGroup extends BaseModel {

    public int id;

    public int is_locked;

    public int color;

    public String name;
    public int parent_id;


    public Date modifiedAt;

    public Date createdAt;

    /**
     * Counts only direct children: notes whose folder id matches, plus folders whose parent id
     * matches. Contents of nested folders are not included. Each call runs two queries against the
     * app's database.
     */
    public int getFolderSize() {

        List<NoteGroup> folder = SQLite.select(NoteGroupAdapter.idColumn)
                .from(NoteGroup.class).where(NoteGroupAdapter.folderIdColumn.eq(id))
                .queryList(((App) App.getAppContext()).database);

        List<FolderGroup> subfolder = SQLite.select(FolderGroupAdapter.idColumn)
                .from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(id))
                .queryList(((App) App.getAppContext()).database);

        return folder.size() + subfolder.size();
    }
}
