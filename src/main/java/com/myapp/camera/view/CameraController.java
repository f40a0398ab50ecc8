/*
 * Drives one Android Camera device for a photo screen. It opens the device, builds preview and
 * picture sizes, flash, exposure and focus settings from stored preferences, starts the preview on
 * the UI's SurfaceTexture, and turns shutter presses into autofocus, an optional timer delay and a
 * JPEG capture. Lifecycle and UI events arrive through the CameraHelper, CameraHost and
 * FocusManager listener methods, and camera results return through inner listener classes. These
 * paths share the int state (0 after stopPreview, 1 once preview runs, 2 during an onPreviewReady
 * autofocus, 3 after capture), the cached Parameters, and flags such as paused, focusAllowed and
 * shutterPending. Delayed work runs on a main-looper handler keyed by message codes. init must run
 * before start, because start needs the activity, the UI and the camera id.
 */
package com.myapp.camera.view;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;

import app.camera.compat.BackupScheduler;
import app.camera.compat.CameraPermission;
import app.camera.compat.CameraPrefs;
import compat.CameraRegistry;
import compat.CameraSelector;
import compat.FrameBuffer;
import compat.PreferenceInflater;
import app.camera.compat.TaskRunner;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.camera.activity.CameraActivity;
import com.myapp.camera.qrCode.CodeScannerView;

import core.CameraHelper;
import core.CameraHost;
import core.CameraManager;

