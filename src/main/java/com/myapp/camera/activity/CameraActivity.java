/*
 * Runs a camera screen. onCreate checks the camera permission, then InitTask prepares preferences
 * and counts cameras before RestartTask builds the views, controller and presenter on the UI
 * thread and replays onResume. Until that happens cameraHelper and presenter are null, and pause,
 * resume and back check for this and fall back to plain superclass behaviour. Pause and resume
 * wrap the superclass call with the helper's camera work and drop or register the light sensor,
 * whose readings drive the lowLight flag. Captured JPEG bytes are decoded, rotated, saved and
 * passed back to the presenter as a thumbnail.
 */
package com.myapp.camera.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import app.layout.DimenUtils;
import app.scan.DateFormats;

import app.camera.compat.AppInitializer;
import app.camera.compat.BackupScheduler;
import app.camera.compat.BannerController;
import app.camera.compat.CameraPermission;
import app.camera.compat.CameraPrefs;
import app.camera.compat.HandlerHook;
import app.camera.compat.LocationHelper;
import app.camera.compat.TaskRunner;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.camera.view.CameraController;
import com.myapp.camera.view.ModulePicker;

import app.onboard.OnboardingActivity;

import app.scan.DialogHelper;
import app.scan.FileHelper2;

import locale.LocaleHelper;

import core.CameraHelper;
import core.CameraManager;

import app.capture.CameraScreen;

