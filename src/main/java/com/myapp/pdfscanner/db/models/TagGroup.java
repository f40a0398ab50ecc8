/*
 * Database row for a tag, with a query that counts the TagItemGroup rows whose tagId equals this
 * tag's id.
 */
package com.myapp.pdfscanner.db.models;

import com.dbflow5.structure.BaseModel;
import com.myapp.pdfscanner.main.App;

import com.dbflow5.query.SQLite;
import app.db.tables.TagItemTable;

import org.parceler.Parcel;

@Parcel
public class TagGroup extends BaseModel {

    public int id;

    public String name;

    // Number of tag items that reference this tag.
    public long getSize() {
        // Loads all matching rows and takes the list size; no match gives 0.
        return SQLite.select(TagItemTable.allColumns)
                .from(TagItemGroup.class).where(TagItemTable.tagIdColumn.eq(id))
                .queryList(((App) App.getAppContext()).database)
                .size();
    }
}
