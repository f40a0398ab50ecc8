package com.myapp.camera.view;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import app.camera.compat.CameraPermission;
import app.camera.compat.PieFocusView;
import app.camera.compat.MathUtils;

import java.util.Collections;
import java.util.List;

/**
 * Focus state machine: idle, focusing (or focusing with a shot waiting on it), success and fail.
 * A tap sets focus and metering areas around the touch point; they are dropped 3 s after the
 * result, or when the preview stops.
 */
public class FocusManager {

    public interface FocusListener {
        /** Starts an autofocus run. */
        void onPreviewReady();

        void cancelFocus();

        boolean takePicture();

        void checkFaceDetection();

        void stopFaceDetection();

        /** Pushes the focus mode and areas to the camera. */
        void applyPreviewParams();
    }

    /**
     * Set when the camera is destroyed; CameraController's timed shot consumes it.
     */
    public static boolean captureRequested;

    private static final int IDLE = 0;
    private static final int FOCUSING = 1;
    private static final int FOCUSING_SNAP_ON_FINISH = 2;
    private static final int SUCCESS = 3;
    private static final int FAIL = 4;
    private static final long RESET_TOUCH_FOCUS_DELAY = 3000;

    private final String[] defaultFocusModes;
    private final Camera.Parameters parameters;
    private final FocusListener listener;
    private final boolean mirror;
    private final Handler handler;
    private final CameraUi ui;
    private final boolean focusAreaSupported;
    private final Matrix viewToDriver = new Matrix();
    private final Runnable resetTouchFocus = new Runnable() {
        @Override
        public void run() {
            cancelAutoFocus();
            listener.checkFaceDetection();
        }
    };
    private int state = IDLE;
    private int displayOrientation;
    private int width;
    private int height;
    private boolean aeLocked;
    private List<Camera.Area> focusAreas;
    private List<Camera.Area> meteringAreas;

    public FocusManager(String[] defaultFocusModes, Camera.Parameters parameters, FocusListener listener,
                        boolean mirror, Looper looper, CameraUi ui) {
        this.defaultFocusModes = defaultFocusModes;
        this.parameters = parameters;
        this.listener = listener;
        this.mirror = mirror;
        this.handler = new Handler(looper);
        this.ui = ui;
        this.focusAreaSupported = CameraPermission.supportsFocusAreas(parameters);
    }

    /**
     * Maps camera driver coordinates (-1000..1000 on both axes) onto a view of the given size.
     */
    public static Matrix driverToView(boolean mirror, int displayOrientation, int width, int height) {
        Matrix matrix = new Matrix();
        matrix.setScale(mirror ? -1 : 1, 1);
        matrix.postRotate(displayOrientation);
        matrix.postScale(width / 2000f, height / 2000f);
        matrix.postTranslate(width / 2f, height / 2f);
        return matrix;
    }

    public void setDisplayOrientation(int orientation) {
        displayOrientation = orientation;
        updateMatrix();
    }

    public void setScreenSize(int width, int height) {
        this.width = width;
        this.height = height;
        updateMatrix();
    }

    private void updateMatrix() {
        driverToView(mirror, displayOrientation, width, height).invert(viewToDriver);
    }

    public void onPreviewStarted() {
        state = IDLE;
    }

    /**
     * The preview has stopped: any focus run and touch area are dropped.
     */
    public void cancelFocus() {
        state = IDLE;
        resetTouchFocus();
        updateFocusUi();
    }

    public void resetFocusUi() {
        cancelFocus();
    }

    public void release() {
        handler.removeCallbacks(resetTouchFocus);
    }

    public void onCaptureDone() {
        updateFocusUi();
    }

    /** True once a focus run has ended, in success or failure. */
    public boolean isFocusActive() {
        return state == SUCCESS || state == FAIL;
    }

    /** True while a focus run is under way with a shot waiting for its end. */
    public boolean canAutoFocus() {
        return state == FOCUSING_SNAP_ON_FINISH;
    }

    public boolean isAeLocked() {
        return aeLocked;
    }

    public void setFocusLocked(boolean locked) {
        aeLocked = locked;
    }

    /**
     * Allowing focus again drops the earlier touch area, so the default focus mode returns.
     */
    public void setFocusAllowed(boolean allowed) {
        if (allowed) {
            resetTouchFocus();
        }
    }

    /**
     * Autofocus while a touch area is set; otherwise the first default mode the camera supports,
     * falling back to auto, then to the camera's current mode.
     */
    public String getFocusMode() {
        List<String> supported = parameters.getSupportedFocusModes();
        String mode = null;
        if (focusAreaSupported && focusAreas != null) {
            mode = Camera.Parameters.FOCUS_MODE_AUTO;
        } else {
            for (String candidate : defaultFocusModes) {
                if (supported != null && supported.contains(candidate)) {
                    mode = candidate;
                    break;
                }
            }
        }
        if (supported == null || !supported.contains(mode)) {
            mode = supported != null && supported.contains(Camera.Parameters.FOCUS_MODE_AUTO)
                    ? Camera.Parameters.FOCUS_MODE_AUTO : parameters.getFocusMode();
        }
        return mode;
    }

