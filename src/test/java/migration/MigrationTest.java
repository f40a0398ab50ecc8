package migration;

import static start.AppStart.until;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.content.ContentProvider;
import android.content.ContentValues;
import java.io.FileNotFoundException;
import android.net.Uri;
import android.os.Environment;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.TextView;

import com.continuum.pdf.camera.scanner.R;
import com.google.firebase.firestore.FirebaseFirestore;
import com.myapp.pdfscanner.activity.migration.MigrationActivity;
import com.myapp.pdfscanner.activity.note.NoteActivity;
import com.myapp.pdfscanner.activity.notegroup.HomeActivity;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.main.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;
import java.util.List;
import java.util.Map;

import app.config.AppConstants.StorageDirs;
import app.notes2.NoteRepository;
import app.scan.PermissionList;
import app.scan.PrefsStore;
import files.NoteFiles;
import start.AppStart;

/**
 * The legacy-storage migration (job 53). A later start of an install from before it ("migration" never cleared) leads
 * from the launcher to MigrationActivity; the other tests start it by an explicit intent. The old files lie in
 * Pictures/.DocScanner as the old versions left them.
 */
@RunWith(RobolectricTestRunner.class)
public class MigrationTest {
    static final String PAGE = "Doc_old1.jpg";
    static final String TREE = "com.android.externalstorage.documents";

