/*
 * Wraps the app's DBFlow database in one class of read and write calls for folders, documents
 * (note groups saved with type "Document"), their pages (notes), tags, tag links and an OCR
 * counter table. Most methods build a DBFlow select, update or delete and run it against the
 * database held by the App application object, which is reached through the activity. Tag linking
 * and tag renaming instead run inside a transaction on a database looked up by name. The
 * PrefsStore supplies shared state read on each call: the listing sort order, the current folder,
 * a folder id that some queries exclude, and a default tag for new documents. Creation methods
 * chain: a new note group is saved, tagged if a default tag is set, then given its first note and
 * reloaded with its notes.
 */
package app.notes2;

import android.app.Activity;
import android.util.Log;

import com.dbflow5.database.DatabaseWrapper;
import app.folder.SelectableNoteGroup;
import app.config.AppConstants;
import ag.FolderItem;
import common.NoteGroupItem;
import com.dbflow5.query.OrderBy;
import com.dbflow5.query.SQLite;
import com.dbflow5.query.Select;
import app.scan.DateFormats;
import app.scan.PrefsStore;
import com.dbflow5.annotation.Collate;
import app.db.tables.FolderGroupAdapter;
import app.db.tables.NoteAdapter;
import app.db.tables.NoteGroupAdapter;
import app.db.tables.TagGroupTable;
import app.db.tables.TagItemTable;
import com.dbflow5.transaction.ITransaction;

