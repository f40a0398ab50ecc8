package viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.camera.activity.CameraActivity;
import com.myapp.pdfscanner.activity.note.NoteActivity;
import com.myapp.pdfscanner.activity.notegroup.HomeActivity;
import com.myapp.pdfscanner.activity.ocr.TextRecognizerActivity;
import com.myapp.pdfscanner.activity.scanner.NewScannerFilterActivity;
import com.myapp.pdfscanner.activity2.preview.PreviewActivity;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.main.App;
import com.myapp.pdfscanner.signature.SignatureAddActivity;
import com.myapp.pdfscanner.views.ZoomageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.config.AppConstants;
import app.dialog.LoadingDialog;
import app.folder.NoteGroupAdapter2;
import app.notes2.NoteRepository;
import app.scan.PermissionList;
import app.scan.PrefsStore;
import camera.CaptureTest;
import app.ui.adapter.PreviewAdapter;
import premium.ui.PremiumDialog;
import start.AppStart;

/** The page viewer (jobs 37-41), reached from Home, a document and a page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerTest {

    /** A page image: white with the given words drawn large in black. */
    static void writePage(String name, String words) throws Exception {
        Bitmap page = Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(120);
        canvas.drawText(words, 80, 400, paint);
        try (FileOutputStream out = new FileOutputStream(new File(AppConstants.StorageDirs.getImageDir(), name))) {
            page.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    /** A document of two pages with words, the second with its original too. */
    static NoteGroup document() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).initComponents();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        NoteRepository repository = new NoteRepository(host, new PrefsStore(host));
        writePage(AppConstants.groupPrefix + "1.jpg", "HELLO WORLD");
        writePage(AppConstants.groupPrefix + "2.jpg", "SECOND PAGE");
        writePage(AppConstants.originalPrefix + AppConstants.groupPrefix + "2.jpg", "SECOND PAGE");
        NoteGroup document = repository.createDocumentWithName(0, "Invoice", AppConstants.groupPrefix + "1.jpg", "camera", null, null, 0, "Original");
        repository.addNote(document, AppConstants.groupPrefix + "2.jpg", "camera", null, null, 0, "Original");
        return document;
    }

    /** Home -> the document -> page `position`. */
    static PreviewActivity openViewer(int position) throws Exception {
        document();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppStart.idle();
        RecyclerView documents = home.findViewById(R.id.noteGroup_rv);
        ((NoteGroupAdapter2.NoteGroupViewHolder) documents.findViewHolderForAdapterPosition(0)).noteGroupCard.performClick();
        AppStart.idle();
        Activity note = AppStart.launch(AppStart.nextStarted(RuntimeEnvironment.getApplication()));
        until(() -> firstList(note.getWindow().getDecorView()) != null);
        RecyclerView pages = firstList(note.getWindow().getDecorView());
        pages.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppStart.idle();
        return (PreviewActivity) AppStart.launch(AppStart.nextStarted(RuntimeEnvironment.getApplication()));
    }

    /** The viewer started as the document screen starts it. */
    static PreviewActivity viewer(NoteGroup document, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra(NoteGroup.class.getSimpleName(), Parcels.wrap(document)).putExtra("position", position);
        return (PreviewActivity) AppStart.launch(intent);
    }

    static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(condition.getAsBoolean());
    }

    static void touch(View view, int action, float x, float y, long time) {
        MotionEvent event = MotionEvent.obtain(0, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void swipeShowsPageTwoThenZoomAndEdit() throws Exception {
        PreviewActivity viewer = openViewer(0);
        TextView title = viewer.findViewById(R.id.tv_title);
        assertEquals("1 of 2", title.getText().toString());
        ViewPager2 pager = viewer.findViewById(R.id.preview_vp);
        float y = pager.getHeight() / 2f, width = pager.getWidth();
        touch(pager, MotionEvent.ACTION_DOWN, width * 0.9f, y, 0);
        for (int i = 1; i <= 10; i++) touch(pager, MotionEvent.ACTION_MOVE, width * (0.9f - 0.08f * i), y, 10L * i);
        touch(pager, MotionEvent.ACTION_UP, width * 0.1f, y, 110);
        AppStart.idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2 of 2", title.getText().toString());
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        ZoomageView shown = ((PreviewAdapter.PreviewViewHolder) pages.findViewHolderForAdapterPosition(1)).previewView;
        until(() -> shown.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertTrue(difference(bitmap, page(2)) < difference(bitmap, page(1)));

        // A double tap zooms the page in.
        float fitScale = scale(shown);
        long now = SystemClock.uptimeMillis();
        touch(shown, MotionEvent.ACTION_DOWN, 100, 100, now);
        touch(shown, MotionEvent.ACTION_UP, 100, 100, now + 50);
        touch(shown, MotionEvent.ACTION_DOWN, 100, 100, now + 150);
        touch(shown, MotionEvent.ACTION_UP, 100, 100, now + 200);
        AppStart.idle();
        assertEquals(3 * fitScale, scale(shown), 0.01);

        // Edit: the page's original goes through crop and filter again, which rewrite the page and reopen the document.
        File page = new File(AppConstants.StorageDirs.getImageDir(), AppConstants.groupPrefix + "2.jpg");
        long written = page.length();
        viewer.findViewById(R.id.loutEdit).performClick();
        Intent edit = AppStart.nextStarted(RuntimeEnvironment.getApplication());
        assertTrue(edit.getBooleanExtra("checkEdit", false));
        NewScannerFilterActivity filter = (NewScannerFilterActivity) AppStart.launch(edit);
        settle(1500);
        filter.findViewById(R.id.ok_ib).performClick();
        until(() -> filter.filterPresenter.currentBitmap != null);
        filter.findViewById(R.id.loutDoneFilter).performClick();
        until(filter::isFinishing);
        assertTrue(page.length() != written);
        assertEquals(NoteActivity.class.getName(), AppStart.nextStarted(RuntimeEnvironment.getApplication()).getComponent().getClassName());
    }

    @Test
    public void ocrReadsThePageCachesItAndRefusesTheFourthFreeUse() throws Exception {
        PreviewActivity viewer = openViewer(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionList.getPermissions());
        NoteRepository repository = new NoteRepository(viewer, new PrefsStore(viewer));
        viewer.findViewById(R.id.loutTextRec).performClick();
        Intent ocr = AppStart.nextStarted(RuntimeEnvironment.getApplication());
        TextRecognizerActivity reader = (TextRecognizerActivity) AppStart.launch(ocr);
        until(() -> reader.resultText.getText().length() > 0);
        assertTrue(reader.resultText.getText().toString().contains("HELLO WORLD"));
        assertEquals(1, repository.countOcrLimits());

        reader.findViewById(R.id.loutCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("HELLO WORLD"));
        reader.findViewById(R.id.loutShare).performClick();
        Intent chooser = AppStart.nextStarted(RuntimeEnvironment.getApplication());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("HELLO WORLD"));

        // Opened again, the page's text comes from its cache and costs no use.
        reader.finish();
        viewer.findViewById(R.id.loutTextRec).performClick();
        TextRecognizerActivity again = (TextRecognizerActivity) AppStart.launch(AppStart.nextStarted(RuntimeEnvironment.getApplication()));
        assertTrue(again.resultText.getText().toString().contains("HELLO WORLD"));
        assertEquals(1, repository.countOcrLimits());

        // Two more uses make three; the fourth asks for premium or an ad and reads nothing.
        repository.insertOcrLimit();
        repository.insertOcrLimit();
        again.findViewById(R.id.loutTextRec).performClick();
        // The page is decoded on a worker thread first.
        until(() -> ShadowDialog.getLatestDialog() instanceof app.dialog.LoadingDialog);
        AlertDialog limit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(limit.isShowing());
        // No ad comes, so watching one grants nothing: the choice comes back.
        limit.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        AppStart.idle();
        limit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(limit.isShowing());
        assertEquals(3, repository.countOcrLimits());
        limit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStart.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumDialog);
    }

    @Test
    public void drawnSignatureIsMergedIntoThePage() throws Exception {
        PreviewActivity viewer = openViewer(0);
        viewer.findViewById(R.id.loutAddSignature).performClick();
        Intent intent = AppStart.nextStarted(RuntimeEnvironment.getApplication());
        SignatureAddActivity signing = (SignatureAddActivity) AppStart.launch(intent);
        signing.findViewById(R.id.loutAddSign).performClick();
        AppStart.idle();
        choose(0);
        View pad = signing.findViewById(R.id.pad_iv);
        touch(pad, MotionEvent.ACTION_DOWN, 40, 40, 0);
        for (int i = 1; i <= 20; i++) touch(pad, MotionEvent.ACTION_MOVE, 40 + 10 * i, 40 + (i % 2) * 60, 10L * i);
        touch(pad, MotionEvent.ACTION_UP, 240, 40, 220);
        signing.findViewById(R.id.tv_save).performClick();
        AppStart.idle();
        // Narrowed by two fingers to 3/4 of its width, dragged 20 pixels right and 80 down, then merged.
        View sign = signing.findViewById(R.id.sign_iv);
        int width = sign.getWidth();
        pinch(sign, 60, 45);
        AppStart.idle();
        assertEquals(width * 3 / 4, sign.getWidth(), 1);
        float x = sign.getX() + 20, y = sign.getY() + 80;
        touch(sign, MotionEvent.ACTION_DOWN, 30, 10, 0);
        touch(sign, MotionEvent.ACTION_MOVE, 40, 50, 20);
        touch(sign, MotionEvent.ACTION_MOVE, 50, 90, 40);
        touch(sign, MotionEvent.ACTION_UP, 50, 90, 60);
        assertEquals(x, sign.getX(), 0.5);
        RectF placed = new RectF(x, y, x + sign.getWidth(), y + sign.getHeight());
        ImageView pageView = signing.findViewById(R.id.page_iv);
        Matrix toPage = new Matrix();
        pageView.getImageMatrix().invert(toPage);
        float scale = 1200f / pageView.getDrawable().getIntrinsicWidth();
        toPage.postScale(scale, scale);
        toPage.mapRect(placed);
        signing.findViewById(R.id.iv_done).performClick();
        until(signing::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signing).getResultCode());

        // The signed page differs from the page only inside the place of the signature.
        Bitmap before = page(1);
        Bitmap after = BitmapFactory.decodeFile(new File(AppConstants.StorageDirs.getImageDir(), AppConstants.signPrefix + AppConstants.groupPrefix + "1.jpg").getPath());
        Rect changed = null;
        for (int py = 0; py < before.getHeight(); py += 2) {
            for (int px = 0; px < before.getWidth(); px += 2) {
                if (Color.red(before.getPixel(px, py)) - Color.red(after.getPixel(px, py)) > 100) {
                    if (changed == null) changed = new Rect(px, py, px, py);
                    changed.union(px, py);
                }
            }
        }
        assertNotNull(changed);
        assertTrue(placed.left - 4 <= changed.left && changed.right <= placed.right + 4);
        assertTrue(placed.top - 4 <= changed.top && changed.bottom <= placed.bottom + 4);
        assertTrue(changed.width() > placed.width() * 0.8);

        // Back in the viewer the page shows signed.
        shadowOf(viewer).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(viewer.presenter.getCurrentPagePath().endsWith(AppConstants.signPrefix + AppConstants.groupPrefix + "1.jpg"));
    }

    @Test
    public void pageNoteIsSavedAndShownAgain() throws Exception {
        PreviewActivity viewer = openViewer(1);
        viewer.findViewById(R.id.loutAddNotes).performClick();
        AppStart.idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        EditText text = firstOf(dialog.getWindow().getDecorView(), EditText.class);
        text.setText("Paid on 3 March");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStart.idle();
        assertEquals("Paid on 3 March", new NoteRepository(viewer, new PrefsStore(viewer)).getNoteText(viewer.presenter.getCurrentNote().id));
        viewer.findViewById(R.id.loutAddNotes).performClick();
        AppStart.idle();
        dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Paid on 3 March", firstOf(dialog.getWindow().getDecorView(), EditText.class).getText().toString());
    }

    static <T extends View> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The viewer's share menu, entry by entry as shown: each hands the page (or the document) on. */
    @Test
    public void shareMenuHandsThePageToExport() throws Exception {
        PreviewActivity viewer = openViewer(0);
        Application app = RuntimeEnvironment.getApplication();
        while (AppStart.nextStarted(app) != null) ;

        menu(viewer, 0);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        until(() -> pictures.list() != null && pictures.list().length == 1);

        menu(viewer, 1);
        LoadingDialog ask = (LoadingDialog) ShadowDialog.getLatestDialog();
        EditText address = firstOf(ask.getWindow().getDecorView(), EditText.class);
        address.setText("not-an-address");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNull(new PrefsStore(viewer).getString("user_mail"));
        address.setText("me@mail.example");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("me@mail.example", new PrefsStore(viewer).getString("user_mail"));
        // No mail app is installed: the PDF is written, then the toast says so; with the address kept, at once.
        until(() -> viewer.getString(R.string.cant_share_pdf).equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        menu(viewer, 1);
        until(() -> viewer.getString(R.string.cant_share_pdf).equals(ShadowToast.getTextOfLatestToast()));

        menu(viewer, 2);
        until(() -> viewer.pendingRequest);

        menu(viewer, 3);
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent preview = AppStart.nextStarted(app);
        assertEquals(Intent.ACTION_VIEW, preview.getAction());
        assertEquals("application/pdf", preview.getType());

        menu(viewer, 4);
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("application/pdf", ((Intent) AppStart.nextStarted(app).getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        menu(viewer, 5);
        Intent share = AppStart.nextStarted(app).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertEquals(1, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    static void menu(PreviewActivity viewer, int entry) {
        viewer.findViewById(R.id.loutPreviewAction).performClick();
        AppStart.idle();
        choose(entry);
    }

    @Test
    public void pageStillBeingProcessedShowsItsOriginalAndHoldsTheTools() throws Exception {
        NoteGroup document = document();
        new File(AppConstants.StorageDirs.getImageDir(), AppConstants.groupPrefix + "2.jpg").delete();
        PreviewActivity viewer = viewer(document, 1);
        RecyclerView pages = (RecyclerView) ((ViewPager2) viewer.findViewById(R.id.preview_vp)).getChildAt(0);
        PreviewAdapter.PreviewViewHolder holder = (PreviewAdapter.PreviewViewHolder) pages.findViewHolderForAdapterPosition(1);
        assertEquals(View.VISIBLE, holder.progressLayout.getVisibility());
        until(() -> holder.previewView.getDrawable() != null);
        for (int id : new int[]{R.id.loutEdit, R.id.loutTextRec, R.id.loutAddSignature, R.id.loutPreviewAction}) {
            viewer.findViewById(id).performClick();
            AppStart.idle();
        }
        assertNull(AppStart.nextStarted(RuntimeEnvironment.getApplication()));
        assertNull(ShadowDialog.getLatestDialog());
        // Once processed, the page is shown when its position is announced.
        writePage(AppConstants.groupPrefix + "2.jpg", "SECOND PAGE");
        LocalBroadcastManager.getInstance(viewer).sendBroadcast(new Intent("notify_intent").putExtra("notify_position", 1));
        AppStart.idle();
        PreviewAdapter.PreviewViewHolder shown = (PreviewAdapter.PreviewViewHolder) pages.findViewHolderForAdapterPosition(1);
        assertEquals(View.GONE, shown.progressLayout.getVisibility());
    }

    @Test
    public void deletingPagesFromTheMenuClosesTheViewerAfterTheLast() throws Exception {
        NoteGroup document = document();
        PreviewActivity viewer = viewer(document, 0);
        NoteRepository repository = new NoteRepository(viewer, new PrefsStore(viewer));
        menu(viewer, 6);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStart.idle();
        assertEquals("1 of 1", ((TextView) viewer.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, repository.getNoteGroupWithNotes(document.id).notes.size());
        assertTrue(!new File(AppConstants.StorageDirs.getImageDir(), AppConstants.groupPrefix + "1.jpg").exists());
        menu(viewer, 6);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStart.idle();
        assertTrue(viewer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        assertEquals(0, shadowOf(viewer).getResultIntent().getIntExtra("noteGroupSize", -1));
    }

    @Test
    public void ocrOfABlankPageCountsNothingAndPremiumUsersAreNotCounted() throws Exception {
        NoteGroup document = document();
        writePage(AppConstants.groupPrefix + "2.jpg", "");
        PreviewActivity viewer = viewer(document, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionList.getPermissions());
        NoteRepository repository = new NoteRepository(viewer, new PrefsStore(viewer));
        viewer.findViewById(R.id.loutTextRec).performClick();
        TextRecognizerActivity blank = (TextRecognizerActivity) AppStart.launch(AppStart.nextStarted(RuntimeEnvironment.getApplication()));
        until(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(blank.isFinishing());
        assertEquals(0, repository.countOcrLimits());

        for (int i = 0; i < 3; i++) repository.insertOcrLimit();
        new PrefsStore(viewer).setPremiumUser(true);
        PreviewActivity first = viewer(document, 0);
        first.findViewById(R.id.loutTextRec).performClick();
        TextRecognizerActivity reader = (TextRecognizerActivity) AppStart.launch(AppStart.nextStarted(RuntimeEnvironment.getApplication()));
        until(() -> reader.resultText.getText().length() > 0);
        assertEquals(3, repository.countOcrLimits());
    }

    @Test
    @Config(shadows = CaptureTest.JpegCamera.class)
    public void photographedSignatureIsTrimmedAndPlacedAndBackAsksBeforeDiscarding() throws Exception {
        PreviewActivity viewer = viewer(document(), 0);
        viewer.findViewById(R.id.loutAddSignature).performClick();
        SignatureAddActivity signing = (SignatureAddActivity) AppStart.launch(AppStart.nextStarted(RuntimeEnvironment.getApplication()));
        signing.findViewById(R.id.loutAddSign).performClick();
        AppStart.idle();
        choose(1);
        Intent camera = AppStart.nextStarted(RuntimeEnvironment.getApplication());
        assertTrue(camera.getBooleanExtra("signFlag", false));
        // The camera's shot: grey paper with a dark stroke across its middle, cropped to the sign frames.
        Bitmap photo = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(235, 235, 230));
        Paint ink = new Paint(Paint.ANTI_ALIAS_FLAG);
        ink.setStrokeWidth(12);
        canvas.drawLine(150, 120, 450, 180, ink);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        CaptureTest.JpegCamera.jpeg = jpeg.toByteArray();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        CameraActivity shooting = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        CaptureTest.settle();
        ((TextureView) shooting.findViewById(R.id.preview_texture)).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1440);
        CaptureTest.settle();
        View shutter = shooting.findViewById(R.id.shutter_button);
        touch(shutter, MotionEvent.ACTION_DOWN, 5, 5, 0);
        touch(shutter, MotionEvent.ACTION_UP, 5, 5, 50);
        until(shooting::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(shooting).getResultCode());
        shadowOf(signing).receiveResult(camera, Activity.RESULT_OK, null);
        Intent cropIntent = AppStart.nextStarted(RuntimeEnvironment.getApplication());
        Activity crop = AppStart.launch(cropIntent);
        crop.findViewById(R.id.iv_done).performClick();
        Intent cropped = shadowOf(crop).getResultIntent();
        Bitmap sign = BitmapFactory.decodeFile(cropped.getStringExtra("path"));
        // Trimmed to the stroke, the paper made transparent.
        assertTrue(sign.getWidth() < 340 && sign.getHeight() < 100);
        assertEquals(0, Color.alpha(sign.getPixel(0, 0)));
        shadowOf(signing).receiveResult(cropIntent, Activity.RESULT_OK, cropped);
        AppStart.idle();
        assertEquals(View.VISIBLE, signing.findViewById(R.id.sign_iv).getVisibility());
        // The saved signature is listed; a long press marks it for deletion, a tap then deletes it.
        RecyclerView saved = signing.findViewById(R.id.sign_rv);
        assertEquals(1, saved.getAdapter().getItemCount());
        saved.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AppStart.idle();
        saved.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(0, saved.getAdapter().getItemCount());
        assertTrue(!new File(cropped.getStringExtra("path")).exists());

        signing.onBackPressed();
        AppStart.idle();
        assertTrue(!signing.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(signing.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(signing).getResultCode());
    }

    /** Two fingers on the view, their distance going from `from` to `to`. */
    static void pinch(View view, float from, float to) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, MotionEvent.ACTION_UP};
        for (int step = 0; step < actions.length; step++) {
            int count = step == 0 || step == 4 ? 1 : 2;
            float distance = step < 2 ? from : to;
            MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
            MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
            for (int i = 0; i < count; i++) {
                properties[i] = new MotionEvent.PointerProperties();
                properties[i].id = i;
                coords[i] = new MotionEvent.PointerCoords();
                coords[i].x = 60 + (i == 0 ? -distance : distance) / 2;
                coords[i].y = 20;
            }
            MotionEvent event = MotionEvent.obtain(0, 10L * step, actions[step], count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Picks an entry of the bottom sheet last shown. */
    static void choose(int index) {
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetGrid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(index).itemView.performClick();
        AppStart.idle();
    }

    static void settle(int ms) throws Exception {
        for (int i = 0; i < ms / 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    static float scale(ZoomageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    static Bitmap page(int number) {
        return BitmapFactory.decodeFile(new File(AppConstants.StorageDirs.getImageDir(), AppConstants.groupPrefix + number + ".jpg").getPath());
    }

    /** Mean difference of the grey levels, b scaled to a's size. */
    static double difference(Bitmap a, Bitmap b) {
        Bitmap scaled = Bitmap.createScaledBitmap(b, a.getWidth(), a.getHeight(), true);
        long sum = 0;
        for (int y = 0; y < a.getHeight(); y += 2) {
            for (int x = 0; x < a.getWidth(); x += 2) {
                sum += Math.abs(Color.red(a.getPixel(x, y)) - Color.red(scaled.getPixel(x, y)));
            }
        }
        return sum / (a.getWidth() * a.getHeight() / 4.0);
    }
}