    public List<Camera.Area> getFocusAreas() {
        return focusAreas;
    }

    public List<Camera.Area> getMeteringAreas() {
        return meteringAreas;
    }

    /**
     * Focuses (autoFocus true) or only meters around the touch point.
     */
    public void startFocusAt(int x, int y, boolean autoFocus) {
        if (state == FOCUSING_SNAP_ON_FINISH) {
            return;
        }
        if (focusAreas != null && (state == FOCUSING || isFocusActive())) {
            cancelAutoFocus();
        }
        focusAreas = tapArea(x, y, 1f);
        meteringAreas = tapArea(x, y, 1.5f);
        ui.focusIndicator.moveTo(x, y);
        listener.stopFaceDetection();
        listener.applyPreviewParams();
        if (autoFocus) {
            autoFocus();
        } else {
            updateFocusUi();
            handler.removeCallbacks(resetTouchFocus);
            handler.postDelayed(resetTouchFocus, RESET_TOUCH_FOCUS_DELAY);
        }
    }

    /**
     * Takes the picture now, or once the running focus ends. False when nothing was taken or
     * queued.
     */
    public boolean doSnap() {
        if (!needsAutoFocus() || isFocusActive() || state == IDLE) {
            return capture();
        }
        if (state == FOCUSING) {
            state = FOCUSING_SNAP_ON_FINISH;
        }
        return true;
    }

    /**
     * The shutter is released: a focus run or result it started is dropped.
     */
    public void resumeFocus() {
        if (needsAutoFocus() && (state == FOCUSING || isFocusActive())) {
            cancelAutoFocus();
        }
    }

    public void onAutoFocusResult(boolean focused, int displayRotation) {
        if (state == FOCUSING_SNAP_ON_FINISH) {
            state = focused ? SUCCESS : FAIL;
            updateFocusUi();
            capture();
        } else if (state == FOCUSING) {
            state = focused ? SUCCESS : FAIL;
            updateFocusUi();
            if (focusAreas != null) {
                handler.postDelayed(resetTouchFocus, RESET_TOUCH_FOCUS_DELAY);
            }
        }
    }

    public void onFocusMoving(boolean moving) {
        if (state != IDLE) {
            return;
        }
        if (moving) {
            ui.focusIndicator.showStart();
        } else {
            ui.focusIndicator.showSuccess(true);
        }
    }

    private void autoFocus() {
        listener.onPreviewReady();
        state = FOCUSING;
        updateFocusUi();
        handler.removeCallbacks(resetTouchFocus);
    }

    private void cancelAutoFocus() {
        resetTouchFocus();
        listener.cancelFocus();
        state = IDLE;
        updateFocusUi();
        handler.removeCallbacks(resetTouchFocus);
    }

    private boolean capture() {
        boolean taken = listener.takePicture();
        if (taken) {
            state = IDLE;
            handler.removeCallbacks(resetTouchFocus);
        }
        return taken;
    }

    private boolean needsAutoFocus() {
        String mode = getFocusMode();
        return !(Camera.Parameters.FOCUS_MODE_INFINITY.equals(mode) || Camera.Parameters.FOCUS_MODE_FIXED.equals(mode)
                || Camera.Parameters.FOCUS_MODE_EDOF.equals(mode));
    }

    private void resetTouchFocus() {
        ui.focusIndicator.clear();
        focusAreas = null;
        meteringAreas = null;
    }

    private void updateFocusUi() {
        PieFocusView indicator = ui.focusIndicator;
        if (state == IDLE) {
            if (focusAreas == null) {
                indicator.clear();
            } else {
                indicator.showStart();
            }
        } else if (state == FOCUSING || state == FOCUSING_SNAP_ON_FINISH) {
            indicator.showStart();
        } else if (state == SUCCESS || Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE.equals(getFocusMode())) {
            indicator.showSuccess(false);
        } else {
            indicator.showFail(false);
        }
    }

    /**
     * A square around the touch point, an eighth of the shorter screen side times multiple,
     * kept inside the screen and mapped into driver coordinates.
     */
    private List<Camera.Area> tapArea(int x, int y, float multiple) {
        int size = (int) (Math.min(width, height) / 8 * multiple);
        int left = (int) MathUtils.clamp(x - size / 2, 0, width - size);
        int top = (int) MathUtils.clamp(y - size / 2, 0, height - size);
        RectF rectF = new RectF(left, top, left + size, top + size);
        viewToDriver.mapRect(rectF);
        Rect rect = new Rect();
        rectF.round(rect);
        return Collections.singletonList(new Camera.Area(rect, 1));
    }
}