import com.dbflow5.config.FlowManager;
import com.myapp.pdfscanner.db.models.FolderGroup;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.db.models.OCRLimit;
import com.myapp.pdfscanner.db.models.TagGroup;
import com.myapp.pdfscanner.db.models.TagItemGroup;
import com.myapp.pdfscanner.main.App;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class NoteRepository {
    /**
     * Used only to reach the application context, whose App object holds the database that every
     * non-transaction query runs on. The activity's application must be an App, or each such call
     * fails with a ClassCastException at the cast.
     */
    public final Activity activity;
    /**
     * Read again inside each method that needs it, never cached here. The keys sort_type,
     * last_parent_folder_id, not_movable_folder_id and tag_id steer listing order, which folder
     * gets its modified time stamped, which folder is excluded, and automatic tagging.
     */
    public final PrefsStore prefs;

    /**
     * Stores both references without checking them; nothing touches the database until a method
     * runs.
     */
    public NoteRepository(Activity activity, PrefsStore prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    // region Db Helper
    public static void createDefaultTags(Activity activity) {
        // Four fixed names, each saved as a separate row, once: the tutorial's Start calls this
        // again each time the tutorial is shown again.
        if (new Select().from(TagGroup.class).querySingle(((App) activity.getApplicationContext()).database) != null) return;
        // The guard above returns on any TagGroup row at all, not on these four names. So once a
        // user has any tag, even after deleting the defaults, none are recreated. With an empty
        // table all four are inserted in array order, and the loop bound of 4 matches the array
        // length.
        String[] names = {"Business", "ID Card", "Note", "Whiteboard"};
        for (int i = 0; i < 4; i++) {
            String name = names[i];
            TagGroup tagGroup = new TagGroup();
            tagGroup.name = name;
            // Each name is saved by its own call with no surrounding transaction, so a failure on
            // a later name keeps the rows already written.
            tagGroup.save(((App) activity.getApplicationContext()).database);
        }
    }

    /**
     * Returns every folder, whatever its parent, ordered by name with NOCASE collation so letter
     * case is ignored: "apple" sorts before "Banana".
     */
    public List<FolderGroup> listAllFoldersSorted() {
        return new Select().from(FolderGroup.class).orderBy(OrderBy.fromProperty(FolderGroupAdapter.nameColumn).collate(Collate.NOCASE).ascending()).queryList(((App) activity.getApplicationContext()).database);
    }

    /**
     * Returns every link row for one note group; the list is empty when the group carries no tags.
     */
    public List<TagItemGroup> listTagItemsByNoteGroup(int noteGroupId) {
        return new Select().from(TagItemGroup.class).where(TagItemTable.noteGroupIdColumn.eq(noteGroupId)).queryList(((App) activity.getApplicationContext()).database);
    }

    /**
     * The reverse lookup of listTagItemsByTag's partner: every link row that uses one tag, that
     * is, each note group carrying it.
     */
    public List<TagItemGroup> listTagItemsByTag(int tagId) {
        return new Select().from(TagItemGroup.class).where(TagItemTable.tagIdColumn.eq(tagId)).queryList(((App) activity.getApplicationContext()).database);
    }

    /**
     * querySingle yields no row for an unknown id, so the result is null and callers must check
     * it.
     */
    public FolderGroup getFolder(int folderId) {
        return (FolderGroup) new Select().from(FolderGroup.class).where(FolderGroupAdapter.idColumn.eq(folderId)).querySingle(((App) activity.getApplicationContext()).database);
    }

    /**
     * Returns all tags ordered by name with NOCASE collation, so "work" and "Work" sort together
     * regardless of case.
     */
    public List<TagGroup> listTagGroups() {
        return new Select().from(TagGroup.class).orderBy(OrderBy.fromProperty(TagGroupTable.nameColumn).collate(Collate.NOCASE).ascending()).queryList(((App) activity.getApplicationContext()).database);
    }

    /**
     * Ascending by name, but without the NOCASE collation used elsewhere. Ordering therefore
     * follows the column's own collation; under SQLite's default BINARY collation "Zebra" would
     * come before "apple".
     */
    public List<NoteGroup> listAllNoteGroupsSorted() {
        return new Select().from(NoteGroup.class).orderBy(NoteGroupAdapter.nameColumn, true).queryList(((App) activity.getApplicationContext()).database);
    }

    /**
     * Returns every note in every group, unfiltered and unsorted.
     */
    public List<Note> listAllNotes() {
        return new Select().from(Note.class).queryList(((App) activity.getApplicationContext()).database);
    }

    /**
     * Empties five tables one statement at a time with no surrounding transaction, so a failure
     * part-way leaves the earlier tables already cleared. OCRLimit is not in this list, so
     * countOcrLimits keeps its value afterwards.
     */
    public void deleteAllData() {
        SQLite.delete(FolderGroup.class).execute(((App) activity.getApplicationContext()).database);
        SQLite.delete(Note.class).execute(((App) activity.getApplicationContext()).database);
        SQLite.delete(NoteGroup.class).execute(((App) activity.getApplicationContext()).database);
        SQLite.delete(TagGroup.class).execute(((App) activity.getApplicationContext()).database);
        SQLite.delete(TagItemGroup.class).execute(((App) activity.getApplicationContext()).database);
    }

    /**
     * Each call adds one row with default fields; the number of rows is the count that
     * countOcrLimits reports.
     */
    public void insertOcrLimit() {
        new OCRLimit().save(((App) activity.getApplicationContext()).database);
    }

    /**
     * Loads every OCRLimit row into a list just to take its size; an empty table gives 0.
     */
    public int countOcrLimits() {
        return SQLite.select().from(OCRLimit.class).queryList(((App) activity.getApplicationContext()).database).size();
    }

    /**
     * parentId is stored as given, with no check that such a folder exists. The two timestamps
     * come from separate new Date() calls, so they can differ by a millisecond.
     */
    public void createFolder(String name, int parentId) {
        FolderGroup folderGroup = new FolderGroup();
        folderGroup.name = name;
        folderGroup.parent_id = parentId;
        folderGroup.createdAt = new Date();
        folderGroup.modifiedAt = new Date();
        folderGroup.save(((App) activity.getApplicationContext()).database);
    }

    /**
     * Inserts a tag row and discards the object; createTag does the same insert but returns it.
     */
    public void createTagGroup(String name) {
        TagGroup tagGroup = new TagGroup();
        tagGroup.name = name;
        tagGroup.save(((App) activity.getApplicationContext()).database);
    }

    /**
     * Same insert as createTagGroup, but hands back the saved object so the caller can keep using
     * it after the write.
     */
    public TagGroup createTag(String name) {
        TagGroup tagGroup = new TagGroup();
        tagGroup.name = name;
        tagGroup.save(((App) activity.getApplicationContext()).database);
        return tagGroup;
    }

    /**
     * Static so the transaction lambda in addTagToNoteGroup can call it with the DatabaseWrapper
     * that DBFlow passes in. The null return exists only to satisfy ITransaction<Object>.
     */
    public static Object saveTagItem(int tagId, int noteGroupId, DatabaseWrapper transaction) {
        TagItemGroup tagItemGroup = new TagItemGroup();
        tagItemGroup.tagId = tagId;
        tagItemGroup.noteGroupId = noteGroupId;
        tagItemGroup.save(transaction);
        return null;
    }

    public void addTagToNoteGroup(int tagId, int noteGroupId) {
        // Runs on the database fetched by the name "PDFScannerDatabase" rather than on the App
        // field used by the other methods. The cast picks the ITransaction<Object> form for the
        // lambda.
        FlowManager.getDatabase("PDFScannerDatabase").executeTransaction((ITransaction<Object>) transaction -> saveTagItem(tagId, noteGroupId, transaction));
    }

    /**
     * Changes the name of the TagGroup row with this id; an unknown id matches no row and changes
     * nothing. Returns null only to fit ITransaction<Object>.
     */
    public static Object renameTagGroupTx(String name, int tagId, DatabaseWrapper transaction) {
        SQLite.update(TagGroup.class).set(TagGroupTable.nameColumn.eq(name)).where(TagGroupTable.idColumn.eq(tagId)).execute(transaction);
        return null;
    }

    public void renameTagGroup(int tagId, String name) {
        // Same transaction path as addTagToNoteGroup, with the work done by renameTagGroupTx.
        FlowManager.getDatabase("PDFScannerDatabase").executeTransaction((ITransaction<Object>) transaction -> renameTagGroupTx(name, tagId, transaction));
    }

    /**
     * Removes only the TagGroup row. Link rows in TagItemGroup that use this tag stay, and
     * deleteTagItemsForNote(tagId) is the call that clears them.
     */
    public void deleteTagGroup(int tagId) {
        SQLite.delete(TagGroup.class).where(TagGroupTable.idColumn.eq(tagId)).execute(((App) activity.getApplicationContext()).database);
    }

    /**
     * Two separate updates. The first writes the new name and a fresh modifiedAt into the folder.
     * The second stamps the folder stored as last_parent_folder_id as well, so under a Modified
     * Time sort that containing folder moves too.
     */
    public void renameFolder(int folderId, String name) {
        SQLite.update(FolderGroup.class).set(FolderGroupAdapter.nameColumn.eq(name), FolderGroupAdapter.modifiedAtColumn.eq(new Date())).where(FolderGroupAdapter.idColumn.eq(folderId)).execute(((App) activity.getApplicationContext()).database);
        SQLite.update(FolderGroup.class).set(FolderGroupAdapter.modifiedAtColumn.eq(new Date())).where(FolderGroupAdapter.idColumn.eq(prefs.getInt("last_parent_folder_id"))).execute(((App) activity.getApplicationContext()).database);
    }

    public List<FolderGroup> listFoldersSorted(int parentId) {
        List list;
        // An unset key yields "Doc Name(A to Z)". That string, like any value not listed below,
        // falls through to the default case.
        String type = prefs.getStringOrDefault("sort_type", "Doc Name(A to Z)");
        // Six orders are possible. Time orders sort on the raw createdAt or modifiedAt column,
        // where true means ascending and false descending. Name orders use NOCASE. Example: with
        // "Modified Time(Newest to Oldest)", a folder just stamped by touchFolder comes first.
        switch (type) {
            case "Created Time(Newest to Oldest)":
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(parentId)).orderBy(FolderGroupAdapter.createdAtColumn, false).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Modified Time(Oldest to Newest)":
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(parentId)).orderBy(FolderGroupAdapter.modifiedAtColumn, true).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Created Time(Oldest to Newest)":
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(parentId)).orderBy(FolderGroupAdapter.createdAtColumn, true).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Doc Name(Z to A)":
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(parentId)).orderBy(OrderBy.fromProperty(FolderGroupAdapter.nameColumn).collate(Collate.NOCASE).descending()).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Modified Time(Newest to Oldest)":
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(parentId)).orderBy(FolderGroupAdapter.modifiedAtColumn, false).queryList(((App) activity.getApplicationContext()).database);
                break;
            // Name A to Z with NOCASE collation. It serves both the explicit "Doc Name(A to Z)"
            // choice and every unrecognised sort_type.
            default:
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(parentId)).orderBy(OrderBy.fromProperty(FolderGroupAdapter.nameColumn).collate(Collate.NOCASE).ascending()).queryList(((App) activity.getApplicationContext()).database);
                break;
        }
        return list;
    }

    /**
     * Same six orders as listFoldersSorted, with one more condition that drops the folder whose id
     * is stored as not_movable_folder_id. When that folder is not under parentId, the result
     * equals listFoldersSorted(parentId).
     */
    public List<FolderGroup> listFoldersExcludingRoot(int parentId) {
        List list;
        // Read once per call, before the switch, so all six branches exclude the same id.
        int hideFolderId = prefs.getInt("not_movable_folder_id");
        String type = prefs.getStringOrDefault("sort_type", "Doc Name(A to Z)");
        switch (type) {
            case "Created Time(Newest to Oldest)":
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(parentId)).and(FolderGroupAdapter.idColumn.notEq(hideFolderId)).orderBy(FolderGroupAdapter.createdAtColumn, false).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Modified Time(Oldest to Newest)":
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(parentId)).and(FolderGroupAdapter.idColumn.notEq(hideFolderId)).orderBy(FolderGroupAdapter.modifiedAtColumn, true).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Created Time(Oldest to Newest)":
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(parentId)).and(FolderGroupAdapter.idColumn.notEq(hideFolderId)).orderBy(FolderGroupAdapter.createdAtColumn, true).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Doc Name(Z to A)":
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(parentId)).and(FolderGroupAdapter.idColumn.notEq(hideFolderId)).orderBy(OrderBy.fromProperty(FolderGroupAdapter.nameColumn).collate(Collate.NOCASE).descending()).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Modified Time(Newest to Oldest)":
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(parentId)).and(FolderGroupAdapter.idColumn.notEq(hideFolderId)).orderBy(FolderGroupAdapter.modifiedAtColumn, false).queryList(((App) activity.getApplicationContext()).database);
                break;
            default:
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(parentId)).and(FolderGroupAdapter.idColumn.notEq(hideFolderId)).orderBy(OrderBy.fromProperty(FolderGroupAdapter.nameColumn).collate(Collate.NOCASE).ascending()).queryList(((App) activity.getApplicationContext()).database);
                break;
        }
        return list;
    }

    /**
     * The pattern wraps query in % on both sides, so names containing it anywhere match. SQLite's
     * LIKE ignores ASCII letter case by default, and any % or _ in query acts as a wildcard. An
     * empty query gives "%%", which matches every non-null name under parentId. A null query is
     * concatenated as the text "null".
     */
    public List<FolderGroup> searchFolderGroups(int parentId, String query) {
        List list;
        String type = prefs.getStringOrDefault("sort_type", "Doc Name(A to Z)");
        switch (type) {
            case "Created Time(Newest to Oldest)":
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(parentId)).and(FolderGroupAdapter.nameColumn.like("%" + query + "%")).orderBy(FolderGroupAdapter.createdAtColumn, false).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Modified Time(Oldest to Newest)":
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(parentId)).and(FolderGroupAdapter.nameColumn.like("%" + query + "%")).orderBy(FolderGroupAdapter.modifiedAtColumn, true).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Created Time(Oldest to Newest)":
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(parentId)).and(FolderGroupAdapter.nameColumn.like("%" + query + "%")).orderBy(FolderGroupAdapter.createdAtColumn, true).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Doc Name(Z to A)":
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(parentId)).and(FolderGroupAdapter.nameColumn.like("%" + query + "%")).orderBy(OrderBy.fromProperty(FolderGroupAdapter.nameColumn).collate(Collate.NOCASE).descending()).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Modified Time(Newest to Oldest)":
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(parentId)).and(FolderGroupAdapter.nameColumn.like("%" + query + "%")).orderBy(FolderGroupAdapter.modifiedAtColumn, false).queryList(((App) activity.getApplicationContext()).database);
                break;
            default:
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(parentId)).and(FolderGroupAdapter.nameColumn.like("%" + query + "%")).orderBy(OrderBy.fromProperty(FolderGroupAdapter.nameColumn).collate(Collate.NOCASE).ascending()).queryList(((App) activity.getApplicationContext()).database);
                break;
        }
        return list;
    }

    /**
     * Children of parentId minus the one folder whose id is excludeId. If excludeId is not among
     * those children, the result equals listFoldersSorted(parentId). The six sort branches are the
     * same as there.
     */
    public List<FolderGroup> listFoldersByParent(int excludeId, int parentId) {
        List list;
        String type = prefs.getStringOrDefault("sort_type", "Doc Name(A to Z)");
        switch (type) {
            case "Created Time(Newest to Oldest)":
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.idColumn.notEq(excludeId)).and(FolderGroupAdapter.parentIdColumn.eq(parentId)).orderBy(FolderGroupAdapter.createdAtColumn, false).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Modified Time(Oldest to Newest)":
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.idColumn.notEq(excludeId)).and(FolderGroupAdapter.parentIdColumn.eq(parentId)).orderBy(FolderGroupAdapter.modifiedAtColumn, true).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Created Time(Oldest to Newest)":
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.idColumn.notEq(excludeId)).and(FolderGroupAdapter.parentIdColumn.eq(parentId)).orderBy(FolderGroupAdapter.createdAtColumn, true).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Doc Name(Z to A)":
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.idColumn.notEq(excludeId)).and(FolderGroupAdapter.parentIdColumn.eq(parentId)).orderBy(OrderBy.fromProperty(FolderGroupAdapter.nameColumn).collate(Collate.NOCASE).descending()).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Modified Time(Newest to Oldest)":
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.idColumn.notEq(excludeId)).and(FolderGroupAdapter.parentIdColumn.eq(parentId)).orderBy(FolderGroupAdapter.modifiedAtColumn, false).queryList(((App) activity.getApplicationContext()).database);
                break;
            default:
                list = new Select().from(FolderGroup.class).where(FolderGroupAdapter.idColumn.notEq(excludeId)).and(FolderGroupAdapter.parentIdColumn.eq(parentId)).orderBy(OrderBy.fromProperty(FolderGroupAdapter.nameColumn).collate(Collate.NOCASE).ascending()).queryList(((App) activity.getApplicationContext()).database);
                break;
        }
        return list;
    }

    /**
     * Counts all folders. Only the id column is selected, but each row is still loaded into a list
     * before size() is taken.
     */
    public int countFolders() {
        return SQLite.select(FolderGroupAdapter.idColumn).from(FolderGroup.class).queryList(((App) activity.getApplicationContext()).database).size();
    }

    /**
     * The row edited is the folder whose id is stored as not_movable_folder_id. Both its parent_id
     * and its name are overwritten; the arguments give the new values, not which folder to change.
     */
    public void updateRootFolder(int parentId, String name) {
        SQLite.update(FolderGroup.class).set(FolderGroupAdapter.parentIdColumn.eq(parentId), FolderGroupAdapter.nameColumn.eq(name)).where(FolderGroupAdapter.idColumn.eq(prefs.getInt("not_movable_folder_id"))).execute(((App) activity.getApplicationContext()).database);
    }

    /**
     * Deletes just this folder row. Its child folders and the note groups whose folder_id points
     * at it are not touched here.
     */
    public void deleteFolder(int folderId) {
        SQLite.delete(FolderGroup.class).where(FolderGroupAdapter.idColumn.eq(folderId)).execute(((App) activity.getApplicationContext()).database);
    }

    /**
     * Copies eight fields from note onto the row identified by noteId: name, both crop-point
     * strings, rotation, filter, input type, notes and createdAt. note.id is never read, so note
     * may be a detached object. The note-group link columns are not written.
     */
    public void updateNote(int noteId, Note note) {
        SQLite.update(Note.class).set(NoteAdapter.nameColumn.eq(note.name), NoteAdapter.originalCropPointColumn.eq(note.originalCropPoint), NoteAdapter.userCropPointColumn.eq(note.userCropPoint), NoteAdapter.rotationColumn.eq(note.rotation), NoteAdapter.filterNameColumn.eq(note.filterName), NoteAdapter.inputTypeColumn.eq(note.input_type), NoteAdapter.notesColumn.eq(note.notes), NoteAdapter.createdAtColumn.eq(note.createdAt)).where(NoteAdapter.idColumn.eq(noteId)).execute(((App) activity.getApplicationContext()).database);
    }

    public void updateNoteText(int noteId, String notes) {
        SQLite.update(Note.class).set(NoteAdapter.notesColumn.eq(notes)).where(NoteAdapter.idColumn.eq(noteId)).execute(((App) activity.getApplicationContext()).database);
    }

    /**
     * Writes parentId into the note's noteGroupId column, which reassigns the note to that note
     * group. No lock column is changed.
     */
    public void setNoteLocked(int noteId, int parentId) {
        SQLite.update(Note.class).set(NoteAdapter.noteGroupIdColumn.eq(parentId)).where(NoteAdapter.idColumn.eq(noteId)).execute(((App) activity.getApplicationContext()).database);
    }

    /**
     * Changes only the user crop points and the filter; rotation and the original crop points stay
     * as stored.
     */
    public void updateNoteCropAndFilter(int noteId, String userCropPoint, String filterName) {
        SQLite.update(Note.class).set(NoteAdapter.userCropPointColumn.eq(userCropPoint), NoteAdapter.filterNameColumn.eq(filterName)).where(NoteAdapter.idColumn.eq(noteId)).execute(((App) activity.getApplicationContext()).database);
    }

    /**
     * Returns null when no note has this id.
     */
    public Note getNote(int noteId) {
        return (Note) SQLite.select().from(Note.class).where(NoteAdapter.idColumn.eq(noteId)).querySingle(((App) activity.getApplicationContext()).database);
    }

    /**
     * Returns the id of the row that querySingle finds with exactly this name. When no note
     * matches, the null result is dereferenced and a NullPointerException is thrown.
     */
    public int getNoteIdByName(String name) {
        return ((Note) SQLite.select().from(Note.class).where(NoteAdapter.nameColumn.eq(name)).querySingle(((App) activity.getApplicationContext()).database)).id;
    }

    /**
     * Stores flag in isFinished. createDocumentWithName saves 1, createDefaultDocument saves 0,
     * and getIsFinished reads the value back.
     */
    public void updateNoteGroupFlag(int noteGroupId, int flag) {
        SQLite.update(NoteGroup.class).set(NoteGroupAdapter.isFinishedColumn.eq(flag)).where(NoteGroupAdapter.idColumn.eq(noteGroupId)).execute(((App) activity.getApplicationContext()).database);
    }

    /**
     * Sets user crop points, rotation and filter together; unlike updateNoteAll, the original crop
     * points are left as they are.
     */
    public void updateNoteFilter(int noteId, String userCropPoint, int rotation, String filterName) {
        SQLite.update(Note.class).set(NoteAdapter.userCropPointColumn.eq(userCropPoint), NoteAdapter.rotationColumn.eq(rotation), NoteAdapter.filterNameColumn.eq(filterName)).where(NoteAdapter.idColumn.eq(noteId)).execute(((App) activity.getApplicationContext()).database);
    }

    /**
     * Only sets modifiedAt to now, which reorders the folder under the two Modified Time sort
     * settings; its name and parent stay the same.
     */
    public void touchFolder(int folderId) {
        SQLite.update(FolderGroup.class).set(FolderGroupAdapter.modifiedAtColumn.eq(new Date())).where(FolderGroupAdapter.idColumn.eq(folderId)).execute(((App) activity.getApplicationContext()).database);
    }

    public void deleteNote(int noteId) {
        // getNote runs first, and an unknown noteId makes its null result throw at .name. The two
        // conditions are combined, so a row is removed only when its id is noteId and its name
        // equals AppConstants.notePrefix followed by that note's current name.
        SQLite.delete(Note.class).where(NoteAdapter.nameColumn.eq(AppConstants.notePrefix + getNote(noteId).name), NoteAdapter.idColumn.eq(noteId)).execute(((App) activity.getApplicationContext()).database);
    }

    /**
     * Saves the group first and tags it second, because the link needs the id that save leaves on
     * noteGroup. The link is written in its own transaction after the group row, so the two writes
     * do not commit as one unit.
     */
    public NoteGroup createNoteGroup(String name, String dirDate, int folderId) {
        NoteGroup noteGroup = new NoteGroup();
        noteGroup.name = name;
        noteGroup.folder_id = folderId;
        noteGroup.type = "Document";
        // Concatenating with "" turns a null dirDate into the text "null" rather than storing
        // null.
        noteGroup.dirDate = "" + dirDate;
        noteGroup.createdAt = new Date();
        noteGroup.modifiedAt = new Date();
        noteGroup.save(((App) activity.getApplicationContext()).database);
        int tagId = prefs.getInt("tag_id");
        // A tag_id of 0 means no default tag, so no link row is written.
        if (tagId != 0) {
            addTagToNoteGroup(tagId, noteGroup.id);
        }
        return noteGroup;
    }

    /**
     * Does nothing when the group's id is not positive, which is the case for a group that was
     * never saved. Otherwise it saves one note tied to the group both through parentId and through
     * associateNoteGroup. Unlike addNoteAndReload, it returns nothing.
     */
    public void addNote(NoteGroup noteGroup, String name, String inputType, String originalCropPoint, String userCropPoint, int rotation, String filterName) {
        if (noteGroup.id > 0) {
            Note note = new Note();
            note.name = name;
            note.originalCropPoint = originalCropPoint;
            note.userCropPoint = userCropPoint;
            note.rotation = rotation;
            note.filterName = filterName;
            note.input_type = inputType;
            note.parentId = (long) noteGroup.id;
            note.createdAt = new Date();
            note.associateNoteGroup(noteGroup);
            note.save(((App) activity.getApplicationContext()).database);
        }
    }

    /**
     * Same insert as addNote, but returns null for a group without a positive id. Otherwise it
     * returns a freshly queried copy of the group whose notes list already includes the new note.
     */
    public NoteGroup addNoteAndReload(NoteGroup noteGroup, String name, String inputType, String originalCropPoint, String userCropPoint, int rotation, String filterName) {
        if (noteGroup.id <= 0) {
            return null;
        }
        Note note = new Note();
        note.name = name;
        note.originalCropPoint = originalCropPoint;
        note.userCropPoint = userCropPoint;
        note.rotation = rotation;
        note.filterName = filterName;
        note.input_type = inputType;
        note.parentId = (long) noteGroup.id;
        note.createdAt = new Date();
        note.associateNoteGroup(noteGroup);
        note.save(((App) activity.getApplicationContext()).database);
        return getNoteGroupWithNotes(noteGroup.id);
    }

    /**
     * Stamps only modifiedAt on the group. Unlike renameNoteGroup, the containing folder is not
     * stamped.
     */
    public void touchNoteGroup(int noteGroupId) {
        SQLite.update(NoteGroup.class).set(NoteGroupAdapter.modifiedAtColumn.eq(new Date())).where(NoteGroupAdapter.idColumn.eq(noteGroupId)).execute(((App) activity.getApplicationContext()).database);
    }

    /**
     * Returns null when no group has this id; getNoteGroupWithNotes is the variant that also fills
     * notes.
     */
    public NoteGroup getNoteGroup(int noteGroupId) {
        return (NoteGroup) SQLite.select().from(NoteGroup.class).where(NoteGroupAdapter.idColumn.eq(noteGroupId)).querySingle(((App) activity.getApplicationContext()).database);
    }

    /**
     * Loads the group, then copies getNotes() into its notes field so callers get the pages in one
     * object. An id with no row makes the copy line throw a NullPointerException.
     */
    public NoteGroup getNoteGroupWithNotes(int noteGroupId) {
        NoteGroup noteGroup = (NoteGroup) SQLite.select().from(NoteGroup.class).where(NoteGroupAdapter.idColumn.eq(noteGroupId)).querySingle(((App) activity.getApplicationContext()).database);
        noteGroup.notes = noteGroup.getNotes();
        return noteGroup;
    }

    /**
     * The argument is compared with folder_id, so this counts the documents held by that folder.
     * Every matching row is loaded to take the count, and an empty folder gives 0.
     */
    public int countNoteGroupsInFolder(int noteGroupId) {
        return new Select().from(NoteGroup.class).where(NoteGroupAdapter.folderIdColumn.eq(noteGroupId)).queryList(((App) activity.getApplicationContext()).database).size();
    }

    /**
     * Note groups in one folder, in the sort_type order. The six cases mirror listFoldersSorted
     * but use NoteGroup columns. The create methods use this list only to count name clashes, so
     * the chosen order does not change the name they produce.
     */
    public List<NoteGroup> listNoteGroupsSortedByName(int folderId) {
        List list;
        String type = prefs.getStringOrDefault("sort_type", "Doc Name(A to Z)");
        switch (type) {
            case "Created Time(Newest to Oldest)":
                list = new Select().from(NoteGroup.class).where(NoteGroupAdapter.folderIdColumn.eq(folderId)).orderBy(NoteGroupAdapter.createdAtColumn, false).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Modified Time(Oldest to Newest)":
                list = new Select().from(NoteGroup.class).where(NoteGroupAdapter.folderIdColumn.eq(folderId)).orderBy(NoteGroupAdapter.modifiedAtColumn, true).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Created Time(Oldest to Newest)":
                list = new Select().from(NoteGroup.class).where(NoteGroupAdapter.folderIdColumn.eq(folderId)).orderBy(NoteGroupAdapter.createdAtColumn, true).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Doc Name(Z to A)":
                list = new Select().from(NoteGroup.class).where(NoteGroupAdapter.folderIdColumn.eq(folderId)).orderBy(OrderBy.fromProperty(NoteGroupAdapter.nameColumn).collate(Collate.NOCASE).descending()).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Modified Time(Newest to Oldest)":
                list = new Select().from(NoteGroup.class).where(NoteGroupAdapter.folderIdColumn.eq(folderId)).orderBy(NoteGroupAdapter.modifiedAtColumn, false).queryList(((App) activity.getApplicationContext()).database);
                break;
            default:
                list = new Select().from(NoteGroup.class).where(NoteGroupAdapter.folderIdColumn.eq(folderId)).orderBy(OrderBy.fromProperty(NoteGroupAdapter.nameColumn).collate(Collate.NOCASE).ascending()).queryList(((App) activity.getApplicationContext()).database);
                break;
        }
        return list;
    }

    /**
     * Filters on the group's own id column, not on folder_id, so only rows with exactly that id
     * come back. The six orderings then sort just those rows.
     */
    public List<NoteGroup> listNoteGroupsByFolder(int noteGroupId) {
        List list;
        String type = prefs.getStringOrDefault("sort_type", "Doc Name(A to Z)");
        switch (type) {
            case "Created Time(Newest to Oldest)":
                list = new Select().from(NoteGroup.class).where(NoteGroupAdapter.idColumn.eq(noteGroupId)).orderBy(NoteGroupAdapter.createdAtColumn, false).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Modified Time(Oldest to Newest)":
                list = new Select().from(NoteGroup.class).where(NoteGroupAdapter.idColumn.eq(noteGroupId)).orderBy(NoteGroupAdapter.modifiedAtColumn, true).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Created Time(Oldest to Newest)":
                list = new Select().from(NoteGroup.class).where(NoteGroupAdapter.idColumn.eq(noteGroupId)).orderBy(NoteGroupAdapter.createdAtColumn, true).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Doc Name(Z to A)":
                list = new Select().from(NoteGroup.class).where(NoteGroupAdapter.idColumn.eq(noteGroupId)).orderBy(OrderBy.fromProperty(NoteGroupAdapter.nameColumn).collate(Collate.NOCASE).descending()).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Modified Time(Newest to Oldest)":
                list = new Select().from(NoteGroup.class).where(NoteGroupAdapter.idColumn.eq(noteGroupId)).orderBy(NoteGroupAdapter.modifiedAtColumn, false).queryList(((App) activity.getApplicationContext()).database);
                break;
            default:
                list = new Select().from(NoteGroup.class).where(NoteGroupAdapter.idColumn.eq(noteGroupId)).orderBy(OrderBy.fromProperty(NoteGroupAdapter.nameColumn).collate(Collate.NOCASE).ascending()).queryList(((App) activity.getApplicationContext()).database);
                break;
        }
        return list;
    }

    /**
     * Documents in one folder whose name contains query, using the same LIKE pattern rules as
     * searchFolderGroups. Results follow the sort_type order.
     */
    public List<NoteGroup> searchNoteGroups(int folderId, String query) {
        List list;
        String type = prefs.getStringOrDefault("sort_type", "Doc Name(A to Z)");
        switch (type) {
            case "Created Time(Newest to Oldest)":
                list = new Select().from(NoteGroup.class).where(NoteGroupAdapter.folderIdColumn.eq(folderId)).and(NoteGroupAdapter.nameColumn.like("%" + query + "%")).orderBy(NoteGroupAdapter.createdAtColumn, false).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Modified Time(Oldest to Newest)":
                list = new Select().from(NoteGroup.class).where(NoteGroupAdapter.folderIdColumn.eq(folderId)).and(NoteGroupAdapter.nameColumn.like("%" + query + "%")).orderBy(NoteGroupAdapter.modifiedAtColumn, true).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Created Time(Oldest to Newest)":
                list = new Select().from(NoteGroup.class).where(NoteGroupAdapter.folderIdColumn.eq(folderId)).and(NoteGroupAdapter.nameColumn.like("%" + query + "%")).orderBy(NoteGroupAdapter.createdAtColumn, true).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Doc Name(Z to A)":
                list = new Select().from(NoteGroup.class).where(NoteGroupAdapter.folderIdColumn.eq(folderId)).and(NoteGroupAdapter.nameColumn.like("%" + query + "%")).orderBy(OrderBy.fromProperty(NoteGroupAdapter.nameColumn).collate(Collate.NOCASE).descending()).queryList(((App) activity.getApplicationContext()).database);
                break;
            case "Modified Time(Newest to Oldest)":
                list = new Select().from(NoteGroup.class).where(NoteGroupAdapter.folderIdColumn.eq(folderId)).and(NoteGroupAdapter.nameColumn.like("%" + query + "%")).orderBy(NoteGroupAdapter.modifiedAtColumn, false).queryList(((App) activity.getApplicationContext()).database);
                break;
            default:
                list = new Select().from(NoteGroup.class).where(NoteGroupAdapter.folderIdColumn.eq(folderId)).and(NoteGroupAdapter.nameColumn.like("%" + query + "%")).orderBy(OrderBy.fromProperty(NoteGroupAdapter.nameColumn).collate(Collate.NOCASE).ascending()).queryList(((App) activity.getApplicationContext()).database);
                break;
        }
        return list;
    }

    /**
     * Deletes the notes, then the group, then its tag links, each as its own statement with no
     * transaction around them. buildItems also calls this for any empty group it meets while
     * building a list.
     */
    public void deleteNoteGroup(int noteGroupId) {
        SQLite.delete(Note.class).where(NoteAdapter.noteGroupIdColumn.eq(noteGroupId)).execute(((App) activity.getApplicationContext()).database);
        SQLite.delete(NoteGroup.class).where(NoteGroupAdapter.idColumn.eq(noteGroupId)).execute(((App) activity.getApplicationContext()).database);
        SQLite.delete(TagItemGroup.class).where(TagItemTable.noteGroupIdColumn.eq(noteGroupId)).execute(((App) activity.getApplicationContext()).database);
    }

    /**
     * Renames the group and stamps its modifiedAt, then stamps the folder stored as
     * last_parent_folder_id, the same two-step pattern as renameFolder.
     */
    public void renameNoteGroup(int noteGroupId, String name) {
        SQLite.update(NoteGroup.class).set(NoteGroupAdapter.nameColumn.eq(name), NoteGroupAdapter.modifiedAtColumn.eq(new Date())).where(NoteGroupAdapter.idColumn.eq(noteGroupId)).execute(((App) activity.getApplicationContext()).database);
        SQLite.update(FolderGroup.class).set(FolderGroupAdapter.modifiedAtColumn.eq(new Date())).where(FolderGroupAdapter.idColumn.eq(prefs.getInt("last_parent_folder_id"))).execute(((App) activity.getApplicationContext()).database);
    }

    /**
     * Neither query has an orderBy, so folders and groups keep the database's natural row order
     * rather than sort_type. Building the list can delete empty note groups as a side effect.
     */
    public ArrayList<SelectableNoteGroup> buildListItems(int folderId) {
        List folderGroups = new Select().from(FolderGroup.class).where(FolderGroupAdapter.parentIdColumn.eq(folderId)).queryList(((App) activity.getApplicationContext()).database);
        return buildItems(folderGroups, new Select().from(NoteGroup.class).where(NoteGroupAdapter.folderIdColumn.eq(folderId)).queryList(((App) activity.getApplicationContext()).database));
    }

    /**
     * Returns the name of every note in query order; an empty table gives an empty list.
     */
    public ArrayList<String> listNoteNames() {
        List notes = new Select().from(Note.class).queryList(((App) activity.getApplicationContext()).database);
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < notes.size(); i++) {
            arrayList.add(((Note) notes.get(i)).name);
        }
        return arrayList;
    }

    public String getNoteText(int noteId) {
        // Selects only the notes column, so the other fields of this Note object stay at their
        // defaults.
        Note note = (Note) SQLite.select(NoteAdapter.notesColumn).from(Note.class).where(NoteAdapter.idColumn.eq(noteId)).querySingle(((App) activity.getApplicationContext()).database);
        // Turns a missing row into a NullPointerException here, before the field read.
        Objects.requireNonNull(note);
        return note.notes;
    }

    /**
     * Dereferences the query result directly, so an unknown noteId throws a NullPointerException.
     */
    public String getUserCropPoint(int noteId) {
        return ((Note) SQLite.select().from(Note.class).where(NoteAdapter.idColumn.eq(noteId)).querySingle(((App) activity.getApplicationContext()).database)).userCropPoint;
    }

    /**
     * Same lookup as getUserCropPoint, returning the original crop points instead; an unknown id
     * throws in the same way.
     */
    public String getOriginalCropPoint(int noteId) {
        return ((Note) SQLite.select().from(Note.class).where(NoteAdapter.idColumn.eq(noteId)).querySingle(((App) activity.getApplicationContext()).database)).originalCropPoint;
    }

    /**
     * Sets both crop-point strings, rotation and filter together; name, notes and timestamps stay
     * as stored.
     */
    public void updateNoteAll(int noteId, String originalCropPoint, String userCropPoint, int rotation, String filterName) {
        SQLite.update(Note.class).set(NoteAdapter.originalCropPointColumn.eq(originalCropPoint), NoteAdapter.userCropPointColumn.eq(userCropPoint), NoteAdapter.rotationColumn.eq(rotation), NoteAdapter.filterNameColumn.eq(filterName)).where(NoteAdapter.idColumn.eq(noteId)).execute(((App) activity.getApplicationContext()).database);
    }

    /**
     * Only rotation and filter change; both crop-point strings stay as stored.
     */
    public void updateNoteRotationFilter(int noteId, int rotation, String filterName) {
        SQLite.update(Note.class).set(NoteAdapter.rotationColumn.eq(rotation), NoteAdapter.filterNameColumn.eq(filterName)).where(NoteAdapter.idColumn.eq(noteId)).execute(((App) activity.getApplicationContext()).database);
    }

    // Folders come first; note groups without any notes are removed instead of listed
    public ArrayList<SelectableNoteGroup> buildItems(List<FolderGroup> folderGroups, List<NoteGroup> noteGroups) {
        ArrayList<SelectableNoteGroup> arrayList = new ArrayList<>();
        // folderGroups may be null and is then skipped, but noteGroups must be non-null, or size()
        // throws.
        if (folderGroups != null) {
            for (int i = 0; i < folderGroups.size(); i++) {
                FolderGroup folderGroup = folderGroups.get(i);
                // Each folder row is copied into a FolderItem together with getFolderSize(), which
                // is computed per folder while the list is built.
                FolderItem folderItem = new FolderItem(folderGroup.id, folderGroup.parent_id, folderGroup.is_locked, folderGroup.name, folderGroup.color, folderGroup.getFolderSize(), folderGroup.createdAt);
                SelectableNoteGroup selectableNoteGroup = new SelectableNoteGroup();
                selectableNoteGroup.setFolderGroup(folderItem);
                selectableNoteGroup.setIsFolderGroup(true);
                arrayList.add(selectableNoteGroup);
            }
        }
        for (int i = 0; i < noteGroups.size(); i++) {
            NoteGroup noteGroup = noteGroups.get(i);
            // getNotes is called up to three times for each kept group: once for this check, once
            // for the first note's name and once for the count. Example: a group with 3 notes
            // yields an item with count 3 and the name of the note at index 0.
            if (noteGroup.getNotes().size() > 0) {
                NoteGroupItem noteGroupItem = new NoteGroupItem(noteGroup.id, noteGroup.name, noteGroup.dirDate, ((Note) noteGroup.getNotes().get(0)).name, noteGroup.getNotes().size(), noteGroup.lock);
                SelectableNoteGroup selectableNoteGroup2 = new SelectableNoteGroup();
                selectableNoteGroup2.setNoteGroup(noteGroupItem);
                selectableNoteGroup2.setIsFolderGroup(false);
                arrayList.add(selectableNoteGroup2);
            } else {
                // Listing a folder therefore writes to the database. The empty group's row and its
                // tag links are removed through deleteNoteGroup.
                deleteNoteGroup(noteGroup.id);
            }
        }
        return arrayList;
    }

    public int getIsFinished(int noteGroupId) {
        // Dereferences the query result directly, so an unknown id throws a NullPointerException.
        return ((NoteGroup) SQLite.select().from(NoteGroup.class).where(NoteGroupAdapter.idColumn.eq(noteGroupId)).querySingle(((App) activity.getApplicationContext()).database)).isFinished;
    }

    public void setNoteGroupStatus(int noteGroupId, int status) {
        // Writes status into the lock column. buildItems later passes that value on as
        // noteGroup.lock in each NoteGroupItem.
        SQLite.update(NoteGroup.class).set(NoteGroupAdapter.lockColumn.eq(status)).where(NoteGroupAdapter.idColumn.eq(noteGroupId)).execute(((App) activity.getApplicationContext()).database);
    }

    public NoteGroup createCameraDocument(String noteName, String namePrefix, String originalCropPoint, String userCropPoint, int rotation, String filterName) {
        // The date string becomes both part of the name and dirDate; every document created by
        // this call on the same date shares that base.
        String date = DateFormats.getCurrentDate();
        Log.i(" getCurrentDate : ", " : Dev " + date);
        NoteGroup noteGroup = new NoteGroup();
        Integer lastParentId = prefs.getInt("last_parent_folder_id");
        List<NoteGroup> noteGroups = listNoteGroupsSortedByName(lastParentId);
        boolean found = false;
        int i = 0;
        for (int i2 = 0; i2 < noteGroups.size(); i2++) {
            // Counts existing groups in the current folder whose names contain namePrefix, a space
            // and date. Example: with "Scan D" and "Scan D (1)" present, i ends at 2 and the new
            // name is "Scan D (2)". Any name that merely contains the base, such as "Old Scan D",
            // also counts.
            if (noteGroups.get(i2).name.contains(namePrefix + " " + date)) {
                i++;
                found = true;
            }
        }
        if (found) {
            noteGroup.name = namePrefix + " " + date + " (" + i + ")";
        } else {
            noteGroup.name = namePrefix + " " + date;
        }
        // The group is saved into last_parent_folder_id, the same folder the clash count looked
        // in.
        noteGroup.folder_id = lastParentId;
        noteGroup.type = "Document";
        noteGroup.dirDate = date;
        noteGroup.createdAt = new Date();
        noteGroup.modifiedAt = new Date();
        noteGroup.save(((App) activity.getApplicationContext()).database);
        int tagId = prefs.getInt("tag_id");
        if (tagId != 0) {
            addTagToNoteGroup(tagId, noteGroup.id);
        }
        // The first note always gets the input type "camera". isFinished is not set here, so the
        // new group keeps whatever value NoteGroup starts with.
        return addNoteAndReload(noteGroup, noteName, "camera", originalCropPoint, userCropPoint, rotation, filterName);
    }

    public NoteGroup createDocumentWithName(int folderId, String name, String noteName, String inputType, String originalCropPoint, String userCropPoint, int rotation, String filterName) {
        String date = DateFormats.getCurrentDate();
        NoteGroup noteGroup = new NoteGroup();
        List<NoteGroup> noteGroups = listNoteGroupsSortedByName(folderId);
        boolean found = false;
        int i = 0;
        for (int i2 = 0; i2 < noteGroups.size(); i2++) {
            // Clash counting uses the plain name, not a date base. Example: with "Receipt" and
            // "Receipt (1)" in folderId, i is 2 and the new name is "Receipt (2)". A name that
            // merely contains name, such as "Receipt old", also counts.
            if (noteGroups.get(i2).name.contains(name)) {
                i++;
                found = true;
            }
        }
        if (found) {
            noteGroup.name = name + " (" + i + ")";
        } else {
            noteGroup.name = name;
        }
        noteGroup.folder_id = folderId;
        noteGroup.type = "Document";
        noteGroup.dirDate = date;
        noteGroup.createdAt = new Date();
        noteGroup.modifiedAt = new Date();
        // Saved as finished (1), unlike createDefaultDocument, which saves 0.
        noteGroup.isFinished = 1;
        noteGroup.save(((App) activity.getApplicationContext()).database);
        int tagId = prefs.getInt("tag_id");
        if (tagId != 0) {
            addTagToNoteGroup(tagId, noteGroup.id);
        }
        return addNoteAndReload(noteGroup, noteName, inputType, originalCropPoint, userCropPoint, rotation, filterName);
    }

    public NoteGroup createDefaultDocument(String noteName, String inputType, String originalCropPoint, String userCropPoint, int rotation, String filterName) {
        String date = DateFormats.getCurrentDate();
        NoteGroup noteGroup = new NoteGroup();
        List<NoteGroup> noteGroups = listNoteGroupsSortedByName(prefs.getInt("last_parent_folder_id"));
        boolean found = false;
        int i = 0;
        for (int i2 = 0; i2 < noteGroups.size(); i2++) {
            // Same naming rule as createCameraDocument, with AppConstants.documentNamePrefix as
            // the prefix and the current folder from prefs as the search scope.
            if (noteGroups.get(i2).name.contains(AppConstants.documentNamePrefix + " " + date)) {
                i++;
                found = true;
            }
        }
        if (found) {
            noteGroup.name = AppConstants.documentNamePrefix + " " + date + " (" + i + ")";
        } else {
            noteGroup.name = AppConstants.documentNamePrefix + " " + date;
        }
        // last_parent_folder_id is read again here. It matches the folder used for the clash count
        // unless the preference changes between the two reads.
        noteGroup.folder_id = prefs.getInt("last_parent_folder_id");
        noteGroup.type = "Document";
        noteGroup.dirDate = date;
        noteGroup.createdAt = new Date();
        noteGroup.modifiedAt = new Date();
        // Saved as unfinished (0); updateNoteGroupFlag can change this later.
        noteGroup.isFinished = 0;
        noteGroup.save(((App) activity.getApplicationContext()).database);
        int tagId = prefs.getInt("tag_id");
        if (tagId != 0) {
            addTagToNoteGroup(tagId, noteGroup.id);
        }
        return addNoteAndReload(noteGroup, noteName, inputType, originalCropPoint, userCropPoint, rotation, filterName);
    }

    /**
     * Writes lockedValue to isLocked and stamps modifiedAt; parent_id is not changed by this
     * method. It then stamps the folder stored as last_parent_folder_id, as renameFolder does.
     */
    public void moveFolderToParent(int folderId, int lockedValue) {
        SQLite.update(FolderGroup.class).set(FolderGroupAdapter.isLockedColumn.eq(lockedValue), FolderGroupAdapter.modifiedAtColumn.eq(new Date())).where(FolderGroupAdapter.idColumn.eq(folderId)).execute(((App) activity.getApplicationContext()).database);
        SQLite.update(FolderGroup.class).set(FolderGroupAdapter.modifiedAtColumn.eq(new Date())).where(FolderGroupAdapter.idColumn.eq(prefs.getInt("last_parent_folder_id"))).execute(((App) activity.getApplicationContext()).database);
    }

    public void moveNoteGroup(int noteGroupId, int targetFolderId, String targetFolderName) {
        // Sets both folder_id and name in one statement, so the group's name becomes
        // targetFolderName. modifiedAt is not stamped.
        SQLite.update(NoteGroup.class).set(NoteGroupAdapter.folderIdColumn.eq(targetFolderId), NoteGroupAdapter.nameColumn.eq(targetFolderName)).where(NoteGroupAdapter.idColumn.eq(noteGroupId)).execute(((App) activity.getApplicationContext()).database);
    }

    public void deleteTagItem(int tagId, int noteGroupId) {
        // Both conditions must hold, so only the link between this tag and this group is removed;
        // other groups keep the tag.
        SQLite.delete(TagItemGroup.class).where(TagItemTable.tagIdColumn.eq(tagId), TagItemTable.noteGroupIdColumn.eq(noteGroupId)).execute(((App) activity.getApplicationContext()).database);
    }

    public void deleteTagItemsForNote(int tagId) {
        // Removes every link that uses tagId across all note groups. The TagGroup row itself
        // stays.
        SQLite.delete(TagItemGroup.class).where(TagItemTable.tagIdColumn.eq(tagId)).execute(((App) activity.getApplicationContext()).database);
    }

    public int countNoteGroups() {
        // Counts note groups in every folder, loading only their id column into a list to take its
        // size.
        return new Select(NoteGroupAdapter.idColumn).from(NoteGroup.class).queryList(((App) activity.getApplicationContext()).database).size();
    }
    // endregion
}
