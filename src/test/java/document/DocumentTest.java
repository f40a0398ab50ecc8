package document;

import static start.AppStart.until;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.batchEdit.BatchEditActivity;
import com.myapp.pdfscanner.activity.note.NoteActivity;
import com.myapp.pdfscanner.activity.notegroup.HomeActivity;
import com.myapp.pdfscanner.activity2.scannerView.ScannerViewActivity;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.db.models.NoteGroup$$Parcelable;
import com.myapp.pdfscanner.main.App;

import org.junit.Before;
import org.junit.Test;
import org.parceler.Parcels;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.AppConstants;
import app.notes2.NoteRepository;
import app.scan.FileUtil;
import app.scan.PrefsStore;
import app.scan.ScanGeometry;
import start.AppStart;

/** The document screen (NoteActivity), the batch preview (ScannerViewActivity) and batch edit, driven as the app joins them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentTest {
    private static final String CUT = "[Point(30, 40), Point(268, 40), Point(268, 358), Point(30, 358)]";

    /**
     * A phone's shared storage is mounted (FileUtil.getOrCreatePublicFile asks). The native graphics are first used on
     * the test's thread: first used from a worker thread, they abort the run.
     */
    @Before
    public void setUp() {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Job 32: Home, three pictures from the gallery, the preview: one page deleted, one turned, saved as a document. */
    @Test
    public void batchPreviewDeletesRotatesAndSavesTwoPages() {
        List<Activity> screens = AppStart.walk(false);
        Activity home = screens.get(screens.size() - 1);
        ArrayList<String> pictures = new ArrayList<>();
        for (int i = 0; i < 3; i++) pictures.add(picture(home, "in" + i, 300, 400).getPath());
        ((HomeActivity) home).onActivityResult(2313, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selector_results", pictures));
        Intent started = AppStart.nextStarted(RuntimeEnvironment.getApplication());
        assertEquals(ScannerViewActivity.class.getName(), started.getComponent().getClassName());
        ScannerViewActivity preview = (ScannerViewActivity) AppStart.launch(started);
        until(() -> preview.adapter != null && preview.adapter.getItemCount() == 3);

        preview.findViewById(R.id.loutDelete).performClick();
        confirm();
        until(() -> preview.adapter.getItemCount() == 2);
        String turned = (String) preview.adapter.getPaths().get(0);
        preview.findViewById(R.id.rotate_right_ib).performClick();
        // Turned on disk, and the turn applied to the page's corners (its progress dialog closed).
        until(() -> size(turned).outWidth == 400 && !ShadowDialog.getLatestDialog().isShowing());

        NoteActivity document = save(preview);
        List<Note> pages = repository(home).getNoteGroupWithNotes(document.presenter.getCurrentNoteGroup().id).notes;
        assertEquals(2, pages.size());
        assertEquals(2, document.presenter.noteGridAdapter.getItemCount());
        BitmapFactory.Options first = size(pages.get(0).getImagePath().getPath()), second = size(pages.get(1).getImagePath().getPath());
        assertTrue("first page turned", first.outWidth > first.outHeight);
        assertTrue("second page upright", second.outWidth < second.outHeight);
    }

    /** Job 32's save: a page whose picture has gone is left out, and the page after it still makes the document. */
    @Test
    public void savingLeavesOutAPageWhosePictureHasGone() {
        Application app = RuntimeEnvironment.getApplication();
        ((App) app).initComponents();
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ScannerViewActivity preview = preview(activity, "lost", "kept");
        assertTrue(new File((String) preview.adapter.getPaths().get(0)).delete());

        NoteActivity document = save(preview);
        assertEquals(1, repository(activity).getNoteGroupWithNotes(document.presenter.getCurrentNoteGroup().id).notes.size());
    }

    /** Job 32's rules: the page label, a retake from the gallery (one picture) replacing the page, an edited crop kept, back asking first. */
    @Test
    public void previewRetakesFromGalleryEditsCropAndAsksBeforeDiscarding() {
        Application app = RuntimeEnvironment.getApplication();
        ((App) app).initComponents();
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ScannerViewActivity preview = preview(activity, "a", "b");
        assertEquals("1 " + preview.getString(R.string.of) + " 2", preview.countText.getText().toString());

        preview.findViewById(R.id.loutRetake).performClick();
        pick(preview.getString(R.string.gallery));
        Intent gallery = AppStart.nextStarted(app);
        assertEquals(1, gallery.getIntExtra("selectionLimit", 0));
        assertTrue(gallery.getBooleanExtra("isSelectionLimit", false));
        File wide = picture(activity, "wide", 500, 300);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                return new FileInputStream(wide);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        shadowOf(preview).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selector_results", new ArrayList<>(Arrays.asList(picked.toString()))));
        until(() -> ((int[]) preview.adapter.getImageSizes().get(0))[0] == 500);
        assertEquals(500, size((String) preview.adapter.getPaths().get(0)).outWidth);

        preview.findViewById(R.id.loutEdit).performClick();
        Intent editor = AppStart.nextStarted(app);
        assertTrue(editor.getBooleanExtra("EditMode", false));
        ArrayList<Point> corners = new ArrayList<>(Arrays.asList(new Point(10, 10), new Point(200, 10), new Point(200, 250), new Point(10, 250)));
        shadowOf(preview).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("position", 0).putExtra("cropPoints", corners).putExtra("size", new int[]{500, 300}));
        assertEquals(corners.toString(), Arrays.toString((Point[]) preview.adapter.getCropPoints().get(0)));

        preview.findViewById(R.id.back_ib).performClick();
        AppStart.idle();
        assertFalse(preview.isFinishing());
        confirm();
        assertTrue(preview.isFinishing());
    }

    /** Job 33: the document's "Batch edit", one filter chosen for all pages, saved: RESULT_OK, every page filtered. */
    @Test
    public void batchEditAppliesOneFilterToEveryPage() {
        NoteGroup doc = document("Receipts", 2);
        NoteActivity screen = open(doc);
        screen.findViewById(R.id.loutMore).performClick();
        pick(screen.getString(R.string.batch_edit));
        Intent edit = AppStart.nextStarted(RuntimeEnvironment.getApplication());
        assertEquals(BatchEditActivity.class.getName(), edit.getComponent().getClassName());
        BatchEditActivity batch = (BatchEditActivity) AppStart.launch(edit);
        batch.findViewById(R.id.loutFilter).performClick();
        AppStart.idle();
        click(batch.findViewById(R.id.filter_recycleview), 4, R.id.recycleImage);
        batch.findViewById(R.id.loutDone).performClick();
        until(batch::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(batch).getResultCode());
        for (Note note : repository(screen).getNoteGroupWithNotes(doc.id).notes) {
            assertEquals("Xerox", note.filterName);
            Bitmap page = BitmapFactory.decodeFile(note.getImagePath().getPath());
            int mark = page.getPixel(page.getWidth() * 27 / 100, page.getHeight() * 27 / 100);
            assertTrue("grey: " + Integer.toHexString(mark), Math.abs(Color.red(mark) - Color.green(mark)) < 10);
        }
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, null);
        until(() -> !screen.presenter.isTaskInProgress());
        assertEquals(2, screen.presenter.noteGridAdapter.getItemCount());
    }

    /** Job 33's rules: "rotate all" turns a page cut to its own crop as well as a whole one. */
    @Test
    public void batchEditTurnsCroppedAndWholePages() {
        NoteGroup doc = document("Turn", 2);
        repository(doc.notes.get(0)).updateNoteAll(doc.notes.get(0).id, CUT, CUT, 0, "Original");
        NoteActivity screen = open(doc);
        screen.findViewById(R.id.loutMore).performClick();
        pick(screen.getString(R.string.batch_edit));
        BatchEditActivity batch = (BatchEditActivity) AppStart.launch(AppStart.nextStarted(RuntimeEnvironment.getApplication()));
        batch.findViewById(R.id.loutRight).performClick();
        until(() -> !batch.controller.isLoading);
        batch.findViewById(R.id.loutDone).performClick();
        until(batch::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(batch).getResultCode());
        for (Note note : repository(screen).getNoteGroupWithNotes(doc.id).notes) {
            assertEquals(90, note.rotation);
            BitmapFactory.Options page = size(note.getImagePath().getPath());
            assertTrue(note.name + " turned", page.outWidth > page.outHeight);
        }
    }

    /** Job 34: pages shown in their stored order with their numbers; in selection mode a drag of the first onto the third is stored. */
    @Test
    @Config(qualifiers = "h740dp")
    public void pagesShownInOrderAndReorderedByDrag() {
        NoteGroup doc = document("Letter", 3);
        List<String> names = new ArrayList<>();
        for (Note note : doc.notes) names.add(note.name);
        NoteActivity screen = open(doc);
        RecyclerView grid = screen.findViewById(R.id.note_rv);
        for (int i = 0; i < 3; i++) {
            assertEquals(names.get(i), screen.presenter.noteGridAdapter.getItems().get(i).getNote().name);
            assertEquals("0" + (i + 1), ((TextView) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.noteName_tv)).getText().toString());
        }
        screen.findViewById(R.id.loutMore).performClick();
        pick(screen.getString(R.string.select));
        assertTrue(screen.selectionLayout.isShown());
        drag(grid, 0, 2);
        assertEquals(names.get(0), screen.presenter.noteGridAdapter.getItems().get(2).getNote().name);
        List<String> expected = Arrays.asList(names.get(1), names.get(2), names.get(0)), stored = new ArrayList<>();
        until(() -> {
            stored.clear();
            for (Note note : repository(screen).getNoteGroupWithNotes(doc.id).notes) stored.add(note.name);
            return stored.equals(expected);
        });
    }

    /** Job 35: the title's rename button renames the document; More, Delete removes it with its pages and closes the screen. */
    @Test
    public void documentRenamedAndDeleted() {
        NoteGroup doc = document("Scan", 2);
        NoteActivity screen = open(doc);
        screen.findViewById(R.id.loutEditFolderName).performClick();
        AppStart.idle();
        ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class)).setText("Tax 2024");
        confirm();
        assertEquals("Tax 2024", repository(screen).getNoteGroup(doc.id).name);
        assertEquals("Tax 2024", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        File page = new File(doc.notes.get(0).getImagePath().getPath());
        screen.findViewById(R.id.loutMore).performClick();
        pick(screen.getString(R.string.lbl_delete));
        confirm();
        until(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNull(repository(screen).getNoteGroup(doc.id));
        assertFalse(page.exists());
    }

    /** Job 35's rules: on a selection, share as JPG hands over the pages and e-mail to myself (address asked once) the PDF; delete removes one. */
    @Test
    public void selectedPagesSharedMailedAndDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        NoteGroup doc = document("Bills", 2);
        NoteActivity screen = open(doc);
        screen.findViewById(R.id.loutMore).performClick();
        pick(screen.getString(R.string.select));
        screen.selectText.performClick();
        assertEquals(screen.getString(R.string.deselect_all), screen.selectText.getText().toString());
        screen.shareLayout.performClick();
        pick(screen.getString(R.string.jpg));
        Intent share = AppStart.nextStarted(app).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        screen.moreLayout.performClick();
        pick(screen.getString(R.string.self_mail));
        ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class)).setText("me@example.com");
        confirm();
        until(() -> screen.getString(R.string.cant_share_pdf).equals(ShadowToast.getTextOfLatestToast()));

        screen.selectText.performClick();
        AppStart.idle();
        grid(screen).findViewHolderForAdapterPosition(1).itemView.performClick();
        screen.deleteLayout.performClick();
        confirm();
        until(() -> !screen.presenter.isTaskInProgress() && screen.presenter.noteGridAdapter.getItemCount() == 1);
        assertEquals(Arrays.asList(doc.notes.get(0).name), Arrays.asList(repository(screen).getNoteGroupWithNotes(doc.id).notes.get(0).name));
        assertEquals(1, repository(screen).getNoteGroupWithNotes(doc.id).notes.size());
    }

    /** Job 36: a page selected by a long press and moved (More, Move) into another document: found there, gone from the first. */
    @Test
    public void pageMovedToAnotherDocument() {
        NoteGroup target = document("Archive", 1);
        NoteGroup doc = document("Bank", 2);
        String moved = doc.notes.get(1).name;
        NoteActivity screen = open(doc);
        grid(screen).findViewHolderForAdapterPosition(1).itemView.performLongClick();
        AppStart.idle();
        screen.findViewById(R.id.loutSingleMore).performClick();
        pick(screen.getString(R.string.move));
        RecyclerView targets = screen.findViewById(R.id.move_rv);
        View row = null;
        for (int i = 0; i < targets.getChildCount(); i++) {
            TextView name = targets.getChildAt(i).findViewById(R.id.noteGroupName_tv);
            if (name != null && name.getText().toString().equals("Archive")) row = targets.getChildAt(i).findViewById(R.id.notegroup_layout);
        }
        row.performClick();
        AppStart.idle();
        confirm();
        until(() -> screen.moveLayout.getVisibility() == View.GONE && !screen.presenter.isTaskInProgress());
        List<String> there = new ArrayList<>();
        for (Note note : repository(screen).getNoteGroupWithNotes(target.id).notes) there.add(note.name);
        assertTrue(there.contains(moved));
        assertEquals(1, repository(screen).getNoteGroupWithNotes(doc.id).notes.size());
        assertEquals(1, screen.presenter.noteGridAdapter.getItemCount());
    }

    /** A document handed to the next screen, wrapped as NotePresenter wraps it, keeps each page's link to it. */
    @Test
    public void documentHandedOnKeepsItsPagesLinkedToIt() {
        NoteGroup group = document("Linked", 1);
        Parcel parcel = Parcel.obtain();
        Parcels.wrap(group).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        NoteGroup handed = Parcels.unwrap(NoteGroup$$Parcelable.CREATOR.createFromParcel(parcel));
        assertEquals(Long.valueOf(group.id), handed.notes.get(0).parentId);
    }

    /** A document of drawn pages, stored as the app stores imported ones (original and page file, whole-page crop). */
    static NoteGroup document(String name, int pages) {
        ((App) RuntimeEnvironment.getApplication()).initComponents();
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        NoteRepository repository = repository(activity);
        String corners = Arrays.toString(ScanGeometry.rectCorners(300, 400));
        NoteGroup group = null;
        for (int i = 0; i < pages; i++) {
            String page = AppConstants.groupPrefix + name + i + ".jpg";
            File drawn = picture(activity, page, 300, 400);
            try {
                FileUtil.copyFile(drawn, Note.getImageFile(page));
                FileUtil.copyFile(drawn, Note.getImageFile(AppConstants.originalPrefix + page));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            group = group == null ? repository.createDocumentWithName(0, name, page, "camera", corners, corners, 0, "Original")
                    : repository.addNoteAndReload(group, page, "camera", corners, corners, 0, "Original");
        }
        return repository.getNoteGroupWithNotes(group.id);
    }

    /** The batch preview of drawn gallery pictures, their pages loaded. */
    static ScannerViewActivity preview(Activity activity, String... names) {
        ArrayList<String> pictures = new ArrayList<>();
        for (String name : names) pictures.add(picture(activity, name, 300, 400).getPath());
        ScannerViewActivity preview = (ScannerViewActivity) AppStart.launch(new Intent(activity, ScannerViewActivity.class)
                .putExtra("pathArrayList", pictures).putExtra("filterName", "Original").putExtra("autoCrop", true).putExtra("inputType", "gallery"));
        until(() -> preview.adapter != null && preview.adapter.getItemCount() == names.length);
        return preview;
    }

    /** The preview's OK: the document it saves, opened as the app opens it. */
    static NoteActivity save(ScannerViewActivity preview) {
        preview.findViewById(R.id.ok_ib).performClick();
        Intent[] opened = new Intent[1];
        until(() -> (opened[0] = AppStart.nextStarted(RuntimeEnvironment.getApplication())) != null);
        assertEquals(NoteActivity.class.getName(), opened[0].getComponent().getClassName());
        NoteActivity document = (NoteActivity) AppStart.launch(opened[0]);
        until(() -> document.presenter.noteGridAdapter != null && !document.presenter.isTaskInProgress());
        return document;
    }

    /** The document screen as the app opens it (guide already seen), its pages loaded. */
    static NoteActivity open(NoteGroup group) {
        Application app = RuntimeEnvironment.getApplication();
        new PrefsStore(app).setBoolean("edit_pref", true);
        NoteActivity screen = (NoteActivity) AppStart.launch(new Intent(app, NoteActivity.class).putExtra(NoteGroup.class.getSimpleName(), group.id));
        until(() -> screen.presenter.noteGridAdapter != null && !screen.presenter.isTaskInProgress());
        return screen;
    }

    static RecyclerView grid(Activity screen) {
        return screen.findViewById(R.id.note_rv);
    }

    static NoteRepository repository(Object any) {
        Activity activity = any instanceof Activity ? (Activity) any : Robolectric.buildActivity(Activity.class).create().get();
        return new NoteRepository(activity, new PrefsStore(activity));
    }

    static BitmapFactory.Options size(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    /** A white page with a red mark near its top-left corner, on a grey desk. */
    static File picture(Activity activity, String name, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.DKGRAY);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawRect(width / 10f, height / 10f, width * 0.9f, height * 0.9f, paint);
        paint.setColor(Color.RED);
        canvas.drawRect(width / 5f, height / 5f, width / 3f, height / 3f, paint);
        File file = new File(activity.getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    static void click(RecyclerView list, int position, int viewId) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        AppStart.idle();
    }

    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the entry with this title in the bottom sheet on top. */
    static void pick(String title) {
        AppStart.idle();
        RecyclerView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetGrid);
        for (int i = 0; i < sheet.getChildCount(); i++) {
            if (hasText(sheet.getChildAt(i), title)) {
                sheet.getChildAt(i).performClick();
                AppStart.idle();
                return;
            }
        }
        throw new AssertionError("no " + title);
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** A long press on one page, a move onto the lower part of another and a release, as a finger drags it. */
    static void drag(RecyclerView grid, int from, int to) {
        View start = grid.findViewHolderForAdapterPosition(from).itemView, end = grid.findViewHolderForAdapterPosition(to).itemView;
        float x = start.getLeft() + start.getWidth() / 2f, y = start.getTop() + start.getHeight() / 2f;
        float x2 = end.getLeft() + end.getWidth() / 2f, y2 = end.getBottom() - 5;
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 3L));
        for (int step = 1; step <= 10; step++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + (x2 - x) * step / 10, y + (y2 - y) * step / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x2, y2, 0));
        AppStart.idle();
    }

    /** Taps the positive button of the dialog on top. */
    static void confirm() {
        AppStart.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle();
    }

}
