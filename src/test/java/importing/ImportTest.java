package importing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.myapp.pdfscanner.activity.note.NoteActivity;
import com.myapp.pdfscanner.activity.notegroup.HomeActivity;
import com.myapp.pdfscanner.activity.scanner.NewScannerFilterActivity;
import com.myapp.pdfscanner.activity2.fromShare.MultipleImageActivity;
import com.myapp.pdfscanner.activity2.fromShare.PdfExtractionActivity;
import com.myapp.pdfscanner.activity2.scannerView.ScannerViewActivity;
import com.myapp.pdfscanner.customGallery.ImagesSelectorActivity;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.main.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConstants;
import app.dialog.LoadingDialog;
import app.notes2.NoteRepository;
import app.scan.PrefsStore;
import start.AppStart;

/** Jobs 23-27: pages brought in through the gallery picker, picked image and PDF files, and other apps' shares. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ImportTest.Renderer.class, ImportTest.RendererPage.class})
public class ImportTest {
    private static final String DOCUMENTS = "com.android.externalstorage.documents";
    private Application app;

    /** Stands in for the system's media and documents providers: MediaStore rows the test inserts, the files behind Uris. */
    public static class Files extends ContentProvider {
        static final List<ContentValues> rows = new ArrayList<>();
        static final Map<Uri, File> files = new HashMap<>();

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = rows.size() - 1; i >= 0; i--) {
                ContentValues row = rows.get(i);
                if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) && !uri.toString().equals(row.get("uri"))) continue;
                Object[] values = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) values[c] = row.get(projection[c]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            Uri item = ContentUris.withAppendedId(uri, rows.size() + 1);
            values.put("_id", rows.size() + 1);
            values.put("uri", item.toString());
            rows.add(values);
            files.put(item, new File(values.getAsString("_data")));
            return item;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(files.get(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Android's PdfRenderer (pdfium) does not run under Robolectric: this one reads pages and sizes with OpenPDF; pages render blank. */
    @Implements(PdfRenderer.class)
    public static class Renderer {
        @RealObject PdfRenderer real;
        ParcelFileDescriptor input;
        PdfReader reader;

        @Implementation protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            this.input = input;
            reader = new PdfReader(new FileInputStream(input.getFileDescriptor()));
        }

        @Implementation protected int getPageCount() { return reader.getNumberOfPages(); }

        @Implementation protected PdfRenderer.Page openPage(int index) {
            return ReflectionHelpers.callConstructor(PdfRenderer.Page.class, ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
        }

        @Implementation protected void close() throws IOException {
            reader.close();
            input.close();
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class RendererPage {
        Rectangle size;

        @Implementation protected void __constructor__(PdfRenderer renderer, int index) {
            size = ((Renderer) Shadow.extract(renderer)).reader.getPageSize(index + 1);
        }

        @Implementation protected int getWidth() { return (int) size.getWidth(); }
        @Implementation protected int getHeight() { return (int) size.getHeight(); }
        @Implementation protected void render(Bitmap bitmap, Rect clip, Matrix matrix, int mode) { }
        @Implementation protected void close() { }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ((App) app).initComponents();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Files.rows.clear();
        Files.files.clear();
        Robolectric.setupContentProvider(Files.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(Files.class, DOCUMENTS);
    }

    private File jpeg(File file, int color) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** A picture in the device's Pictures/folder, listed in the MediaStore; returns its content Uri. */
    private Uri picture(String folder, String name, int color) throws IOException {
        File file = jpeg(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder + "/" + name), color);
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("_display_name", name);
        values.put("date_added", System.currentTimeMillis() / 1000);
        return app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** A file offered by the documents provider, as the system file picker hands it back. */
    private static Uri document(File file) {
        Uri uri = Uri.parse("content://" + DOCUMENTS + "/document/primary%3A" + Uri.encode(file.getName()));
        Files.files.put(uri, file);
        return uri;
    }

    /** A PDF of numbered pages written with OpenPDF; a password, when given, is the user password, the owner's another. */
    private File pdf(String name, int pages, String password) throws Exception {
        File file = new File(app.getExternalFilesDir(null), name);
        Document document = new Document(PageSize.A5);
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
        if (password != null) writer.setEncryption(password.getBytes(), "owner".getBytes(), PdfWriter.ALLOW_PRINTING, PdfWriter.STANDARD_ENCRYPTION_128);
        document.open();
        for (int i = 1; i <= pages; i++) {
            if (i > 1) document.newPage();
            document.add(new Paragraph("Page " + i));
        }
        document.close();
        return file;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppStart.idle();
        return activity;
    }

    private HomeActivity home() {
        return start(HomeActivity.class, new Intent(app, HomeActivity.class));
    }

    /** Taps a Home import button and returns the picker request it makes (the started-screen list is left empty). */
    private Intent tap(HomeActivity home, int button, int choice) {
        home.findViewById(button).performClick();
        AppStart.idle();
        if (choice >= 0) {
            ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetGrid)).getChildAt(choice).performClick();
            AppStart.idle();
        }
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(app).clearNextStartedActivities();
        return pick;
    }

    private static Intent picked(Uri... uris) {
        ClipData clip = new ClipData("files", new String[]{"*/*"}, new ClipData.Item(uris[0]));
        for (int i = 1; i < uris.length; i++) clip.addItem(new ClipData.Item(uris[i]));
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    private Intent waitForNextScreen() throws InterruptedException {
        AppStart.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The document the app opened, checked to hold the given number of pages, each an image file. */
    private NoteGroup assertDocumentOpened(Activity from, int pages) throws InterruptedException {
        Intent open = waitForNextScreen();
        assertEquals(NoteActivity.class.getName(), open.getComponent().getClassName());
        NoteGroup document = new NoteRepository(from, new PrefsStore(from)).getNoteGroupWithNotes(open.getIntExtra(NoteGroup.class.getSimpleName(), -1));
        assertEquals(pages, document.notes.size());
        // A page's image, or the original the document screen makes it from (pages saved in a batch).
        File dir = new File(AppConstants.StorageDirs.getImageDir());
        for (Note page : document.notes) assertTrue(new File(dir, page.name).length() + new File(dir, AppConstants.originalPrefix + page.name).length() > 0);
        return document;
    }

    /** The first view of the type (with the text, when given) in a dialog's or screen's tree. */
    private static <T extends TextView> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits for the password dialog of a protected PDF, types into it and presses OK; returns the dialog's field. */
    private static EditText enterPassword(String password) throws InterruptedException {
        AppStart.until(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = find(dialog.getWindow().getDecorView(), EditText.class, null);
        field.setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle();
        return field;
    }

    /** A finger drawn sideways from one grid cell to another (the picker's drag selection). */
    private static void swipe(View grid, View from, View to) {
        float y = from.getY() + from.getHeight() / 2f, x = from.getX() + from.getWidth() / 2f, endX = to.getX() + to.getWidth() / 2f;
        long t = 0;
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, x + 20, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, endX, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, endX, y, 0));
        AppStart.idle();
    }

    private ComponentName resolve(Intent intent) {
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        return found.isEmpty() ? null : new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
    }

    /** Job 23: the picker lists the device's images by folder, picks two, and Home hands them to the batch preview. */
    @Test
    public void galleryPickerListsFoldersAndReturnsTheSelection() throws Exception {
        Uri a = picture("Trip", "a.jpg", Color.RED);
        Uri b = picture("Trip", "b.jpg", Color.BLUE);
        picture("Other", "c.jpg", Color.GREEN);
        Files.files.get(picture("Other", "gone.jpg", Color.BLACK)).delete();
        HomeActivity home = home();
        Intent pick = tap(home, R.id.fabGallery, -1);
        assertEquals(ImagesSelectorActivity.class.getName(), pick.getComponent().getClassName());
        ImagesSelectorActivity picker = start(ImagesSelectorActivity.class, pick);
        AppStart.until(() -> picker.adapter.getItemCount() == 3);

        picker.folderNameView.performClick();
        AppStart.idle();
        RecyclerView folders = picker.folderPopup.getContentView().findViewById(R.id.folder_recyclerview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < folders.getChildCount(); i++) names.add(((TextView) folders.getChildAt(i).findViewById(R.id.folder_name)).getText().toString());
        assertEquals(List.of(app.getString(R.string.all_images), "Other", "Trip"), names);
        folders.getChildAt(2).performClick();
        AppStart.idle();
        assertEquals(2, picker.imageRecyclerView.getChildCount());
        swipe(picker.imageRecyclerView, picker.imageRecyclerView.getChildAt(0), picker.imageRecyclerView.getChildAt(1));
        assertEquals(View.VISIBLE, picker.filterLayout.getVisibility());
        picker.confirmButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(List.of(b.toString(), a.toString()), result.getStringArrayListExtra("selector_results"));

        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, result);
        Intent preview = waitForNextScreen();
        assertEquals(ScannerViewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(List.of(b.toString(), a.toString()), preview.getStringArrayListExtra("pathArrayList"));
        assertEquals("gallery", preview.getStringExtra("inputType"));
    }

    /** Job 24: two image files from the system file picker become a new two-page document (preview switched off). */
    @Test
    public void twoImageFilesBecomeATwoPageDocument() throws Exception {
        new PrefsStore(app).setBoolean("preview_mode", false);
        HomeActivity home = home();
        Intent pick = tap(home, R.id.fabFile, 0);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        File dir = app.getExternalFilesDir(null);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, picked(document(jpeg(new File(dir, "one.jpg"), Color.RED)), document(jpeg(new File(dir, "two.jpg"), Color.BLUE))));
        AppStart.until(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog filterAndCrop = (AlertDialog) ShadowDialog.getLatestDialog();
        find(filterAndCrop.getWindow().getDecorView(), RadioButton.class, "Light").performClick();
        filterAndCrop.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (Note page : assertDocumentOpened(home, 2).notes) assertEquals("Light", page.filterName);
    }

    /** Job 25: a picked two-page PDF becomes a two-page document. */
    @Test
    public void twoPagePdfBecomesATwoPageDocument() throws Exception {
        HomeActivity home = home();
        Intent pick = tap(home, R.id.fabFile, 1);
        assertEquals("application/pdf", pick.getType());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, picked(document(pdf("two.pdf", 2, null))));
        assertDocumentOpened(home, 2);
    }

    /** Job 25: a protected PDF asks for its password; a wrong one ends in the error message, the right one imports it. */
    @Test
    public void passwordPdfIsRefusedWithAWrongPasswordAndOpenedWithTheRightOne() throws Exception {
        HomeActivity home = home();
        Uri locked = document(pdf("locked.pdf", 2, "secret"));
        shadowOf(home).receiveResult(tap(home, R.id.fabFile, 1), Activity.RESULT_OK, picked(locked));
        enterPassword("guess");
        AppStart.until(() -> app.getString(R.string.error).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(home).receiveResult(tap(home, R.id.fabFile, 1), Activity.RESULT_OK, picked(locked));
        enterPassword("secret");
        assertDocumentOpened(home, 2);
    }

    /** Job 25: a wrong password skips only the protected PDF; the next picked PDF is still imported. */
    @Test
    public void aWrongPasswordSkipsOnlyTheProtectedPdf() throws Exception {
        HomeActivity home = home();
        shadowOf(home).receiveResult(tap(home, R.id.fabFile, 1), Activity.RESULT_OK, picked(document(pdf("locked.pdf", 2, "secret")), document(pdf("three.pdf", 3, null))));
        enterPassword("guess");
        assertDocumentOpened(home, 3);
    }

    /** Job 26: three images shared by another app arrive in the batch preview, which saves them as three pages. */
    @Test
    public void threeSharedImagesArriveAsThreePages() throws Exception {
        ArrayList<Uri> shared = new ArrayList<>(List.of(picture("Camera", "1.jpg", Color.RED), picture("Camera", "2.jpg", Color.GREEN), picture("Camera", "3.jpg", Color.BLUE)));
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg").putParcelableArrayListExtra(Intent.EXTRA_STREAM, shared);
        MultipleImageActivity receiver = start(MultipleImageActivity.class, share.setComponent(resolve(share)));
        AppStart.until(receiver::isFinishing);
        Intent preview = waitForNextScreen();
        assertEquals(ScannerViewActivity.class.getName(), preview.getComponent().getClassName());
        ScannerViewActivity batch = start(ScannerViewActivity.class, preview);
        AppStart.until(() -> batch.adapter != null && batch.adapter.getItemCount() == 3);
        batch.findViewById(R.id.ok_ib).performClick();
        assertDocumentOpened(batch, 3);
    }

    /** Job 27: a PDF shared by another app becomes a document. */
    @Test
    public void sharedPdfBecomesADocument() throws Exception {
        Intent share = new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, document(pdf("shared.pdf", 3, null)));
        PdfExtractionActivity receiver = start(PdfExtractionActivity.class, share.setComponent(resolve(share)));
        AppStart.until(receiver::isFinishing);
        assertDocumentOpened(receiver, 3);
    }

    /** A protected PDF opened from a file manager: a wrong password asks again, told as wrong; the right one imports it. */
    @Test
    public void protectedPdfOpenedFromAFileManagerAsksAgainAfterAWrongPassword() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(document(pdf("locked.pdf", 2, "secret")), "application/pdf");
        PdfExtractionActivity receiver = start(PdfExtractionActivity.class, view.setComponent(resolve(view)));
        EditText first = enterPassword("guess");
        EditText second = enterPassword("secret");
        assertTrue(first != second && second.getError() != null);
        assertEquals(app.getString(R.string.wrong_password), second.getError().toString());
        AppStart.until(receiver::isFinishing);
        assertDocumentOpened(receiver, 2);
    }

    /** One image, from the app's picker (a content Uri) or the system's (gallery_mode), is copied in for crop and filter. */
    @Test
    public void onePickedImageGoesToCropAndFilterFromEitherPicker() throws Exception {
        Uri image = picture("Trip", "a.jpg", Color.RED);
        File original = Files.files.get(image);
        HomeActivity home = home();
        Intent pick = tap(home, R.id.fabGallery, -1);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selector_results", new ArrayList<>(List.of(image.toString()))));
        for (int run = 0; run < 2; run++) {
            Intent filter = waitForNextScreen();
            assertEquals(NewScannerFilterActivity.class.getName(), filter.getComponent().getClassName());
            File copy = new File(filter.getStringExtra("path"));
            assertEquals(copy.getPath(), filter.getStringExtra("originPicturePath"));
            assertEquals(new File(AppConstants.StorageDirs.getImageDir()), copy.getParentFile());
            assertEquals(original.length(), copy.length());
            assertTrue(original.exists());
            if (run == 0) {
                new PrefsStore(app).setBoolean("gallery_mode", true);
                pick = tap(home, R.id.fabGallery, -1);
                assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
                shadowOf(home).receiveResult(pick, Activity.RESULT_OK, picked(image));
            }
        }
    }

    /** The limit the batch preview's retake gives: one pick, more refused; the hint holds Confirm back; back clears, then cancels. */
    @Test
    public void pickerKeepsToItsSelectionLimit() throws Exception {
        for (int i = 0; i < 7; i++) picture("Trip", i + ".jpg", Color.rgb(30 * i, 0, 0));
        Intent pick = new Intent(app, ImagesSelectorActivity.class).putExtra("selector_min_image_size", 100000).putExtra("selectionLimit", 1).putExtra("isSelectionLimit", true);
        ImagesSelectorActivity picker = start(ImagesSelectorActivity.class, pick);
        AppStart.until(() -> picker.adapter.getItemCount() == 7);
        assertFalse(picker.confirmButton.isEnabled());
        picker.imageRecyclerView.getChildAt(0).performClick();
        AppStart.idle();
        picker.confirmButton.performClick();
        assertFalse("the drag-select hint is showing", picker.isFinishing());
        picker.doneButton.performClick();
        assertEquals(View.GONE, picker.bottomLayout.getVisibility());

        picker.imageRecyclerView.getChildAt(1).performClick();
        AppStart.idle();
        assertEquals(app.getString(R.string.max_import, 1), ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.import_2, 1, 1), picker.confirmButton.getText().toString());
        assertEquals(1, picker.selectionStore.selectedPaths.size());
        picker.onBackPressed();
        assertTrue(picker.selectionStore.selectedPaths.isEmpty());
        assertFalse(picker.isFinishing());
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    /** Shares reach the receiver for their type; a share with no jpg/png file is refused, a single image goes to crop and filter. */
    @Test
    public void sharesAreRoutedByType() throws Exception {
        assertEquals(MultipleImageActivity.class.getName(), resolve(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/png")).getClassName());
        assertEquals(PdfExtractionActivity.class.getName(), resolve(new Intent(Intent.ACTION_SEND).setType("application/pdf")).getClassName());
        assertNull("SingleImageActivity takes no shares", resolve(new Intent(Intent.ACTION_SEND).setType("image/jpeg")));
        ContentValues values = new ContentValues();
        values.put("_data", jpeg(new File(app.getExternalFilesDir(null), "a.gif"), Color.RED).getPath());
        Uri gif = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(List.of(gif)));
        MultipleImageActivity receiver = start(MultipleImageActivity.class, share.setComponent(resolve(share)));
        AppStart.until(receiver::isFinishing);
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(List.of(picture("Camera", "1.jpg", Color.RED))));
        start(MultipleImageActivity.class, share);
        Intent filter = waitForNextScreen();
        assertEquals("one shared image goes to crop and filter", NewScannerFilterActivity.class.getName(), filter.getComponent().getClassName());
        assertTrue(new File(filter.getStringExtra("originPicturePath")).exists());
    }
}