    /** Shared storage mounted, and its primary volume known to the StorageManager as on a phone (the picker starts there). */
    @Before
    public void setUp() {
        ((App) RuntimeEnvironment.getApplication()).initComponents();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("emulated", Environment.getExternalStorageDirectory(), "Internal storage",
                        UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        SharedStorage.register();
    }

    /**
     * A one-page document whose five files lie in the old folders, and a later start from the launcher with
     * "migration" unset: the migration copies them to the places the Note model reads, offers to clear the old folder
     * (the picker opens at Pictures/.DocScanner), goes home, and the document opens with its page.
     */
    @Test
    public void migrationMovesNoteFilesAndDocumentStillOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NoteGroup group = oldDocument();
        shadowOf(app).grantPermissions(PermissionList.getPermissions());
        new PrefsStore(app).setFirstTime(false);
        AppStart.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        MigrationActivity screen = (MigrationActivity) AppStart.launch(AppStart.nextStarted(app));
        until(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(app.getString(R.string.clear_junk_message), text(android.R.id.message));

        button(DialogInterface.BUTTON_POSITIVE);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        assertEquals("content://" + TREE + "/document/primary%3APictures%2F.DocScanner",
                picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(DocumentsContract.buildTreeDocumentUri(TREE, "primary:Pictures/.DocScanner")));
        until(screen::isFinishing);
        assertEquals(HomeActivity.class.getName(), AppStart.nextStarted(app).getComponent().getClassName());
        assertFalse(new PrefsStore(app).getBooleanOrDefault("migration", true));
        assertFalse(new File(StorageDirs.DOC_SCANNER_DIR).exists());
        assertMoved(group.notes.get(0));
        new PrefsStore(app).setBoolean("edit_pref", true);
        NoteActivity document = (NoteActivity) AppStart.launch(new Intent(app, NoteActivity.class).putExtra(NoteGroup.class.getSimpleName(), group.id));
        until(() -> document.presenter.noteGridAdapter != null && !document.presenter.isTaskInProgress());
        assertEquals(1, document.presenter.noteGridAdapter.getItemCount());
    }

    /**
     * Direct access refused (Android's "EACCES" from the file layer, which the JVM host never gives, so the repository
     * throws it the first time): the app asks, then opens the document-tree picker; a folder that is not an old one is
     * refused and the picker offered again; the old folder picked, the page's files are copied through it, the old
     * folder is deleted and the app goes home. Before any of it the storage permission is asked for.
     */
    @Test
    public void refusedAccessMigratesThroughPickedFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NoteGroup group = oldDocument();
        MigrationActivity screen = (MigrationActivity) AppStart.launch(new Intent(app, MigrationActivity.class));
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(List.of(PermissionList.getPermissions()), List.of(asked));
        screen.noteRepository = new NoteRepository(screen, new PrefsStore(screen)) {
            boolean refused;

            @Override
            public List<Note> listAllNotes() {
                if (!refused && (refused = true)) throw new IllegalStateException(StorageDirs.DOC_SCANNER_DIR + "/CroppedImages/" + PAGE + ": open failed: EACCES (Permission denied)");
                return super.listAllNotes();
            }
        };
        shadowOf(app).grantPermissions(asked);
        screen.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        until(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(app.getString(R.string.new_android_rule_des), text(android.R.id.message));

        button(DialogInterface.BUTTON_POSITIVE);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        assertTrue(picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString().startsWith("content://" + TREE + "/document/primary%3APictures%2F"));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(DocumentsContract.buildTreeDocumentUri(TREE, "primary:Download")));
        until(() -> app.getString(R.string.invalid_folder).equals(text(android.R.id.message)));

        button(DialogInterface.BUTTON_POSITIVE);
        picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(DocumentsContract.buildTreeDocumentUri(TREE, "primary:Pictures/.DocScanner")));
        until(screen::isFinishing);
        Intent started;
        while ((started = AppStart.nextStarted(app)).getComponent() == null) ;
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(new File(StorageDirs.DOC_SCANNER_DIR).exists());
        assertMoved(group.notes.get(0));
    }

    /** A copy that fails for another reason (a folder stands where the page goes) is written to migration_error and ends the screen. */
    @Test
    public void otherFailureIsReportedToMigrationError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        oldDocument();
        assertTrue(NoteFiles.mainDest(PAGE).mkdirs());
        Map<?, ?> store = stored();
        store.clear();
        shadowOf(app).grantPermissions(PermissionList.getPermissions());
        MigrationActivity screen = (MigrationActivity) AppStart.launch(new Intent(app, MigrationActivity.class));
        until(() -> ShadowDialog.getLatestDialog() != null);

        assertEquals(1, store.size());
        String key = (String) store.keySet().iterator().next();
        assertTrue(key, key.startsWith("migration_error/"));
        String error = (String) ((Map<?, ?>) store.get(key)).get("error");
        assertTrue(error, error.startsWith("first_migration - ") && error.contains(PAGE));
        assertEquals(error.substring("first_migration - ".length()), text(android.R.id.message));
        button(DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
        for (Intent started; (started = AppStart.nextStarted(app)) != null; ) assertEquals(null, started.getComponent());
    }

    /**
     * Android's external-storage documents provider, which the picked tree is read and deleted through, here over the
     * host's files (document id "primary:" + path under shared storage, the one the app's old folders were placed in
     * when its classes were loaded). A plain provider speaking the documents protocol: Robolectric queries providers
     * in the pre-O form, which DocumentsProvider refuses.
     */
    public static class SharedStorage extends ContentProvider {
        static void register() {
            ProviderInfo info = new ProviderInfo();
            info.authority = TREE;
            Robolectric.buildContentProvider(SharedStorage.class).create(info);
        }

        static File file(Uri uri) {
            String id = DocumentsContract.getDocumentId(uri);
            return new File(new File(StorageDirs.DOC_SCANNER_DIR).getParentFile().getParentFile(), id.substring("primary:".length()));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            File file = file(uri);
            if ("children".equals(uri.getLastPathSegment())) {
                for (String name : file.list()) add(cursor, DocumentsContract.getDocumentId(uri) + "/" + name, new File(file, name));
            } else if (file.exists()) {
                add(cursor, DocumentsContract.getDocumentId(uri), file);
            }
            return cursor;
        }

        static void add(MatrixCursor cursor, String id, File file) {
            cursor.newRow().add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, id).add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, file.getName())
                    .add(DocumentsContract.Document.COLUMN_SIZE, file.length())
                    .add(DocumentsContract.Document.COLUMN_MIME_TYPE, file.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : "application/octet-stream");
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /** DocumentsContract.deleteDocument's call: the document and all under it. */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            try (Stream<Path> paths = Files.walk(file(extras.getParcelable(DocumentsContract.EXTRA_URI)).toPath())) {
                paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return new Bundle();
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** A document with one page, its five files written where the old versions kept them. */
    static NoteGroup oldDocument() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        NoteRepository repository = new NoteRepository(activity, new PrefsStore(activity));
        NoteGroup group = repository.createDocumentWithName(0, "Old", PAGE, "camera", null, null, 0, "Original");
        write(NoteFiles.croppedMain(PAGE), "CroppedImages", "main");
        write(NoteFiles.croppedThumb(PAGE), "CroppedImages", "thumb");
        write(NoteFiles.croppedPage(PAGE), "CroppedImages", "page");
        write(NoteFiles.temp(PAGE), ".temp", "original");
        write(NoteFiles.ocrText(PAGE + ".txt"), ".ocr", "text");
        return repository.getNoteGroupWithNotes(group.id);
    }

    static void write(String name, String folder, String content) throws Exception {
        File file = new File(StorageDirs.DOC_SCANNER_DIR + File.separator + folder, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes());
        }
    }

    /** The five files are where the Note model reads them. */
    static void assertMoved(Note note) throws Exception {
        assertEquals("page", read(note.getSignImagePath()));
        assertEquals("main", read(Uri.fromFile(Note.getFilePath(note.name))));
        assertEquals("thumb", read(note.getThumbImagePath()));
        assertEquals("original", read(note.getOriginalImagePath()));
        assertEquals("text", read(note.getOcrPath()));
    }

    static String read(Uri uri) throws Exception {
        return new String(Files.readAllBytes(new File(uri.getPath()).toPath()));
    }

    /** What the Firestore stand-in keeps, by document path. */
    static Map<?, ?> stored() throws Exception {
        java.lang.reflect.Field field = FirebaseFirestore.class.getDeclaredField("documents");
        field.setAccessible(true);
        return (Map<?, ?>) field.get(FirebaseFirestore.getInstance());
    }

    static String text(int id) {
        View view = ShadowDialog.getLatestDialog().findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    static void button(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        AppStart.idle();
    }

}
