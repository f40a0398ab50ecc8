package com.myapp.pdfscanner.db.models;

import query.QueryBuilder;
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
     * app's dataStore.
     */
    public int getFolderSize() {

        List<NoteGroup> folder = QueryBuilder.select(NoteGroupAdapter.idColumn)
                .from(NoteGroup.class).where(NoteGroupAdapter.folderIdColumn.eq(id))
                .queryList(((App) App.getAppContext()).dataStore);

        List<FolderGroup> subfolder = QueryBuilder.select(FolderGroupAdapter.idColumn)
                .from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(id))
                .queryList(((App) App.getAppContext()).dataStore);

        return folder.size() + subfolder.size();
    }
}
