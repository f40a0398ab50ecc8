package processing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.filter.FilterActivity;
import com.myapp.pdfscanner.activity.filter.WatermarkController;
import com.myapp.pdfscanner.activity.scanner.NewScannerFilterActivity;
import com.myapp.pdfscanner.activity.scanner.ScannerActivity;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.main.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config.AppConstants;
import app.image.AdaptiveThreshold;
import app.notes2.NoteRepository;
import app.scan.PrefsStore;
import app.scan.ScanGeometry;
import me.pqpo.smartcropperlib.view.ScannerCropImageView;

/**
 * Page processing (jobs 28-31) from the hand-off intents the camera, the imports and the document screens build,
 * on a page drawn here: a light quadrilateral on a dark ground with a grey ink band across its middle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProcessingTest {
    static final Point[] DRAWN = {new Point(60, 80), new Point(340, 100), new Point(320, 520), new Point(80, 500)};
    static final String[] PRESETS = {"Original", "Auto", "Light", "Scan", "Xerox", "Sharpen", "Enhance", "Dark"};
    final App app = (App) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        app.initComponents();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    static String photo(String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.rgb(30, 30, 30));
        Path p = new Path();
        p.moveTo(DRAWN[0].x, DRAWN[0].y);
        for (int i = 1; i < 4; i++) p.lineTo(DRAWN[i].x, DRAWN[i].y);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(235, 232, 210));
        c.drawPath(p, paint);
        paint.setColor(Color.rgb(100, 100, 100));
        c.drawRect(110, 270, 290, 330, paint);
        paint.setColor(Color.rgb(200, 40, 40));
        c.drawRect(120, 150, 200, 190, paint);
        File f = new File(AppConstants.StorageDirs.getImageDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.JPEG, 95, out); }
        return f.getAbsolutePath();
    }

    /** Runs the main looper while the screens' worker threads finish, until done holds. */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static boolean idle(NewScannerFilterActivity a) {
        return a.progressLayout.getVisibility() == View.GONE;
    }

    /** The extras HomeActivity (camera, mode single) and the importers hand over. */
    Intent handOff(String path, String inputType) {
        return new Intent(app, NewScannerFilterActivity.class).putExtra("path", path)
                .putExtra("originPicturePath", path).putExtra("inputType", inputType);
    }

    static NewScannerFilterActivity cropStep(Intent intent) throws Exception {
        NewScannerFilterActivity a = Robolectric.buildActivity(NewScannerFilterActivity.class, intent).setup().get();
        await(() -> a.cropImageView.getCropPoints() != null && idle(a));
        return a;
    }

    static NewScannerFilterActivity filterStep(NewScannerFilterActivity a) throws Exception {
        a.findViewById(R.id.ok_ib).performClick();
        await(() -> a.filterLayout.getVisibility() == View.VISIBLE && a.filterPresenter.originalBitmap != null && idle(a));
        return a;
    }

    static void preset(NewScannerFilterActivity a, int position) throws Exception {
        RecyclerView list = a.findViewById(R.id.filter_recycleview);
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.recycleImage).performClick();
        await(() -> idle(a));
    }

    static void rotate(NewScannerFilterActivity a) throws Exception {
        int degrees = a.rotationDegrees;
        a.findViewById(R.id.loutRotate).performClick();
        await(() -> a.rotationDegrees != degrees && idle(a));
    }

    Intent saved(Activity a, int viewId) throws Exception {
        shadowOf(app).clearNextStartedActivities();
        a.findViewById(viewId).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    static void stroke(View v, float x0, float y0, float x1, float y1) {
        touch(v, MotionEvent.ACTION_DOWN, x0, y0);
        touch(v, MotionEvent.ACTION_MOVE, x1, y1);
        touch(v, MotionEvent.ACTION_UP, x1, y1);
    }

    /** Drags the crop corner that lies at bitmap point p by (dx, dy) on screen. */
    static void drag(ScannerCropImageView v, Point p, float dx, float dy) {
        float[] xy = {p.x, p.y};
        v.getImageMatrix().mapPoints(xy);
        stroke(v, xy[0] + v.getPaddingLeft(), xy[1] + v.getPaddingTop(), xy[0] + v.getPaddingLeft() + dx, xy[1] + v.getPaddingTop() + dy);
    }

    static void markup(Activity a, int option) {
        a.findViewById(R.id.loutMarkUp).performClick();
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetGrid);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        grid.findViewHolderForAdapterPosition(option).itemView.performClick();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> List<T> all(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) found.add((T) root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) all(((ViewGroup) root).getChildAt(i), type, found);
        return found;
    }

    /** Types text into a markup panel, adds it, lets it lay out, and presses done. */
    static void type(NewScannerFilterActivity a, int panel, String text) throws Exception {
        View root = a.findViewById(panel);
        all(root, EditText.class, new ArrayList<>()).get(0).setText(text);
        List<ImageButton> buttons = all(root, ImageButton.class, new ArrayList<>());
        buttons.get(0).performClick();
        await(() -> all(root, android.widget.TextView.class, new ArrayList<>()).stream().anyMatch(v -> !(v instanceof EditText) && v.getWidth() > 0));
        buttons.get(1).performClick();
        await(() -> root.getVisibility() == View.GONE);
    }

    static int[] px(Bitmap b) {
        int[] p = new int[b.getWidth() * b.getHeight()];
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return p;
    }

    static int grey(int c) {
        return (Color.red(c) + Color.green(c) + Color.blue(c)) / 3;
    }

    static double length(Point p, Point q) {
        return Math.hypot(p.x - q.x, p.y - q.y);
    }

    static void near(Point expected, Point actual, int tolerance) {
        assertTrue(expected + " ~ " + actual, Math.abs(expected.x - actual.x) <= tolerance && Math.abs(expected.y - actual.y) <= tolerance);
    }

    @Test
    public void job28_cropFindsCornersTakesMovedCornersTurnsAndCuts() throws Exception {
        NewScannerFilterActivity a = cropStep(handOff(photo("cam.jpg"), "camera"));
        String auto = a.cropPresenter.cropPointStrings.get(1);
        Point[] found = ScanGeometry.parseCorners(auto);
        for (int i = 0; i < 4; i++) near(DRAWN[i], found[i], 4);
        assertEquals(1, a.cropPresenter.selectedIndex);

        // The first drag adds the Custom entry and selects it.
        drag(a.cropImageView, found[0], -20, -20);
        Point[] moved = a.cropImageView.getCropPoints().clone();
        assertTrue(moved[0].x < found[0].x - 20 && moved[0].y < found[0].y - 20);
        assertEquals(3, a.cropPresenter.cropPointStrings.size());
        assertEquals(2, a.cropPresenter.selectedIndex);

        // A left turn: the page and its corners turn together (270 = -90 folded into 0..359).
        a.findViewById(R.id.rotate_left_ib).performClick();
        await(() -> a.cropPresenter.rotation == 270 && idle(a));
        assertEquals(600, a.cropPresenter.originalBitmap.getWidth());
        near(new Point(moved[0].y, 400 - moved[0].x), a.cropImageView.getCropPoints()[3], 0);

        filterStep(a);
        Bitmap page = a.filterPresenter.originalBitmap;
        int width = (int) Math.max(length(moved[3], moved[0]), length(moved[2], moved[1]));
        int height = (int) Math.max(length(moved[1], moved[0]), length(moved[2], moved[3]));
        assertEquals(width, page.getWidth(), 1);
        assertEquals(height, page.getHeight(), 1);
        // The corners are handed on in the photo's own frame: the turn is taken back.
        assertEquals(auto, a.firstPath);
        assertEquals(java.util.Arrays.toString(moved), a.secondPath);
    }

    @Test
    public void job29_presetsAndSlidersChangeThePixels() throws Exception {
        NewScannerFilterActivity a = filterStep(cropStep(handOff(photo("cam.jpg"), "camera")));
        int[] crop = px(a.filterPresenter.originalBitmap);
        List<int[]> results = new ArrayList<>();
        for (int i : new int[]{1, 2, 3, 4, 5, 6, 7, 0}) {
            preset(a, i);
            assertEquals(PRESETS[i], a.filterPresenter.filterName);
            results.add(px(a.filterPresenter.currentBitmap));
        }
        assertArrayEquals(crop, results.get(7));
        for (int i = 0; i < results.size(); i++)
            for (int j = i + 1; j < results.size(); j++) assertFalse(i + "/" + j, java.util.Arrays.equals(results.get(i), results.get(j)));

        preset(a, 7);
        Bitmap dark = a.filterPresenter.currentBitmap;
        int x = dark.getWidth() / 2, y = dark.getHeight() / 2;
        assertEquals(86, grey(dark.getPixel(x, y)), 6);
        // Tapping the chosen preset again opens the sliders: contrast to 1.5, brightness to +0.5.
        preset(a, 7);
        await(() -> a.findViewById(R.id.seekbar_ly).getVisibility() == View.VISIBLE && idle(a));
        a.filterPresenter.seekBar.setProgress(100);
        a.findViewById(R.id.loutBrightness).performClick();
        a.filterPresenter.seekBar.setProgress(100);
        a.findViewById(R.id.loutDone).performClick();
        await(() -> a.filterPresenter.currentBitmap != dark && idle(a));
        // (86 - 127.5) * 1.5 + 127.5 = 65, then + 0.5 * 255.
        assertEquals(193, grey(a.filterPresenter.currentBitmap.getPixel(x, y)), 6);
        assertEquals(View.GONE, a.findViewById(R.id.seekbar_ly).getVisibility());
    }

    @Test
    public void job30_markupIsDrawnIntoThePage() throws Exception {
        NewScannerFilterActivity a = filterStep(cropStep(handOff(photo("cam.jpg"), "camera")));
        Bitmap page = a.filterPresenter.currentBitmap;
        markup(a, 1);
        ViewGroup editor = a.findViewById(R.id.photoEditorView);
        await(() -> editor.getWidth() > 0);
        float scale = (float) page.getWidth() / editor.getWidth();
        // The third swatch (red) under the page, then a stroke.
        ((RecyclerView) a.findViewById(R.id.color_rv)).getChildAt(2).findViewById(R.id.colorView).performClick();
        stroke(editor.getChildAt(1), 10, 250, 60, 300);
        assertTrue(a.filterPresenter.brushPanel.hasUnsavedChanges);
        a.findViewById(R.id.loutUndo).performClick();
        assertEquals(0, Color.alpha(WatermarkController.captureViewBitmap(editor).getPixel(35, 275)));
        a.findViewById(R.id.loutRedo).performClick();
        assertEquals(255, Color.alpha(WatermarkController.captureViewBitmap(editor).getPixel(35, 275)));
        a.findViewById(R.id.loutDoneSmudge).performClick();
        await(() -> a.filterPresenter.currentBitmap != page && a.findViewById(R.id.loutPaintView).getVisibility() == View.GONE);
        assertEquals(0xFFE53935, a.filterPresenter.currentBitmap.getPixel(Math.round(35 * scale), Math.round(275 * scale)));
        assertTrue(grey(page.getPixel(Math.round(35 * scale), Math.round(275 * scale))) > 150);

        Bitmap brushed = a.filterPresenter.currentBitmap;
        markup(a, 2);
        type(a, R.id.loutTextLayout, "Hello");
        Bitmap texted = a.filterPresenter.currentBitmap;
        assertNotSame(brushed, texted);
        int changed = 0;
        int[] before = px(brushed), after = px(texted);
        for (int i = 0; i < after.length; i++) if (after[i] != before[i]) changed++;
        assertTrue(changed > 50);

        markup(a, 0);
        type(a, R.id.loutCounterfeit, "COPY");
        Bitmap mark = a.filterPresenter.markupBitmap;
        assertTrue(a.filterPresenter.hasMarkup);
        assertEquals(texted.getWidth(), mark.getWidth());
        // The watermark stays apart until the page is saved, then lies over it.
        Intent next = saved(a, R.id.loutDoneFilter);
        NoteGroup group = new NoteRepository(a, new PrefsStore(a)).getNoteGroupWithNotes(next.getIntExtra("NoteGroup", 0));
        Bitmap written = BitmapFactory.decodeFile(group.notes.get(0).getCropPath().getPath());
        long under = 0, over = 0;
        int[] m = px(mark), w = px(written), t = px(texted);
        for (int i = 0; i < m.length; i++) if (Color.alpha(m[i]) > 60) { under += grey(t[i]); over += grey(w[i]); }
        assertTrue(over < under - 1000);
    }

    @Test
    public void job31_savingMakesADocumentAddsAPageAndOverwritesAnEditedOne() throws Exception {
        NewScannerFilterActivity a = filterStep(cropStep(handOff(photo("cam.jpg"), "camera")));
        Bitmap crop = a.filterPresenter.originalBitmap;
        preset(a, 3);
        rotate(a);
        Intent next = saved(a, R.id.loutDoneFilter);
        assertEquals("com.myapp.pdfscanner.activity.note.NoteActivity", next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(a.isFinishing());
        NoteRepository repo = new NoteRepository(a, new PrefsStore(a));
        NoteGroup group = repo.getNoteGroupWithNotes(next.getIntExtra("NoteGroup", 0));
        Note note = group.notes.get(0);
        assertEquals("Scan", note.filterName);
        assertEquals(90, note.rotation);
        assertEquals("camera", note.input_type);
        assertEquals(a.secondPath, note.userCropPoint);
        Bitmap written = BitmapFactory.decodeFile(note.getCropPath().getPath());
        assertEquals(crop.getHeight(), written.getWidth());
        assertEquals(crop.getWidth(), written.getHeight());
        assertTrue(new File(note.getOriginalImagePath().getPath()).exists());

        // A page added from the open document (NotePresenter.openScannerFilter) joins its group.
        NewScannerFilterActivity b = filterStep(cropStep(handOff(photo("two.jpg"), "gallery").putExtra("NoteGroup", Parcels.wrap(group))));
        next = saved(b, R.id.loutDoneFilter);
        assertEquals(group.id, next.getIntExtra("NoteGroup", 0));
        // The remembered preset (Scan) was applied by the crop step, and the new page is stored under its name.
        assertEquals("Scan", repo.getNoteGroupWithNotes(group.id).notes.get(1).filterName);

        // The page viewer's edit (PreviewPresenter.openEditor) reopens the first page's original and overwrites the page.
        group = repo.getNoteGroupWithNotes(group.id);
        Intent edit = handOff(note.getOriginalImagePath().getPath(), note.input_type).putExtra("NoteGroup", Parcels.wrap(group))
                .putExtra("checkEdit", true).putExtra("id", note.id).putExtra("position", 0);
        NewScannerFilterActivity e = cropStep(edit);
        assertEquals(note.userCropPoint, e.cropPresenter.cropPointStrings.get(e.cropPresenter.selectedIndex));
        filterStep(e);
        preset(e, 7);
        next = saved(e, R.id.loutDoneFilter);
        assertEquals(group.id, next.getIntExtra("NoteGroup", 0));
        group = repo.getNoteGroupWithNotes(group.id);
        assertEquals(2, group.notes.size());
        assertEquals("Dark", group.notes.get(0).filterName);
        assertEquals(0, group.notes.get(0).rotation);
        written = BitmapFactory.decodeFile(note.getCropPath().getPath());
        assertEquals(crop.getWidth(), written.getWidth());
    }

    @Test
    public void legacyScannerAndFilterScreens() throws Exception {
        // ScannerViewActivity's crop edit (code 2): the corners come back with the turn, and the turned photo is written.
        String path = photo("cam.jpg");
        String corners = java.util.Arrays.toString(DRAWN);
        Intent edit = new Intent(app, ScannerActivity.class).putExtra("EditMode", true).putExtra("inputType", "camera")
                .putExtra("path", path).putExtra("editCropPoint", corners).putExtra("position", 0);
        ScannerActivity s = Robolectric.buildActivity(ScannerActivity.class, edit).setup().get();
        await(() -> s.scannerPresenter.cropImageView.getCropPoints() != null);
        assertEquals(corners, s.scannerPresenter.cropPoints.get(s.scannerPresenter.selectedIndex));
        s.findViewById(R.id.rotate_right_ib).performClick();
        await(() -> s.scannerPresenter.degreesRotated == 90);
        s.findViewById(R.id.ok_ib).performClick();
        Intent result = shadowOf(s).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertEquals(90, result.getIntExtra("mDegreesRotated", 0));
        assertArrayEquals(new int[]{600, 400}, result.getIntArrayExtra("size"));
        assertEquals("[Point(100, 80), Point(520, 60), Point(500, 340), Point(80, 320)]", result.getSerializableExtra("cropPoints").toString());
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        assertEquals(600, o.outWidth);

        // Without EditMode the crop goes on to FilterActivity (8224), which saves the page.
        ScannerActivity plain = Robolectric.buildActivity(ScannerActivity.class, handOff(photo("two.jpg"), "camera").setClass(app, ScannerActivity.class)).setup().get();
        await(() -> plain.scannerPresenter.cropImageView.getCropPoints() != null);
        plain.findViewById(R.id.ok_ib).performClick();
        await(() -> shadowOf(plain).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult filter = shadowOf(plain).getNextStartedActivityForResult();
        assertEquals(8224, filter.requestCode);
        FilterActivity f = Robolectric.buildActivity(FilterActivity.class, filter.intent).setup().get();
        RecyclerView list = f.findViewById(R.id.filter_recycleview);
        await(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(3) != null);
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.recycleImage).performClick();
        await(() -> f.editor.progressBar.getVisibility() != View.VISIBLE && "Scan".equals(f.editor.filterName));
        f.findViewById(R.id.rotate_right_ib).performClick();
        await(() -> f.editor.rotation == 90);
        Intent next = saved(f, R.id.ok_ib);
        Note note = new NoteRepository(f, new PrefsStore(f)).getNoteGroupWithNotes(next.getIntExtra("NoteGroup", 0)).notes.get(0);
        assertEquals("Scan", note.filterName);
        assertEquals(90, note.rotation);
    }

    @Test
    public void adaptiveThresholdFollowsTheLight() {
        // The adaptive threshold follows the light: ink turns black, paper white, in the dim part as in the bright one.
        Bitmap sheet = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++)
            for (int y = 0; y < 100; y++) {
                int paper = 120 + x * 130 / 200;
                sheet.setPixel(x, y, y >= 48 && y < 52 && x % 50 < 30 ? Color.rgb(paper / 2, paper / 2, paper / 2) : Color.rgb(paper, paper, paper));
            }
        Bitmap bw = AdaptiveThreshold.toGrayscale(app, sheet, false);
        assertEquals(195, bw.getWidth());
        assertEquals(95, bw.getHeight());
        for (int x : new int[]{10, 160}) {
            assertEquals(Color.BLACK, bw.getPixel(x - 2, 48));
            assertEquals(Color.WHITE, bw.getPixel(x - 2, 20));
        }
    }
}
