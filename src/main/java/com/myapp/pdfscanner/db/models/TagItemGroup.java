/*
 * Model row pairing a noteGroupId with a tagId, which TagGroup.getSize counts.
 */
package com.myapp.pdfscanner.db.models;

import com.dbflow5.structure.BaseModel;

import org.parceler.Parcel;

@Parcel
public class TagItemGroup extends BaseModel {

    public int id;

    public int noteGroupId;

    public int tagId;

}
