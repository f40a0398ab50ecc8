/*
 * Model row holding an id and an ocr_limit count that starts at 0.
 */
package com.myapp.pdfscanner.db.models;

import com.dbflow5.structure.BaseModel;

import org.parceler.Parcel;

@Parcel
public class OCRLimit extends BaseModel {

    public int id;

    public int ocr_limit = 0;

}
