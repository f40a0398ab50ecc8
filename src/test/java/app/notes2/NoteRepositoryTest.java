package app.notes2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.db.models.TagGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.AppConstants;
import app.folder.SelectableNoteGroup;
import app.scan.PrefsStore;

/** The data layer through NoteRepository, on Android's SQLite under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class NoteRepositoryTest {
    private static final String PAGE = AppConstants.groupPrefix + "1.jpg";
    private Activity activity;
    private NoteRepository repository;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).create().get();
        repository = new NoteRepository(activity, new PrefsStore(activity));
    }

    private List<String> tagNames() {
        List<String> names = new ArrayList<>();
        for (TagGroup tag : repository.listTagGroups()) names.add(tag.name);
        return names;
    }

    @Test
    public void documentIsCreatedListedRenamedMovedFoundAndDeleted() {
        repository.createFolder("Bills", 0);
        NoteGroup document = repository.createDocumentWithName(0, "Invoice", PAGE, "camera", null, null, 0, "Original");
        repository.addNote(document, AppConstants.groupPrefix + "2.jpg", "camera", null, null, 90, "Original");

        ArrayList<SelectableNoteGroup> items = repository.buildListItems(0);
        assertEquals("Bills", items.get(0).getFolderGroup().getName());
        assertEquals("Invoice", items.get(1).getNoteGroup().getName());
        assertEquals(2, items.get(1).getNoteGroup().getImageCount());

        repository.renameNoteGroup(document.id, "Invoice March");
        int folderId = repository.listFoldersSorted(0).get(0).id;
        repository.moveNoteGroup(document.id, folderId, "Invoice March");
        assertTrue(repository.listNoteGroupsSortedByName(0).isEmpty());
        assertEquals(1, repository.getFolder(folderId).getFolderSize());
        assertEquals("Invoice March", repository.searchNoteGroups(folderId, "march").get(0).name);
        assertTrue(repository.searchNoteGroups(folderId, "April").isEmpty());

        repository.deleteNoteGroup(document.id);
        assertNull(repository.getNoteGroup(document.id));
        assertTrue(repository.listAllNotes().isEmpty());
    }

    @Test
    public void tagsAreAddedAndRemoved() {
        TagGroup tag = repository.createTag("Receipts");
        NoteGroup document = repository.createNoteGroup("Scan", "01-Mar-2024 09.15", 0);
        repository.addTagToNoteGroup(tag.id, document.id);
        assertEquals(1, tag.getSize());
        assertEquals(tag.id, repository.listTagItemsByNoteGroup(document.id).get(0).tagId);

        repository.renameTagGroup(tag.id, "Bills");
        assertEquals(Arrays.asList("Bills"), tagNames());
        repository.deleteTagItem(tag.id, document.id);
        assertTrue(repository.listTagItemsByTag(tag.id).isEmpty());
        repository.deleteTagGroup(tag.id);
        assertTrue(tagNames().isEmpty());
    }

    @Test
    public void olderDatabaseIsUpgradedAndKeepsItsRows() throws Exception {
        File file = activity.getDatabasePath("PDFScannerDatabase.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE NoteGroup(id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, type TEXT, pdfPath TEXT, numOfImagesInPDF INTEGER, dirDate TEXT, dirOriginDate TEXT)");
        old.execSQL("CREATE TABLE Note(id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, createdAt INTEGER, noteGroupId INTEGER NOT NULL)");
        old.execSQL("INSERT INTO NoteGroup(name, type, dirDate) VALUES ('Old scan', 'Document', '05-Jan-2020 10.30')");
        old.execSQL("INSERT INTO Note(name, noteGroupId) VALUES ('" + PAGE + "', 1)");
        old.setVersion(1);
        old.close();

        NoteGroup document = repository.getNoteGroupWithNotes(1);
        assertEquals("Old scan", document.name);
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy HH.mm").parse("05-Jan-2020 10.30"), document.createdAt);
        assertEquals(1, document.isFinished);
        assertEquals(0, document.lock);
        Note page = document.notes.get(0);
        assertEquals(PAGE, page.name);
        assertEquals(0, page.rotation);
        assertNull(page.filterName);
        assertEquals(Arrays.asList("Business", "ID Card", "Note", "Whiteboard"), tagNames());
        repository.createFolder("New", 0);
        assertEquals(1, repository.countFolders());
    }

    @Test
    public void noteIsNotAddedToAnUnsavedDocument() {
        assertNull(repository.addNoteAndReload(new NoteGroup(), PAGE, "camera", null, null, 0, null));
        assertTrue(repository.listAllNotes().isEmpty());
    }
}
