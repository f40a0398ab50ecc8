/*
 * Creates the folder, tag, tag-link and OCR limit tables if they are absent, and adds folder and
 * timestamp columns to NoteGroup and a notes column to Note. It then back-fills timestamps from
 * each group's dirDate and seeds four tags. The ALTER TABLE steps need NoteGroup and Note to exist
 * without these columns.
 */
package migration;

import android.database.Cursor;

import com.dbflow5.database.DatabaseWrapper;

import com.dbflow5.migration.BaseMigration;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class InitialSchemaMigration extends BaseMigration {
    @Override
    public void migrate(DatabaseWrapper db){
        db.execSQL("CREATE TABLE IF NOT EXISTS FolderGroup(id INTEGER PRIMARY KEY,parent_id INTEGER DEFAULT 0,name TEXT ,color INTEGER DEFAULT 0,deleted INTEGER DEFAULT 0 ,is_locked INTEGER DEFAULT 0, createdAt INTEGER DEFAULT 0, modifiedAt INTEGER DEFAULT 0 )");

        db.execSQL("CREATE TABLE IF NOT EXISTS TagGroup(id INTEGER PRIMARY KEY, name TEXT )");

        db.execSQL("CREATE TABLE IF NOT EXISTS TagItemGroup(id INTEGER PRIMARY KEY, tagId INTEGER, noteGroupId INTEGER )");
        db.execSQL("CREATE TABLE IF NOT EXISTS OCRLimit(id INTEGER PRIMARY KEY, ocr_limit INTEGER)");

        db.execSQL("ALTER TABLE NoteGroup ADD COLUMN folder_id INTEGER DEFAULT 0");
        db.execSQL("ALTER TABLE NoteGroup ADD COLUMN createdAt INTEGER DEFAULT 0");
        db.execSQL("ALTER TABLE NoteGroup ADD COLUMN modifiedAt INTEGER DEFAULT 0");

        db.execSQL("ALTER TABLE Note ADD COLUMN notes TEXT DEFAULT NULL");

        // The loop pairs ids.get(i) with dirDates.get(i), which relies on both scans returning the
        // rows in the same order.
        ArrayList<String> ids = queryColumn("NoteGroup","id",db);
        ArrayList<String> dirDates = queryColumn("NoteGroup","dirDate",db);
        for (int i = 0; i < ids.size(); i++){
            String date = dirDates.get(i);
            // The pattern reads day, three-letter month name and four-digit year, then hour and
            // minute joined by a dot, using the default locale. The parsed millisecond value goes
            // into both createdAt and modifiedAt.
            DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH.mm");
            try {
                Date mDate = dateFormat.parse(date);
                db.execSQL("UPDATE NoteGroup SET createdAt = "+ mDate.getTime()+ ", modifiedAt = " + mDate.getTime() + " WHERE id = " + ids.get(i) + ";");
            }
            catch (ParseException e){
                // A dirDate that fails to parse leaves both columns at their default 0; the error
                // is printed and the loop continues.
                System.out.println( e.toString() );
            }
        }
        // Each tag is inserted by name only, so the INTEGER PRIMARY KEY assigns its id. Name has
        // no unique constraint, so running this again would insert the tags again.
        String[] tags = { "Business", "ID Card", "Note", "Whiteboard" };
        for (int i = 0; i < tags.length; i++){
            db.execSQL("INSERT INTO TagGroup (name)values('"+ tags[i] +"') ;");
        }
    }
    /**
     * Scans the whole table and returns one column's values as strings in cursor order. The column
     * index is looked up by name on each row.
     */
    public ArrayList<String> queryColumn(String tableName, String columnName, DatabaseWrapper db){
        ArrayList<String> arrayList = new ArrayList<String>();
        String query = "SELECT * FROM(" + tableName + ");";
        Cursor cursor = db.rawQuery(query, null);
        while (cursor.moveToNext()){
            arrayList.add(cursor.getString(cursor.getColumnIndex(columnName)));
        }
        cursor.close();
        return arrayList;
    }
}