import exif.ExifReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class CameraController implements CameraHelper, CameraHost, FocusManager.FocusListener {
    public CameraActivity activity;
    public CameraUi uiController;
    public PreferenceInflater preferenceManager;
    public CameraPreferenceGroup preferenceGroup;
    public CameraSelector settings;
    public CameraManager.CameraDevice cameraDevice;
    public Camera.Parameters parameters;
    public Camera.Parameters supportedParams;
    public CodeScannerView scannerView;
    public final AutoFocusCallback autoFocusCallback;
    /**
     * Held as Object and cast to CameraManager.FocusMovingListener only when it is registered in
     * applyContinuousFocus.
     */
    public final Object focusCallback;
    public final FrameBuffer frameBuffer;
    public final Handler handler;
    public FocusManager focusManager;
    public int cameraId;
    public int displayOrientation;
    public int deviceOrientation;
    public Runnable autoFocusRunnable;
    public boolean initialized;
    public long captureTime;
    public int jpegRotation;
    /**
     * Starts at -1 and is passed unchanged to getJpegRotation in capturePhoto.
     */
    public int pendingRotation;
    public boolean previewStarted;
    public long startTime;
    /**
     * 0 disables the shutter and blocks touch focus; 3 blocks a second takePicture. setState keeps
     * the shutter button in step with this value.
     */
    public int state;
    public TimestampList timestamps;
    /**
     * Bitmask of deferred applyParameters flags: 1 turns off the recording hint, 2 reapplies zoom,
     * 4 reruns configureParameters. Flags accumulate until requestParams can apply them.
     */
    public int pendingParams;
    public boolean focusAllowed;

    public int focusState;
    public boolean paused;
    public boolean frontFacing;
    public int zoomValue;
    public boolean shutterPending;
    public boolean faceMeteringActive;
    public boolean focusAreaSupported;
    public boolean meteringAreaSupported;
    public boolean aeLockSupported;
    public boolean awbLockSupported;
    public boolean continuousFocusSupported;


    public CameraController() {
        this.autoFocusCallback = new AutoFocusCallback();
        this.focusCallback = new FocusMovingCallback();
        this.frameBuffer = new FrameBuffer();
        this.handler = new MessageHandler();
        this.autoFocusRunnable = new AutoFocusRunnable();
        this.focusAllowed = true;
        this.faceMeteringActive = false;
        this.shutterPending = false;
        this.previewStarted = false;
        this.pendingRotation = -1;
        this.focusState = -1;
        this.state = 0;
    }

    /**
     * CameraPermission.getSavedCameraId returns -1 when no id is stored; the default then comes
     * from the selector's camera list.
     */
    public final int resolveCameraId(final CameraSelector list) {
        int id = CameraPermission.getSavedCameraId(this.activity);
        if (id == -1) {
            id = PreferenceInflater.getDefaultCameraId(list);
        }
        return id;
    }

    /**
     * Parameters may be applied right away when this returns true: in state 0 or 1, or while the
     * focus manager reports active focus and the state is not 4. Otherwise requestParams postpones
     * them.
     */
    public boolean isCapturing() {
        return this.state == 1 || this.state == 0 || (this.focusManager != null && this.focusManager.isFocusActive() && this.state != 4);
    }

    /**
     * Keeps the device's parameters as supportedParams for the preference inflater, and records
     * which focus, metering and lock features later apply* calls may use.
     */
    public final void readCapabilities() {
        final Camera.Parameters params = this.cameraDevice.getParameters();
        this.supportedParams = params;
        this.focusAreaSupported = CameraPermission.supportsFocusAreas(params);
        this.meteringAreaSupported = CameraPermission.supportsMeteringAreas(this.supportedParams);
        this.aeLockSupported = CameraPermission.supportsAeLock(this.supportedParams);
        this.awbLockSupported = CameraPermission.supportsAwbLock(this.supportedParams);
        // Only "continuous-picture" enables the focus-moving listener set up in
        // applyContinuousFocus.
        this.continuousFocusSupported = this.supportedParams.getSupportedFocusModes().contains("continuous-picture");
    }

    /**
     * If a manager already exists it is only released and the field keeps it; a new one is built
     * only when the field is null, which is the only case in which openCamera calls this.
     */
    public final void createFocusManager() {
        if (this.focusManager != null) {
            this.focusManager.release();
        } else {
            this.frontFacing = (CameraRegistry.getInstance().getCameraInfos()[this.cameraId].facing == Camera.CameraInfo.CAMERA_FACING_FRONT);
            final Resources res = this.activity.getResources();
            this.focusManager = new FocusManager(res.getStringArray(R.array.pref_camera_focusmode_default_array),
                    this.supportedParams, this, this.frontFacing, this.activity.getMainLooper(), this.uiController);
        }
    }

    /**
     * Rebuilds the cached parameters in a fixed order: lock and area settings from the focus
     * manager, preview size, JPEG quality and picture size, exposure compensation, flash, then
     * focus mode. It always returns false.
     */
    public boolean configureParameters() {
        applyAutoExposureLock();
        applyAwbLock();
        applyFocusAreas();
        applyMeteringAreas();
        // Maps the stored preview mode to a width/height ratio: 0 gives 4:3, 1 gives 16:9, -1
        // gives square, and any other value uses the screen ratio (for example 2400/1080 ≈ 2.22).
        int ratioMode = CameraPrefs.getInstance().getPreviewResolution(this.cameraId);
        float targetRatio;
        if (ratioMode == 0) {
            targetRatio = 1.3333334f;
        } else if (ratioMode == 1) {
            targetRatio = 1.7777778f;
        } else if (ratioMode == -1) {
            targetRatio = 1.0f;
        } else {
            targetRatio = ((float) this.activity.screenHeight) / this.activity.screenWidth;
        }
        Camera.Size bestSize = CameraPermission.getOptimalSize(this.parameters.getSupportedPreviewSizes(),targetRatio);
        Camera.Size currentSize = this.parameters.getPreviewSize();

        if (!currentSize.equals(bestSize)) {
            Log.i("sizeeeeeeeee",String.valueOf(bestSize.width)+"=========="+String.valueOf(bestSize.height));
            this.parameters.setPreviewSize(bestSize.width, bestSize.height);
            // On the handler's main looper the preview is restarted through refreshFocus so the
            // new size takes effect; on any other thread the parameters are only pushed to the
            // device. Either way the cached copy is then re-read from the device.
            if (this.handler.getLooper() == Looper.myLooper()) {
                refreshFocus();
            } else {
                this.cameraDevice.applyParameters(this.parameters);
            }
            this.parameters = this.cameraDevice.getParameters();
        }


        if (bestSize.width != 0 && bestSize.height != 0) {
            this.uiController.setAspectRatio(ratioMode);
        }

        this.parameters.setJpegQuality(CameraPrefs.getInstance().getImageQuality());
        // A saved size is stored as "WxH". For example, "4000x3000" gives a ratio of 1.3333. With
        // ratio mode 0 that is within 0.01 of 4:3, so the size is reused and targetRatio becomes
        // 0, which skips the search below.
        String savedSize = CameraPrefs.getInstance().getNormalPictureSize(this.cameraId);
        // A saved picture size is reused when its aspect ratio matches; otherwise the closest supported size is chosen
        if (TextUtils.isEmpty(savedSize)) {
            // With nothing saved, the search targets the screen ratio, whatever the preview mode
            // was.
            targetRatio = ((float) this.activity.screenHeight) / this.activity.screenWidth;
        } else {
            String[] parts = savedSize.split("x");
            if (Math.abs(targetRatio - ((float) Integer.parseInt(parts[0])) / Integer.parseInt(parts[1])) < 0.01d) {
                this.parameters.setPictureSize(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
                targetRatio = 0.0f;
            }
        }
        if (targetRatio != 0.0f) {
            List<Camera.Size> supportedSizes = this.parameters.getSupportedPictureSizes();

            ArrayList<Camera.Size> filteredList = new ArrayList<>();
            for (Camera.Size eachSize : supportedSizes) {
                // Sizes with either side under 480 px are dropped. The rest are kept if they are
                // exactly 4:3, 1:1 or 16:9, or within 0.01 of the target ratio.
                if (eachSize.height < 480 || eachSize.width < 480) {
                    continue;
                }
                float sizeRatio = ((float) eachSize.width) / eachSize.height;
                if (sizeRatio == 1.3333334f || sizeRatio == 1.0f || sizeRatio == 1.7777778f || Math.abs(sizeRatio - targetRatio) < 0.01d) {

                    filteredList.add(eachSize);
                }
            }

            // Picks the kept size whose ratio is closest to the target, starting from a very large
            // difference; on ties the earlier size in the device list wins. The choice is then
            // saved so the next call can reuse it.
            Camera.Size defaultRatio = null;
            float minDiff = 2.1474836E9f;
            for (Camera.Size listn : filteredList) {
                float difference = Math.abs(((float) listn.width) / listn.height - targetRatio);
                if (difference < minDiff) {
                    minDiff = difference;
                    defaultRatio = listn;
                }
            }
            this.parameters.setPictureSize(defaultRatio.width, defaultRatio.height);
            CameraPrefs.getInstance().setNormalPictureSize(defaultRatio.width + "x" + defaultRatio.height, this.cameraId);
        }
        // The stored compensation is applied only when it lies in the device's min..max range;
        // otherwise the current value stays.
        int compensationValue = PreferenceInflater.getExposureCompensation(this.settings);
        int maxCompensation = this.parameters.getMaxExposureCompensation();
        if (compensationValue >= this.parameters.getMinExposureCompensation() && compensationValue <= maxCompensation) {
            this.parameters.setExposureCompensation(compensationValue);
        }

        String flashMode = CameraPrefs.getInstance().getFlashMode();
        List<String> availableFlashModes = this.parameters.getSupportedFlashModes();
        // Flash is set only when the device lists "on" as a mode. The button's Boolean tag records
        // whether flash is available.
        if (availableFlashModes != null && availableFlashModes.contains("on")) {
            this.parameters.setFlashMode(flashMode);
            this.uiController.flashButton.setTag(Boolean.TRUE);
        } else {
            this.uiController.flashButton.setTag(Boolean.FALSE);
        }
        this.parameters.setFocusMode(this.focusManager.getFocusMode());
        if (this.continuousFocusSupported) {
            applyContinuousFocus();
        }
        return false;
    }

    /**
     * In continuous-picture mode, focus-moving events are delivered on the main handler to
     * FocusMovingCallback; in any other mode the listener is cleared.
     */
    public final void applyContinuousFocus() {
        if (this.parameters.getFocusMode().equals("continuous-picture")) {
            cameraDevice.setFocusMovingListener(handler, (CameraManager.FocusMovingListener) focusCallback);
        } else {
            cameraDevice.setFocusMovingListener(null, null);
        }
    }

    public final void applyZoom() {
        if (this.parameters.isZoomSupported()) {
            this.parameters.setZoom(zoomValue);
        }
    }

    public final void applyFocusAreas() {
        if (this.focusAreaSupported) {
            this.parameters.setFocusAreas(this.focusManager.getFocusAreas());
        }
    }

    public final void applyMeteringAreas() {
        if (this.meteringAreaSupported) {
            this.parameters.setMeteringAreas(this.focusManager.getMeteringAreas());
        }
    }

    public final void applyAutoExposureLock() {
        if (this.aeLockSupported) {
            this.parameters.setAutoExposureLock(this.focusManager.isAeLocked());
        }
    }

    /**
     * Marks the preview as running, then 50 ms later checks face detection and runs
     * CaptureRunnable. The activity zoom is reset to 0.
     */
    public final void startPreview() {
        setState(1);
        handler.postDelayed(new HideBarsTask(), 50);
        handler.postDelayed(new CaptureRunnable(), 50);
        activity.setZoom(0);
    }

    public final void applyAwbLock() {
        if (this.awbLockSupported) {
            this.parameters.setAutoWhiteBalanceLock(this.focusManager.isAeLocked());
        }
    }

    /**
     * Each bit of flags selects one step (1, 2, 4), and -1 selects all of them. The cached
     * parameters are then pushed to the device, if one is open.
     */
    public final void applyParameters(int flags) {
        if ((flags & 1) != 0) {
            disableRecordingHint();
        }
        if ((flags & 2) != 0) {
            applyZoom();
        }
        if ((flags & 4) != 0) {
            configureParameters();
        }
        if (this.cameraDevice != null) {
            this.cameraDevice.applyParameters(this.parameters);
        }
    }

    /**
     * Derives the preview rotation from the device orientation and the camera id, then passes the
     * same value to the UI, the focus manager and the device so that all three agree.
     */
    public final void updateOrientation() {
        this.deviceOrientation = CameraPermission.getDeviceOrientation(this.activity);
        int previewOrientation = CameraPermission.getDisplayOrientation(this.deviceOrientation, this.cameraId);
        this.displayOrientation = previewOrientation;

        this.uiController.setDisplayOrientation(previewOrientation);
        final FocusManager focusObj = this.focusManager;
        Log.i("minall",String.valueOf(deviceOrientation));
        Log.i("minall",String.valueOf(displayOrientation));
        if (focusObj != null) {
            focusObj.setDisplayOrientation(this.displayOrientation);
        }
        if (this.cameraDevice != null) {
            this.cameraDevice.setDisplayOrientation(previewOrientation);
        }
    }


    public void clearFocusIndicator() {
        this.uiController.clearFocusRing();
    }

    /**
     * Zoom restarts at 0 on each open. The first successful open queues message 2 to build the UI;
     * later opens only reset timestamps and the UI from the new parameters.
     */
    public void start() {
        this.zoomValue = 0;
        if (openCamera()) {
            if (!this.initialized) {
                this.handler.sendEmptyMessage(2);
            } else {
                this.resetSettings();
            }
            this.keepScreenOn();
        }
    }

    @Override
    public void resetToPhotoMode() {
        this.start();
        this.uiController.shutterButton.setMode(ShutterButton.ShutterMode.PHOTO);
    }

    public final void resetSettings() {
        this.timestamps = new TimestampList();
        this.uiController.reinitializeUi(this.parameters);
    }

    /**
     * Queues a configureParameters pass (flag 4) and hides the controls; it does nothing while
     * paused.
     */
    public void startFocus() {
        if (!this.paused) {
            requestParams(4);
            uiController.hideControls();
        }
    }

    public void refreshFocus() {
        this.focusManager.setFocusAllowed(true);
        this.startPreviewSurface();
    }

    /**
     * Writes "0" to the inflated preference before reapplying, so loadPreferences must have run
     * first.
     */
    public void resetSettingsImmediate() {
        this.preferenceManager.getPreference().setValue("0");
        this.startFocus();
    }

    /**
     * Returns false, with no other change, if the device cannot be opened. On success it applies
     * every parameter group, queues message 8 to load preferences, starts the preview, and records
     * startTime so refreshOrientation keeps polling for 5 seconds.
     */
    public boolean openCamera() {
        this.cameraDevice = CameraPermission.openCameraDevice(this.activity, this.cameraId, this.handler, this.activity.getErrorListener());
        if (this.cameraDevice == null) {
            return false;
        }
        this.parameters = this.cameraDevice.getParameters();
        this.readCapabilities();

        if (this.focusManager == null) {
            this.createFocusManager();
        }
        this.applyParameters(-1);
        this.handler.sendEmptyMessage(8);
        this.previewStarted = true;
        this.startPreviewSurface();
        this.startTime = SystemClock.uptimeMillis();
        this.refreshOrientation();
        return true;

    }

    @Override
    public void pause() {
        // Drops any pending long-press or post-restart shutter retry before the controller is
        // marked paused.
        this.handler.removeCallbacks(this.autoFocusRunnable);
        this.paused = true;

        if (CameraPrefs.getInstance().isVoiceControlEnabled(activity)) {
            uiController.shutterButton.stopSpin();
        }
    }

    @Override
    public void unpause() {
        this.paused = false;
    }

    @Override
    public void destroy() {
        // Setting this static flag means the next timer shot takes the first-press branch of
        // startCountdown again.
        FocusManager.captureRequested = true;
        // Autofocus is cancelled before stopPreview, because stopPreview sets state 0 and the
        // check would then fail.
        if (this.cameraDevice != null && this.state != 0) {
            this.cameraDevice.cancelAutoFocus();
        }
        this.stopPreview();
        this.timestamps = null;
        this.handler.removeCallbacksAndMessages(null);
        this.releaseCamera();
        this.releaseScreenOn();
        this.uiController.releaseUi();
        this.focusState = -1;
        if (this.focusManager != null) {
            this.focusManager.release();
        }
    }

    /**
     * Uses the same gating as tryAutoFocus. focusAllowed is restored only when neither delay
     * message 15 nor 17 is still queued.
     */
    @Override
    public boolean canShutter() {
        this.handler.removeCallbacks(this.autoFocusRunnable);
        if (!this.handler.hasMessages(15) && !this.handler.hasMessages(17)) {
            this.focusAllowed = true;
        }
        return !this.paused && this.state != 4 && this.state != 0 && this.focusAllowed;
    }

    /**
     * getTimerSeconds is parsed as an int, so a non-numeric value throws NumberFormatException.
     * The zoom check compares against the first entry of CameraActivity.zoomLevels.
     */
    public void startCountdown() {
        int delay = Integer.parseInt(CameraPrefs.getInstance().getTimerSeconds());
        boolean zoomHigh = activity.getCurrentZoom() != CameraActivity.zoomLevels[0];

        // With a timer set and the static flag raised, the first press only clears the flag and
        // blocks shutters for 500 ms. The actual shot happens on the next call.
        if (delay > 0 && FocusManager.captureRequested) {
            FocusManager.captureRequested = false;
            this.focusAllowed = false;
            this.handler.sendEmptyMessageDelayed(15, 500);
            return;
        }
        if (delay > 0) {
            this.restartPreview();
        } else {
            this.shutterPending = false;
            // If doSnap returns false, message 17 restores the controls and refocuses the centre
            // 300 ms later when zoomed, or 1000 ms later otherwise.
            if (!this.focusManager.doSnap()) {
                this.handler.sendEmptyMessageDelayed(17, zoomHigh ? 300 : 1000);
            }
        }
        // Blocks further shots until message 15 arrives 300 ms later.
        this.focusAllowed = false;
        this.handler.sendEmptyMessageDelayed(15, 300);
    }

    public void tryAutoFocus() {
        this.handler.removeCallbacks(this.autoFocusRunnable);
        if (!this.handler.hasMessages(15) && !this.handler.hasMessages(17)) {
            this.focusAllowed = true;
        }
        if (!this.paused && this.state != 4 && this.state != 0 && this.focusAllowed) {
            // When the focus manager can still autofocus, or a capture is in progress, the request
            // is only remembered. startPreviewSurface then posts autoFocusRunnable once the
            // preview restarts.
            if (!this.focusManager.canAutoFocus() && this.state != 3) {
                this.startCountdown();
            } else {
                this.shutterPending = true;
            }
        }
    }

    /**
     * Removing message 3 before resending it restarts the 120000 ms (two-minute) timer after which
     * the window flag is cleared again.
     */
    public final void keepScreenOn() {
        this.handler.removeMessages(3);
        this.activity.getWindow().addFlags(128);
        this.handler.sendEmptyMessageDelayed(3, 120000L);
    }

    public final void releaseScreenOn() {
        this.handler.removeMessages(3);
        this.activity.getWindow().clearFlags(128);
    }

    /**
     * Flags are ORed into pendingParams. If the device may not take parameters yet, message 4 is
     * queued once, 1000 ms out, and calls this with 0 to retry the whole accumulated mask. With no
     * open device, the mask is cleared without being applied.
     */
    public void requestParams(int flags) {
        this.pendingParams |= flags;
        if (this.cameraDevice != null) {
            if (!this.isCapturing()) {
                if (!this.handler.hasMessages(4)) {
                    this.handler.sendEmptyMessageDelayed(4, 1000);
                }
                return;
            }
            this.applyParameters(this.pendingParams);
        }
        this.pendingParams = 0;
    }

    public final void disableRecordingHint() {
        this.parameters.set("recording-hint", "false");
    }

    /**
     * The shutter is enabled for every state except 0, 3 and 4.
     */
    public void setState(int state) {
        this.state = state;
        CameraUi ui = this.uiController;
        if (state == 0 || state == 3 || state == 4) {
            ui.setShutterEnabled(false);
        } else {
            ui.setShutterEnabled(true);
        }
    }

    @Override
    public void cancelFocus() {
        this.cameraDevice.cancelAutoFocus();
        this.setState(1);
        applyParameters(4);
    }

    /**
     * Rotation is set and pushed before takePictureWithShutter, so the JPEG carries it. The shot
     * is logged in timestamps, and state 3 blocks takePicture until preview restarts.
     */
    public void capturePhoto() {
        long now = System.currentTimeMillis();
        this.captureTime = now;
        int jpegRotation = CameraPermission.getJpegRotation(this.cameraId, this.pendingRotation);
        this.jpegRotation = jpegRotation;
        Log.i("ssssssssss",String.valueOf(jpegRotation));
        this.parameters.setRotation(jpegRotation);
        this.cameraDevice.applyParameters(this.parameters);
        this.uiController.updateCameraUi(false, this.cameraId, this.activity.isLowLight());
        this.cameraDevice.takePictureWithShutter(this.handler, new ShutterCallback(), new PictureCallback());
        this.timestamps.addTimestamp(now);
        this.faceMeteringActive = false;
        this.setState(3);
    }

    /**
     * Re-checks the device orientation and reschedules itself every 100 ms until 5000 ms have
     * passed since startTime.
     */
    public void refreshOrientation() {
        if (CameraPermission.getDeviceOrientation(this.activity) != this.deviceOrientation) {
            this.updateOrientation();
        }
        if (SystemClock.uptimeMillis() - this.startTime < 5000L) {
            this.handler.postDelayed(new RetryRunnable(), 100);
        }
    }

    public void restartPreview() {
        this.uiController.focusIndicator.setVisible(false);
        boolean wasScaled = false;
        this.shutterPending = false;
        if (activity.getCurrentZoom() != CameraActivity.zoomLevels[0]) {
            wasScaled = true;
        }
        // The same fallback as in startCountdown: without a snap, message 17 refocuses after 300
        // ms when zoomed and 1000 ms otherwise.
        if (!this.focusManager.doSnap()) {
            this.handler.sendEmptyMessageDelayed(17, wasScaled ? 300 : 1000);
        }
        this.focusManager.resumeFocus();
    }

    /**
     * Needs all of: not paused, an open device, an available texture, and previewStarted. An
     * earlier preview is stopped first, so settings and orientation are applied to a stopped
     * camera before startPreview.
     */
    public final void startPreviewSurface() {
        if (!this.paused && this.cameraDevice != null) {
            SurfaceTexture texture = this.uiController.getSurfaceTexture();
            if (texture == null) {
                return;
            }
            if (!this.previewStarted) {
                return;
            }
            this.cameraDevice.setPreviewBuffer(this.frameBuffer);
            if (this.state != 0) {
                this.stopPreview();
            }
            this.updateOrientation();
            // Unless a shutter request is pending, any running continuous autofocus is cancelled
            // and the focus lock is released. A pending request keeps its focus for the
            // post-restart shot.
            if (!this.shutterPending) {
                if ("continuous-picture".equals(this.focusManager.getFocusMode())) {
                    this.cameraDevice.cancelAutoFocus();
                }
                this.focusManager.setFocusLocked(false);
            }
            this.applyParameters(-1);
            this.cameraDevice.setPreviewTexture(texture);
            this.cameraDevice.startPreview();
            this.focusManager.onPreviewStarted();
            this.startPreview();
            if (this.shutterPending) {
                this.handler.post(this.autoFocusRunnable);
            }
        }
    }

    public void initialize() {
        if (!this.initialized && !this.paused) {
            this.uiController.prepareUi();
            this.timestamps = new TimestampList();
            this.initialized = true;
        }
    }

    /**
     * The device preview is switched off only if the state shows it running. The state always ends
     * at 0, and pending focus is cancelled.
     */
    public void stopPreview() {
        if (this.cameraDevice != null && this.state != 0) {
            this.cameraDevice.setPreviewing(false);
            this.faceMeteringActive = false;
        }
        this.setState(0);
        if (this.focusManager != null) {
            this.focusManager.cancelFocus();
        }
    }

    /**
     * Listeners and the frame buffer are detached before the shared registry is released and the
     * field is nulled. The focus UI reset then runs on the UI thread.
     */
    public void releaseCamera() {
        if (this.cameraDevice != null) {
            this.cameraDevice.setErrorCallback(null);
            this.cameraDevice.setFaceListener(null, null);
            this.cameraDevice.setPreviewBuffer(null);
            CameraRegistry.getInstance().release();
            this.faceMeteringActive = false;
            this.cameraDevice = null;
            setState(0);
            this.activity.runOnUiThread(new ResumePreviewRunnable());
        }
    }

    /**
     * Runs from message 8 after openCamera. The focus manager gets the screen size before
     * preferences and controls are rebuilt from the current parameters.
     */
    public void updatePreviewSize() {
        this.focusManager.setScreenSize(this.activity.screenWidth, this.activity.screenHeight);
        this.reloadSettings();
    }

    public final void reloadSettings() {
        loadPreferences();
        uiController.setupFromParams(parameters);
        uiController.setControlsVisible(true);
    }

    public final void loadPreferences() {
        preferenceManager = new PreferenceInflater(activity, supportedParams, cameraId, CameraRegistry.getInstance().getCameraInfos());
        preferenceGroup = preferenceManager.inflate(R.xml.camera_preferences);
    }

    @Override
    public void checkFaceDetection() {
        // Starts only when not already active, white balance is auto or unset, the preference
        // allows it, and the device reports at least one detectable face. Faces are delivered on
        // the main handler to the UI controller.
        if (!this.faceMeteringActive && this.cameraDevice != null) {
            String wb = parameters.getWhiteBalance();
            if ((wb == null || wb.equals("auto")) && CameraPrefs.getInstance().canFaceDetect() && parameters.getMaxNumDetectedFaces() > 0) {
                this.faceMeteringActive = true;
                Camera.CameraInfo[] infos = CameraRegistry.getInstance().getCameraInfos();
                uiController.setFaceDetection(displayOrientation, infos[cameraId].facing == Camera.CameraInfo.CAMERA_FACING_FRONT);
                this.cameraDevice.setFaceListener(this.handler, this.uiController);
                this.cameraDevice.startFaceDetection();
            }
        }
    }

    @Override
    public void stopFaceDetection() {
        if (this.faceMeteringActive && parameters.getMaxNumDetectedFaces() > 0) {
            this.faceMeteringActive = false;
            this.cameraDevice.setFaceListener(null, null);
            this.cameraDevice.stopFaceDetection();
            this.uiController.clearFaceRects();
        }
    }

    @Override
    public boolean takePicture() {
        if (this.cameraDevice != null && this.state != 3 && this.state != 4) {
            if (this.uiController.updateCameraUi(false, this.cameraId, this.activity.isLowLight())) {
                uiController.getPreviewTexture().postDelayed(new TakePictureRunnable(), 150);
            } else {
                this.capturePhoto();
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFocusEnabled(boolean enable) {
        CameraUi ui = this.uiController;
        if (ui != null) {
            RenderOverlay overlay = ui.renderOverlay;
            if (overlay != null) {
                overlay.setFocusEnabled(enable);
            }
        }
    }

    @Override
    public void onTouchFocus(boolean isLongPress, int x, int y) {
        if (!this.paused) {
            if (this.cameraDevice != null) {
                if (!this.initialized) {
                    return;
                }
                // Touch focus is ignored while stopped or capturing. y is raised to at least the
                // pie_radius_start dimension before focusing. The camera's own parameters decide
                // whether "auto" focus mode is available.
                if (this.state != 3 && this.state != 4 && this.state != 0) {
                    if (this.focusAreaSupported || this.meteringAreaSupported) {
                        Camera camera = this.cameraDevice.getCamera();
                        boolean useAutoFocus = camera.getParameters().getSupportedFocusModes().contains("auto");
                        int offset = this.activity.getResources().getDimensionPixelSize(R.dimen.pie_radius_start);
                        if (y < offset) {
                            y = offset;
                        }
                        this.focusManager.startFocusAt(x, y, useAutoFocus);
                    }
                    // A long press with touch-shoot enabled fires the shutter path 1500 ms later
                    // through autoFocusRunnable.
                    if (isLongPress && CameraPrefs.getInstance().isTouchShoot()) {
                        this.handler.postDelayed(this.autoFocusRunnable, 1500);
                    }
                }
            }
        }
    }

    /**
     * Camera infos are handed to PreferenceInflater before resolveCameraId, because the default-id
     * lookup reads the selector list. The resolved id is then selected and the camera list
     * published.
     */
    @Override
    public void init(CameraActivity header, View rootView) {
        this.activity = header;
        this.uiController = new CameraUi(header, this, rootView);
        this.settings = new CameraSelector(this.activity);
        PreferenceInflater.setCameraInfos(this.settings.getCameraInfos());
        this.cameraId = this.resolveCameraId(this.settings);
        this.settings.select(this.activity, this.cameraId);
        PreferenceInflater.setCameraList(this.settings.getCameraList());
        this.scannerView = header.findViewById(R.id.scanner_view);
        this.focusAllowed = true;
    }

    @Override
    public void setZoomEnabled(boolean enable) {
        CameraUi ui = this.uiController;
        if (ui != null) {
            RenderOverlay overlay = ui.renderOverlay;
            if (overlay != null) {
                overlay.setZoomEnabled(enable);
            }
        }
    }

    /**
     * While paused the request is returned unchanged and not stored. Otherwise the returned value
     * is what the device reports after applying it, which may differ from the requested level.
     */
    @Override
    public int setZoomLevel(int level) {
        if (this.paused) {
            return level;
        }
        this.zoomValue = level;
        if (this.parameters != null && this.cameraDevice != null) {
            this.parameters.setZoom(level);
            this.cameraDevice.applyParameters(this.parameters);
            Camera.Parameters params = this.cameraDevice.getParameters();
            if (params != null) {
                level = params.getZoom();
            }
        }
        return level;
    }

    @Override
    public void applyPreviewParams() {
        this.applyParameters(4);
    }

    @Override
    public void onActivityResumed() {
        if (!this.activity.isFinishing()) {
            this.keepScreenOn();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Flash changes only at the first zoom level and cycles off to on to auto; any other
        // stored value goes back to off. startFocus then reruns configureParameters, which applies
        // the new mode.
        if (id == R.id.btn_flash) {
            if (this.activity.getCurrentZoom() == CameraActivity.zoomLevels[0]) {
                String currentFlash = CameraPrefs.getInstance().getFlashMode();
                String newFlash = "off";
                if ("off".equals(currentFlash)) {
                    newFlash = "on";
                } else if ("on".equals(currentFlash)) {
                    newFlash = "auto";
                }
                CameraPrefs.getInstance().setFlashMode(newFlash);
                this.startFocus();
            }
        } else if (id == R.id.shutter_button && ((ShutterButton) v).isReady()) {
            this.tryAutoFocus();
        }
    }

    @Override
    public void onPreviewReady() {
        // Starts a device autofocus whose result returns through AutoFocusCallback; state 2 keeps
        // the shutter enabled meanwhile.
        this.cameraDevice.autoFocus(this.handler, this.autoFocusCallback);
        this.setState(2);
    }

    @Override
    public void onPreviewStop() {
        this.stopPreview();
    }

    @Override
    public void onSurfaceAvailable() {
        this.startPreviewSurface();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        this.updateOrientation();
    }

    @Override
    public int getCameraId() {
        return this.cameraId;
    }


    /* Listener for picture taken */
    public final class PictureCallback implements CameraManager.PictureListener {

        @Override
        public void onPictureTaken(byte[] jpegData, CameraManager.CameraDevice camera) {
            uiController.updateCameraUi(true, cameraId, activity.isLowLight());

            if (paused) {
                BackupScheduler.cancelPending();
                return;
            }
            BackupScheduler.startPending(activity);
            // Window flag 16 stays set while the image is saved on a TaskRunner thread;
            // SaveErrorRunnable clears it if saving fails. The preview restarts right away through
            // refreshFocus.
            activity.getWindow().setFlags(16, 16);
            TaskRunner.execute(new PictureSaveRunnable(jpegData, uiController.getPreviewTexture()));
            focusManager.onCaptureDone();
            refreshFocus();
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // Frames reaching this listener are forwarded to the QR scanner view for decoding.
            scannerView.decodePreviewFrame(data,camera);
        }

        public class PictureSaveRunnable implements Runnable {
            public final byte[] data;
            public final TextureView texture;

            public PictureSaveRunnable(byte[] bytes, TextureView view) {
                this.data = bytes;
                this.texture = view;
            }

            @Override
            public void run() {
                // Reads the EXIF rotation from the JPEG bytes before saving. Any exception or
                // error undoes the backup and the window flag on the UI thread.
                try {
                    int orientation = ExifReader.getRotation(ExifReader.parse(this.data));
                    byte[] bytes = this.data;
                    activity.saveCapturedImage(orientation, bytes);
                } catch (Exception e1) {
                    activity.runOnUiThread(new SaveErrorRunnable());
                } catch (Throwable e1) {
                    e1.printStackTrace();
                    activity.runOnUiThread(new SaveErrorRunnable());
                }
            }

            public class SaveErrorRunnable implements Runnable {
                @Override
                public void run() {
                    BackupScheduler.cancelPending();
                    activity.getWindow().clearFlags(16);
                }
            }
        }
    }

    public final class ShutterCallback implements CameraManager.ShutterListener {

        @Override
        public void onShutter(CameraManager.CameraDevice camera) {
            activity.runOnUiThread(new ShutterRunnable());
        }

        public class ShutterRunnable implements Runnable {
            @Override
            public void run() {
                clearFocusIndicator();
            }
        }
    }

    public final class AutoFocusCallback implements CameraManager.AutoFocusListener {

        @Override
        public void onAutoFocus(boolean isFocused, CameraManager.CameraDevice device) {
            // Results arriving after pause are ignored. Otherwise the preview returns to state 1
            // and the focus manager gets the result with the current display rotation.
            if (!paused) {
                setState(1);
                focusManager.onAutoFocusResult(isFocused, uiController.getDisplayRotation());
            }
        }
    }

    public final class FocusMovingCallback implements CameraManager.FocusMovingListener {

        @Override
        public void onFocusMoving(boolean moving, CameraManager.CameraDevice camera) {
            focusManager.onFocusMoving(moving);
        }
    }

    public class MessageHandler extends Handler {

        /**
         * Bound to the main looper, so every queued message code and posted runnable runs on the
         * UI thread.
         */
        public MessageHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                initialize();
            } else if (msg.what == 3) {
                activity.getWindow().clearFlags(128);
            } else if (msg.what == 4) {
                requestParams(0);
            } else if (msg.what == 8) {
                updatePreviewSize();
            } else if (msg.what == 15) {
                focusAllowed = true;
            } else if (msg.what == 17) {
                uiController.setControlsVisible(true);
                BackupScheduler.cancelPending();
                focusManager.onPreviewStarted();
                onTouchFocus(false, activity.screenWidth / 2, activity.screenHeight / 2);
            }
        }
    }

    /**
     * Records each capture time with a date string from CameraPermission.formatDate. A new list is
     * made on initialize and resetSettings, and it is nulled on destroy.
     */
    public static class TimestampList {
        public Vector<Entry> entries;

        public static class Entry {
            public String dateText;
            public long timestamp;
        }

        public TimestampList() {
            this.entries = new Vector<>();
        }

        public void addTimestamp(long timestamp) {
            Entry entry = new Entry();
            entry.dateText = CameraPermission.formatDate(timestamp);
            entry.timestamp = timestamp;
            this.entries.add(entry);
        }
    }

    public class TakePictureRunnable implements Runnable {
        @Override
        public void run() {
            if (cameraDevice != null) {
                capturePhoto();
            }
        }
    }

    public class ResumePreviewRunnable implements Runnable {
        @Override
        public void run() {
            focusManager.resetFocusUi();
        }
    }

    public class RetryRunnable implements Runnable {
        @Override
        public void run() {
            refreshOrientation();
        }
    }

    public class HideBarsTask implements Runnable {
        @Override
        public void run() {
            checkFaceDetection();
        }
    }

    public class AutoFocusRunnable implements Runnable {
        @Override
        public void run() {
            tryAutoFocus();
        }
    }

    /**
     * Posted 50 ms after each preview start. It passes the main handler and a new PictureCallback
     * to takeDirectPicture.
     */
    public class CaptureRunnable implements Runnable {
        @Override
        public void run() {
            cameraDevice.takeDirectPicture(handler, new PictureCallback());
        }
    }

}