import jobs.JobCancelRunner;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends OnboardingActivity
        implements ModulePicker.ModuleSelectedListener, SensorEventListener {

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * initViews sets currentZoom from the first entry, so zoom starts at 1.
     */
    public static final int[] zoomLevels = new int[]{1, 18, 34, 52, 105};
    /**
     * Set by InitTask from Camera.getNumberOfCameras, shared by every instance because it is
     * static.
     */
    public static int cameraCount;

    public CameraScreen presenter;
    public ModulePicker modulePicker;
    public CameraHelper cameraHelper;
    public SensorManager sensorManager;
    public Sensor lightSensor;

    public int currentZoom;

    /**
     * Both hold 1 until onCreate reads the real screen size through DimenUtils.
     */
    public int screenWidth = 1;
    public int screenHeight = 1;

    /**
     * Written only by onSensorChanged while camera 1 is open; otherwise it keeps its last
     * value.
     */
    public boolean lowLight;

    public View cameraRoot;

    /**
     * Turns each camera failure callback into a user message through CameraPermission.
     */
    public CameraManager.CameraEventListener errorListener = new CameraErrorListener();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Hardware acceleration is requested before super.onCreate and before any content view is
        // attached.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Device rotation crossfades instead of animating the window.
        attrs.rotationAnimation = WindowManager.LayoutParams.ROTATION_ANIMATION_CROSSFADE;
        getWindow().setAttributes(attrs);

        setContentView(R.layout.activity_camera);

        screenWidth = DimenUtils.getScreenWidth(this);
        screenHeight = DimenUtils.getScreenHeight(this);

        // Runtime permissions exist only from API 23. Older releases grant at install, so init
        // starts at once. Request code 1 is answered in onRequestPermissionsResult, which starts
        // InitTask on a grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permCheckList = new String[]{Manifest.permission.CAMERA};
            if (hasMissingPermission(this, permCheckList)) {
                requestPermissions(permCheckList, 1);
            } else {
                TaskRunner.execute(new InitTask());
            }
        } else {
            TaskRunner.execute(new InitTask());
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // Every resource lookup by the activity goes through the context that LocaleHelper
        // returns.
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        cameraHelper.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPause() {
        if (cameraHelper != null) {
            if (presenter != null) {
                presenter.onPause();
                // 4 is the value of View.INVISIBLE, so the preview is hidden while paused.
                presenter.setPreviewVisibility(4);
            }

            TaskRunner.execute(new UnregisterSensorTask());

            // The camera's pause work brackets super.onPause: pause runs first, destroy runs
            // after.
            cameraHelper.pause();

            super.onPause();

            // The helper is destroyed on each pause, after the superclass has paused.
            cameraHelper.destroy();
            // The banner is switched off while paused when HD preview is on, and onResume switches
            // it back on.
            if (CameraPrefs.getInstance().isHdPreview()) {
                BannerController.setEnabled(this, false);
            }
        } else {
            super.onPause();
        }
    }

    @Override
    public void onResume() {
        if (cameraHelper != null) {
            if (presenter != null) {
                presenter.onResume();
            }

            // This mirrors onPause: unpause runs before super.onResume, and the mode reset and
            // sensor registration run after it.
            cameraHelper.unpause();

            super.onResume();

            cameraHelper.resetToPhotoMode();
            TaskRunner.execute(new RegisterSensorTask());

            // Location is requested only on API 23 and up, and only when the stored setting equals
            // the on-value string.
            if (CameraPrefs.getInstance().getRecordLocation(this).
                    equals(getString(R.string.setting_on_value)) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LocationHelper.getInstance().requestLocation(this);
            }

            // The first-run flag is cleared on any resume that has a camera helper.
            CameraPrefs.getInstance().setFirstRun(false);

            if (CameraPrefs.getInstance().isHdPreview()) {
                BannerController.setEnabled(this, true);
            }
        } else {
            super.onResume();
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        if (cameraHelper != null) {
            // Every touch or key interaction is passed to the helper once it exists.
            cameraHelper.onActivityResumed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BackupScheduler.cancel();
    }

    public class UnregisterSensorTask implements Runnable {

        @Override
        public void run() {
            getContentResolver().getPersistedUriPermissions();
            // lightSensor stays null until RegisterSensorTask finds one, so devices without a
            // light sensor skip this.
            if (sensorManager != null && lightSensor != null) {
                sensorManager.unregisterListener(CameraActivity.this);
            }
        }
    }

    public class RegisterSensorTask implements Runnable {

        @Override
        public void run() {
            // sensorManager is set in initViews next to cameraHelper, and this task starts from
            // onResume only when cameraHelper is non-null.
            lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            if (sensorManager != null && lightSensor != null) {
                // 3 is the value of SensorManager.SENSOR_DELAY_NORMAL.
                sensorManager.registerListener(CameraActivity.this, lightSensor, 3);
            }
        }
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        // Acts only for camera 1 and for the sensor type that RegisterSensorTask registers.
        if (!(cameraHelper.getCameraId() != 1 || event.sensor.getType() != Sensor.TYPE_LIGHT)) {
            // values[0] is the light level in lux. A reading of 3.0 or exactly 5.0 sets lowLight,
            // while 5.1 clears it.
            if (event.values[0] > 5.0f) {
                lowLight = false;
            } else {
                lowLight = true;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public CameraManager.CameraEventListener getErrorListener() {
        return errorListener;
    }

    public ModulePicker getModulePicker() {
        return modulePicker;
    }

    public int getCurrentZoom() {
        return currentZoom;
    }

    public boolean isLowLight() {
        return lowLight;
    }

    /**
     * currentZoom is left unchanged; val goes straight to the presenter's setPreviewVisibility.
     */
    public void setZoom(int val) {
        presenter.setPreviewVisibility(val);
    }

    /**
     * Started through TaskRunner, and its view work is posted back with runOnUiThread.
     */
    public class InitTask implements Runnable {

        @Override
        public void run() {
            HandlerHook.install();
            // Preferences are initialised before migrateIfNeeded runs on them.
            CameraPrefs.getInstance().init(CameraActivity.this);
            CameraPrefs.getInstance().migrateIfNeeded();
            JobCancelRunner.runCancelers(CameraActivity.this);

            CameraPermission.prepare(CameraActivity.this);

            cameraCount = Camera.getNumberOfCameras();

            // The activity's own onResume may already have run while cameraHelper was null and
            // skipped all camera setup, so RestartTask calls it again after building the views.
            runOnUiThread(new RestartTask());
        }

        public class RestartTask implements Runnable {

            @Override
            public void run() {
                initViews();
                onResume();
            }
        }
    }

    /**
     * Errors and open failures share the cannot-connect message, and a disabled camera gets its
     * own.
     */
    public class CameraErrorListener implements CameraManager.CameraEventListener {

        @Override
        public void onCameraError(int error) {
            CameraPermission.showMessage(CameraActivity.this, R.string.cannot_connect_camera);
        }

        @Override
        public void onCameraDisabled(int error) {
            CameraPermission.showMessage(CameraActivity.this, R.string.camera_disabled);
        }

        @Override
        public void onCameraOpenFailure(CameraManager c) {
            CameraPermission.showMessage(CameraActivity.this, R.string.cannot_connect_camera);
        }
    }

    /**
     * Returns true as soon as one permission is not granted; for example, {CAMERA} denied gives
     * true. It returns false below API 23, for a null context or array, and for an empty array.
     */
    public final boolean hasMissingPermission(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        if (context == null || permissions == null) {
            return false;
        }
        for (String s : permissions) {
            if (ContextCompat.checkSelfPermission(context, s) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A cancelled request delivers empty result arrays
        if (permissions.length == 0 || grantResults.length == 0) {
            return;
        }

        // Only the first entry is examined, and the request code is not checked. A grant starts
        // InitTask. A denial with no rationale to show opens the dialog with "finish". A denial
        // that still allows a rationale does nothing.
        if (permissions[0].equals(Manifest.permission.CAMERA) &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            TaskRunner.execute(new InitTask());
        } else if (permissions[0].equals(Manifest.permission.CAMERA) &&
                !shouldShowRequestPermissionRationale(permissions[0])) {
            DialogHelper.getInstance().showPermissionDialogWithMessage(this, "finish");
        }
    }

    /**
     * Must run on the UI thread because it looks up views. The controller is created and
     * initialised before the presenter, which receives it.
     */
    public void initViews() {
        modulePicker = findViewById(R.id.module_picker);
        modulePicker.setModuleSelectedListener(this);

        cameraRoot = findViewById(R.id.camera_root);

        cameraHelper = new CameraController();
        cameraHelper.init(this, cameraRoot);

        AppInitializer.getInstance().init(getApplicationContext());

        currentZoom = zoomLevels[0];

        // Kept here so RegisterSensorTask can look up the light sensor when onResume runs.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        presenter = new CameraScreen(this, cameraHelper, modulePicker, baseDelegate);
    }

    @Override
    public void onModuleSelected(int module) {
        presenter.confirmModuleSwitch(module);
    }

    @Override
    public void onModuleSettled(int module) {
        presenter.setCaptureType(module);
    }

    /**
     * When the presenter's signFlag is set, it gets the decoded bitmap and the orientation and
     * handles them itself. Otherwise the bitmap is rotated, saved in full and shrunk for the
     * presenter.
     */
    public void saveCapturedImage(int orientation, byte[] data) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        Bitmap bitmap =
                BitmapFactory.decodeByteArray(data, 0, data.length, opts);

        if (presenter.signFlag) {
            presenter.cropAndSave(bitmap, orientation);
        } else {
            if (orientation != 0) {
                Matrix matrix = new Matrix();
                // Rotation in degrees; a 4000x3000 frame at 90 becomes 3000x4000.
                matrix.preRotate(orientation);

                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            }
            // The name is "CAMDEMO" plus a timestamp plus ".jpg", under the directory that
            // FileHelper2 supplies.
            String saveFile = FileHelper2.getFilePath("CAMDEMO" + DateFormats.getFileTimestamp() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(saveFile)) {
                // Quality 100. A failed write is only printed, and the thumbnail and path still go
                // to the presenter.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The thumbnail is forced to 100x100 whatever the aspect ratio, so a 3000x4000 image
            // is squeezed into a square.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
            presenter.onPhotoResult(scaledBitmap, saveFile);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for request code 3 are consumed here and never reach the superclass.
        if (requestCode == 3) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // Back is left to the presenter once the camera is set up; before that it closes the
        // screen.
        if (presenter != null) {
            // The presenter's confirmModeChange decides what Back does.
            presenter.confirmModeChange();
        } else {
            finish();
        }
    }

}
