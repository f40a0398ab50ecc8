package camera;

import static start.AppStart.until;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.myapp.camera.activity.CameraActivity;
import com.myapp.camera.view.CameraController;
import com.myapp.pdfscanner.activity.note.NoteActivity;
import com.myapp.pdfscanner.activity2.idCard.DoneClickHandler;
import com.myapp.pdfscanner.activity2.idCard.IdCardActivity;
import com.myapp.pdfscanner.activity.scanner.NewScannerFilterActivity;
import com.myapp.pdfscanner.activity2.scannerView.ScannerViewActivity;
import com.myapp.pdfscanner.db.models.NoteGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSensor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.camera.compat.TaskRunner;
import app.notes2.NoteRepository;
import app.scan.PrefsStore;
import premium.ui.PremiumDialog;
import start.AppStart;

/** Capture from Home's camera button, over Robolectric's camera shadow that hands back JPEGs made here. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CaptureTest.JpegCamera.class)
public class CaptureTest {

    /** The device: its shutter hands the test's JPEG to the picture callback. */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        public static byte[] jpeg;

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpg) {
            if (shutter != null) shutter.onShutter();
            jpg.onPictureTaken(jpeg, null);
        }
    }

    private Application app;
    private Activity home;
    private Intent request;
    private ActivityController<CameraActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        JpegCamera.jpeg = jpeg(Color.RED);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    static byte[] jpeg(int color) {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Waits for the camera's background tasks, then runs what they posted to the main looper. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            CountDownLatch done = new CountDownLatch(1);
            TaskRunner.execute(done::countDown);
            done.await(10, TimeUnit.SECONDS);
            AppStart.idle();
        }
    }


    /** The next screen started, once the background task that starts it has ended. */
    Intent awaitStarted() throws InterruptedException {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = AppStart.nextStarted(app)) != null);
        return started[0];
    }

    /** A finger's touch down and up, as the shutter takes only real taps. */
    static void tap(View view) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        settle();
    }

    /** Picks a camera module by tapping its name (the picker takes one pick per 500 ms). */
    static void pickModule(CameraActivity camera, int module) throws InterruptedException {
        Thread.sleep(600);
        camera.modulePicker.itemContainer.getChildAt(module).performClick();
        frames(camera);
    }

    /** The picker scrolls to its item frame by frame, as the display draws it. */
    static void frames(CameraActivity camera) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            camera.modulePicker.computeScroll();
        }
        settle();
    }

    /** Home's camera button, then the camera screen it opens, with its preview surface up. */
    CameraActivity openCamera() throws InterruptedException {
        List<Activity> screens = AppStart.walk(false);
        home = screens.get(screens.size() - 1);
        home.findViewById(R.id.fabCamera).performClick();
        AppStart.idle();
        request = AppStart.nextStarted(app);
        assertEquals(CameraActivity.class.getName(), request.getComponent().getClassName());
        controller = Robolectric.buildActivity(CameraActivity.class, request).setup();
        CameraActivity camera = controller.get();
        settle();
        TextureView texture = camera.findViewById(R.id.preview_texture);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1440);
        settle();
        return camera;
    }

    /** The camera's result back in Home; returns the screen Home opens next. */
    Intent handBack(Activity camera) {
        assertTrue(camera.isFinishing());
        shadowOf(home).receiveResult(request, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        AppStart.idle();
        return AppStart.nextStarted(app);
    }

    static int pixel(String path) {
        return BitmapFactory.decodeFile(path).getPixel(200, 150);
    }

    static boolean reddish(int color) {
        return Color.red(color) > 200 && Color.blue(color) < 60;
    }

    /** Back before the camera permission is given closes the camera screen. */
    @Test
    public void backWithoutTheCameraPermissionClosesTheScreen() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        List<Activity> screens = AppStart.walk(false);
        screens.get(screens.size() - 1).findViewById(R.id.fabCamera).performClick();
        AppStart.idle();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, AppStart.nextStarted(app)).setup().get();
        camera.onBackPressed();
        assertTrue(camera.isFinishing());
    }

    @Test
    public void singleShotIsSavedAndHandedToTheFilterStep() throws Exception {
        CameraActivity camera = openCamera();
        // A tap on the preview focuses there; the camera reports focus, then the shutter shoots.
        Camera device = ((CameraController) camera.cameraHelper).cameraDevice.getCamera();
        ShadowCamera shadowDevice = Shadow.extract(device);
        assertTrue(!shadowDevice.hasRequestedAutoFocus());
        tap(camera.findViewById(R.id.render_overlay));
        assertTrue(shadowDevice.hasRequestedAutoFocus());
        shadowDevice.invokeAutoFocusCallback(true, device);
        settle();
        tap(camera.findViewById(R.id.shutter_button));
        Intent result = shadowOf(camera).getResultIntent();
        assertEquals("single", result.getStringExtra("mode"));
        ArrayList<String> paths = result.getStringArrayListExtra("uri_new");
        assertEquals(1, paths.size());
        assertTrue(reddish(pixel(paths.get(0))));
        Intent next = handBack(camera);
        assertEquals(NewScannerFilterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(paths.get(0), next.getStringExtra("path"));
    }

    @Test
    public void batchOfTwoGoesToThePreviewOrStraightIntoADocument() throws Exception {
        CameraActivity camera = openCamera();
        camera.findViewById(R.id.batch_ll).performClick();
        camera.findViewById(R.id.loutFilter).performClick();
        RecyclerView filters = camera.findViewById(R.id.filter_recycleview);
        filters.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        filters.layout(0, 0, 1080, 400);
        filters.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.recycleImage).performClick();
        camera.findViewById(R.id.loutAutoCrop).performClick();
        tap(camera.findViewById(R.id.shutter_button));
        JpegCamera.jpeg = jpeg(Color.BLUE);
        tap(camera.findViewById(R.id.shutter_button));
        assertEquals("2", count(camera));
        camera.findViewById(R.id.preview_image_ly).performClick();

        Intent result = shadowOf(camera).getResultIntent();
        assertEquals("batch", result.getStringExtra("mode"));
        assertEquals("Xerox", result.getStringExtra("filterName"));
        assertEquals(false, result.getBooleanExtra("autoCrop", true));
        ArrayList<String> paths = result.getStringArrayListExtra("uri_new");
        assertEquals(2, paths.size());
        assertTrue(reddish(pixel(paths.get(0))));
        assertTrue(Color.blue(pixel(paths.get(1))) > 200);

        Intent preview = handBack(camera);
        assertEquals(ScannerViewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(paths, preview.getStringArrayListExtra("pathArrayList"));

        new PrefsStore(app).setBoolean("preview_mode", false);
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, result);
        Intent document = awaitStarted();
        assertEquals(NoteActivity.class.getName(), document.getComponent().getClassName());
        NoteRepository repository = new NoteRepository(home, new PrefsStore(app));
        NoteGroup group = repository.getNoteGroupWithNotes(document.getIntExtra(NoteGroup.class.getSimpleName(), -1));
        assertEquals(2, group.notes.size());
        assertEquals("Xerox", group.notes.get(1).filterName);
    }

    @Test
    public void qrCodeInThePreviewIsReadAndOffered() throws Exception {
        CameraActivity camera = openCamera();
        pickModule(camera, 2);
        assertEquals(2, camera.presenter.captureMode);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.scanner_view).getVisibility());
        assertEquals(View.INVISIBLE, camera.findViewById(R.id.shutter_button).getVisibility());

        showInPreview(camera, "https://example.com/scan");
        assertEquals("https://example.com/scan", ((TextView) camera.findViewById(R.id.description)).getText().toString());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.result_layout).getVisibility());
        camera.findViewById(R.id.btn_ok).performClick();
        Intent browser = shadowOf(camera).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/scan", browser.getDataString());

        // Scanning resumes once the popup is closed; plain text is copied.
        showInPreview(camera, "Invoice 42");
        camera.findViewById(R.id.btn_ok).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Invoice 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A preview frame (NV21) showing a QR code of the text, handed to the camera's preview callback. */
    static void showInPreview(CameraActivity camera, String text) throws Exception {
        Camera device = ((CameraController) camera.cameraHelper).cameraDevice.getCamera();
        Camera.Size size = device.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height / 2, size.height / 2);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 255);
        java.util.Arrays.fill(frame, size.width * size.height, frame.length, (byte) 128);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) frame[(y + size.height / 4) * size.width + x + size.width / 4] = 0;
            }
        }
        ((ShadowCamera) Shadow.extract(device)).invokePreviewCallback(frame);
        settle();
        until(() -> camera.findViewById(R.id.result_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void idCardFrontAndBackAreLaidOutOnOnePageAndSavedOnlyByPremium() throws Exception {
        CameraActivity camera = openCamera();
        pickModule(camera, 1);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.card_group_selection_ly).getVisibility());
        ((android.view.ViewGroup) camera.findViewById(R.id.card_group_selection)).getChildAt(1).performClick();
        camera.findViewById(R.id.make_it_now_btn).performClick();
        tap(camera.findViewById(R.id.shutter_button));
        assertEquals(camera.getString(R.string.back_page), ((TextView) camera.findViewById(R.id.idCardTxt)).getText().toString());
        JpegCamera.jpeg = jpeg(Color.BLUE);
        tap(camera.findViewById(R.id.shutter_button));
        Intent result = shadowOf(camera).getResultIntent();
        assertEquals("id_card", result.getStringExtra("mode"));
        assertEquals("ID Card", result.getStringExtra("id_type_name"));

        Intent next = handBack(camera);
        assertEquals(IdCardActivity.class.getName(), next.getComponent().getClassName());
        IdCardActivity cards = (IdCardActivity) AppStart.launch(next);
        until(() -> cards.cards.size() == 2);
        assertEquals(1, cards.pageBuilder.getPageCount());
        Bitmap page = cards.pageBuilder.renderPage(0, IdCardActivity.PAGE_WIDTH);
        int w = page.getWidth(), h = page.getHeight();
        assertTrue(reddish(page.getPixel(w / 2, h / 4)));
        assertTrue(Color.blue(page.getPixel(w / 2, h * 3 / 4)) > 200);

        cards.findViewById(R.id.loutDone).performClick();
        AppStart.idle();
        Dialog premium = ShadowDialog.getLatestDialog();
        assertTrue(premium instanceof PremiumDialog);
        premium.dismiss();
        assertEquals(null, shadowOf(app).peekNextStartedActivity());

        // After a purchase the dialog's listener clicks Done again: the page is saved as a document.
        new PrefsStore(app).setPremiumUser(true);
        new DoneClickHandler(cards).onPurchased();
        AppStart.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent document = awaitStarted();
        assertEquals(NoteActivity.class.getName(), document.getComponent().getClassName());
        NoteGroup group = new NoteRepository(cards, new PrefsStore(app)).getNoteGroupWithNotes(document.getIntExtra(NoteGroup.class.getSimpleName(), -1));
        assertEquals(1, group.notes.size());
    }

    @Test
    public void controlsTurnWithTheDeviceOnlyWhileTheCameraShows() throws Exception {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(accelerometer);
        CameraActivity camera = openCamera();
        View batch = camera.findViewById(R.id.batch_ll);
        // Held in landscape, the device turns the controls a quarter turn.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{9.8f, 0, 0}).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(90f, batch.getRotation(), 0.5f);
        // In the background the screen stops listening.
        controller.pause();
        assertTrue(shadowOf(sensors).getListeners().stream().noneMatch(l -> l.getClass().getName().contains("OrientationEventListener")));
    }

    static String count(Activity camera) {
        return ((TextView) camera.findViewById(R.id.pic_count)).getText().toString();
    }

    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        AppStart.idle();
    }

    @Test
    public void eachModeShowsItsControlsAndPhotosAreOnlyDroppedOnConfirmation() throws Exception {
        CameraActivity camera = openCamera();
        pickModule(camera, 2);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.scanner_view).getVisibility());
        assertEquals(View.GONE, camera.findViewById(R.id.loutFlashSetting).getVisibility());
        pickModule(camera, 1);
        assertEquals(View.GONE, camera.findViewById(R.id.scanner_view).getVisibility());
        assertEquals(View.INVISIBLE, camera.findViewById(R.id.shutter_button).getVisibility());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.id_card_ly).getVisibility());
        pickModule(camera, 0);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.shutter_button).getVisibility());
        assertEquals(View.GONE, camera.findViewById(R.id.id_card_ly).getVisibility());

        camera.findViewById(R.id.batch_ll).performClick();
        tap(camera.findViewById(R.id.shutter_button));
        // Back and another module both ask first; cancelling keeps the photo.
        camera.onBackPressed();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(!camera.isFinishing());
        pickModule(camera, 2);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, camera.presenter.captureMode);
        assertEquals("1", count(camera));
        pickModule(camera, 2);
        answer(DialogInterface.BUTTON_POSITIVE);
        frames(camera);
        assertEquals(2, camera.presenter.captureMode);
        assertEquals("", count(camera));
        assertEquals(0, camera.presenter.pathList.size());
    }

    @Test
    public void batchCountFollowsTheShotsAndTheListTheBatchPreviewLeaves() throws Exception {
        CameraActivity camera = openCamera();
        camera.findViewById(R.id.batch_ll).performClick();
        for (int color : new int[]{Color.RED, Color.GREEN, Color.BLUE}) {
            JpegCamera.jpeg = jpeg(color);
            tap(camera.findViewById(R.id.shutter_button));
        }
        assertEquals("3", count(camera));
        camera.findViewById(R.id.preview_image_ly).performClick();
        ArrayList<String> shots = new ArrayList<>(shadowOf(camera).getResultIntent().getStringArrayListExtra("uri_new"));
        Intent preview = handBack(camera);

        // The preview drops the first page twice over (indices into the list as it shrinks) and hands back.
        Intent edited = new Intent().putExtra("pathArrayList", new ArrayList<>(shots)).putExtra("bitmapSizeList", 1)
                .putExtra("integerArrayList", new ArrayList<>(java.util.Arrays.asList(0, 0)));
        shadowOf(home).receiveResult(preview, Activity.RESULT_OK, edited);
        AppStart.idle();
        request = AppStart.nextStarted(app);
        CameraActivity again = (CameraActivity) AppStart.launch(request);
        settle();
        ((TextureView) again.findViewById(R.id.preview_texture)).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1440);
        settle();
        assertEquals("1", count(again));
        tap(again.findViewById(R.id.shutter_button));
        assertEquals("2", count(again));
        again.findViewById(R.id.preview_image_ly).performClick();
        ArrayList<String> pages = shadowOf(again).getResultIntent().getStringArrayListExtra("uri_new");
        assertEquals(2, pages.size());
        assertEquals(shots.get(2), pages.get(0));
    }

    @Test
    public void cardsFillTheChosenA4Layout() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int color : new int[]{Color.RED, Color.BLUE}) {
            File file = new File(app.getCacheDir(), color + ".jpg");
            java.nio.file.Files.write(file.toPath(), jpeg(color));
            paths.add(file.getPath());
        }
        Intent intent = new Intent(app, IdCardActivity.class).putExtra("pathArrayList", paths)
                .putExtra("inputType", "camera").putExtra("id_type_name", "Passport");
        IdCardActivity cards = (IdCardActivity) AppStart.launch(intent);
        until(() -> cards.cards.size() == 2);
        // A passport page holds one centred card: two cards take two pages.
        assertEquals(1, cards.regions.size());
        assertEquals(2, cards.pageBuilder.getPageCount());
        // 3x3 repeats both cards over one page; 1x2 puts them side by side.
        RecyclerView layouts = cards.findViewById(R.id.rvLayouts);
        layouts.scrollToPosition(11);
        AppStart.idle();
        layouts.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.backgroundimg).performClick();
        assertEquals(9, cards.regions.size());
        assertEquals(1, cards.pageBuilder.getPageCount());
        assertEquals(0, cards.pageBuilder.cardAt(0, 8));
        layouts.scrollToPosition(5);
        AppStart.idle();
        layouts.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.backgroundimg).performClick();
        Bitmap page = cards.pageBuilder.renderPage(0, IdCardActivity.PAGE_WIDTH);
        assertTrue(reddish(page.getPixel(page.getWidth() / 4, page.getHeight() / 2)));
        assertTrue(Color.blue(page.getPixel(page.getWidth() * 3 / 4, page.getHeight() / 2)) > 200);
    }

    /** A card that cannot be read fails the set: the error shows, not the other card alone. */
    @Test
    public void anUnreadableCardShowsTheErrorInsteadOfTheOtherCardAlone() throws Exception {
        File front = new File(app.getCacheDir(), "front.jpg");
        java.nio.file.Files.write(front.toPath(), jpeg(Color.RED));
        ArrayList<String> paths = new ArrayList<>(List.of(front.getPath(), new File(app.getCacheDir(), "back.jpg").getPath()));
        IdCardActivity cards = (IdCardActivity) AppStart.launch(new Intent(app, IdCardActivity.class).putExtra("pathArrayList", paths)
                .putExtra("inputType", "camera").putExtra("id_type_name", "ID Card"));
        String error = app.getString(R.string.something_wrong_message);
        until(() -> !cards.cards.isEmpty() || (ShadowDialog.getLatestDialog() instanceof AlertDialog
                && error.equals(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString())));
        assertTrue(cards.cards.isEmpty());
    }

    @Test
    public void aPassportTakesOneShotAndRetakeReopensTheCameraOnTheChosenCard() throws Exception {
        CameraActivity camera = openCamera();
        pickModule(camera, 1);
        ((android.view.ViewGroup) camera.findViewById(R.id.card_group_selection)).getChildAt(2).performClick();
        camera.findViewById(R.id.make_it_now_btn).performClick();
        tap(camera.findViewById(R.id.shutter_button));
        assertEquals("Passport", shadowOf(camera).getResultIntent().getStringExtra("id_type_name"));
        Intent layout = handBack(camera);
        IdCardActivity cards = (IdCardActivity) AppStart.launch(layout);
        until(() -> cards.cards.size() == 1);

        cards.findViewById(R.id.loutRetake).performClick();
        AppStart.idle();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetGrid);
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        types.layout(0, 0, 1080, 1000);
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppStart.idle();
        assertTrue(cards.isFinishing());
        shadowOf(home).receiveResult(layout, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        AppStart.idle();
        Intent reopen = AppStart.nextStarted(app);
        CameraActivity again = (CameraActivity) AppStart.launch(reopen);
        settle();
        frames(again);
        assertEquals(1, again.presenter.captureMode);
        assertEquals("ID Card", again.presenter.idType);
        assertEquals(View.VISIBLE, again.findViewById(R.id.idCardView).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.shutter_button).getVisibility());
        assertEquals(again.getString(R.string.front_page), ((TextView) again.findViewById(R.id.idCardTxt)).getText().toString());
    }
}
