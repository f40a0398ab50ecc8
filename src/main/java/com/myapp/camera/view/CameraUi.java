package com.myapp.camera.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.camera.compat.CameraPermission;
import app.camera.compat.CameraPrefs;
import app.camera.compat.FadeOutHelper;
import app.camera.compat.PieFocusView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.camera.activity.CameraActivity;

import compat.CameraRegistry;

import java.util.Arrays;

/**
 * The camera's views: preview texture, overlay (focus ring, faces, centre guide, gestures), flash
 * and shutter buttons, and a white screen that lights the face for the front camera in low light.
 */
public class CameraUi implements TextureView.SurfaceTextureListener, Camera.FaceDetectionListener {
    public final CameraActivity activity;
    public final CameraController controller;
    public final TextureView previewTexture;
    public final RenderOverlay renderOverlay;
    public final ImageView flashButton;
    public final ShutterButton shutterButton;
    public final PieFocusView focusIndicator;
    public final FaceLayer faceLayer = new FaceLayer();
    public final GestureHandler gestures;
    public final View flashOverlay;
    public final FadeOutHelper fadeOutHelper = new FadeOutHelper();
    public SurfaceTexture surfaceTexture;
    public boolean screenFlash;

    public CameraUi(CameraActivity activity, CameraController controller, View root) {
        this.activity = activity;
        this.controller = controller;
        previewTexture = activity.findViewById(R.id.preview_texture);
        renderOverlay = activity.findViewById(R.id.render_overlay);
        flashButton = activity.findViewById(R.id.btn_flash);
        shutterButton = activity.findViewById(R.id.shutter_button);
        previewTexture.setSurfaceTextureListener(this);
        flashButton.setOnClickListener(v -> {
            controller.onClick(v);
            showFlashMode();
        });
        shutterButton.setOnClickListener(controller);
        focusIndicator = new PieFocusView(activity);
        renderOverlay.addLayer(focusIndicator);
        renderOverlay.addLayer(faceLayer);
        gestures = new GestureHandler(activity, controller);
        flashOverlay = new View(activity);
        flashOverlay.setBackgroundColor(Color.WHITE);
        flashOverlay.setVisibility(View.GONE);
        ((ViewGroup) root).addView(flashOverlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Touches reach the camera only between prepareUi (or reinitializeUi) and releaseUi.
     */
    public void prepareUi() {
        renderOverlay.setGestures(gestures);
    }

    public void reinitializeUi(Camera.Parameters params) {
        prepareUi();
        setupFromParams(params);
    }

    public void releaseUi() {
        renderOverlay.setGestures(null);
        focusIndicator.clear();
        clearFaceRects();
        updateCameraUi(true, controller.cameraId, false);
    }

    public void setupFromParams(Camera.Parameters params) {
        gestures.maxZoom = params.isZoomSupported() ? params.getMaxZoom() : 0;
        gestures.zoom = params.getZoom();
        showFlashMode();
    }

    /**
     * The flash button's image level is the flash mode: 0 off, 1 on, 2 auto.
     */
    public void showFlashMode() {
        flashButton.setImageLevel(Arrays.asList("off", "on", "auto").indexOf(CameraPrefs.getInstance().getFlashMode()));
    }

    /**
     * Shows or hides the centre guide ring drawn by the overlay.
     */
    public void setControlsVisible(boolean visible) {
        renderOverlay.showFocusRing = visible;
        renderOverlay.refresh();
    }

    public void hideControls() {
        setControlsVisible(false);
    }

    public void setShutterEnabled(boolean enabled) {
        shutterButton.setEnabled(enabled);
    }

    /**
     * Before a shot (done false) with the front camera in low light, the screen turns white at full
     * brightness; true means it has just turned on and the shot should wait for it. After the shot
     * (done true) the white screen fades out.
     */
    public boolean updateCameraUi(boolean done, int cameraId, boolean lowLight) {
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        if (done) {
            if (screenFlash) {
                screenFlash = false;
                attrs.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
                activity.getWindow().setAttributes(attrs);
                fadeOutHelper.fadeOut(flashOverlay);
            }
            return false;
        }
        if (screenFlash || !lowLight
                || CameraRegistry.getInstance().getCameraInfos()[cameraId].facing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return false;
        }
        screenFlash = true;
        attrs.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        activity.getWindow().setAttributes(attrs);
        flashOverlay.setAlpha(1f);
        flashOverlay.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Sizes the preview and the overlay to the screen width and the ratio of the mode: 0 is 4:3,
     * 1 is 16:9, -1 is square and any other the screen's own.
     */
    public void setAspectRatio(int ratioMode) {
        float ratio = ratioMode == 0 ? 4f / 3 : ratioMode == 1 ? 16f / 9 : ratioMode == -1 ? 1f
                : (float) activity.screenHeight / activity.screenWidth;
        int width = activity.screenWidth;
        int height = Math.round(width * ratio);
        ViewGroup.LayoutParams lp = previewTexture.getLayoutParams();
        lp.width = width;
        lp.height = height;
        previewTexture.setLayoutParams(lp);
        renderOverlay.setRenderViewLayout(new FrameLayout.LayoutParams(width, height));
    }

    public void setDisplayOrientation(int orientation) {
        faceLayer.orientation = orientation;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public TextureView getPreviewTexture() {
        return previewTexture;
    }

    public int getDisplayRotation() {
        return CameraPermission.getDeviceOrientation(activity);
    }

    public void clearFocusRing() {
        focusIndicator.clear();
    }

    public void setFaceDetection(int orientation, boolean mirror) {
        faceLayer.orientation = orientation;
        faceLayer.mirror = mirror;
    }

    public void clearFaceRects() {
        faceLayer.faces = null;
        faceLayer.update();
    }

    @Override
    public void onFaceDetection(Camera.Face[] faces, Camera camera) {
        faceLayer.faces = faces;
        faceLayer.update();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        surfaceTexture = surface;
        controller.onSurfaceAvailable();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        surfaceTexture = null;
        controller.onPreviewStop();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Draws a box around each detected face.
     */
    public static class FaceLayer extends FocusIndicator {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public Camera.Face[] faces;
        public int orientation;
        public boolean mirror;

        public FaceLayer() {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3);
            paint.setColor(Color.WHITE);
            setVisible(true);
        }

        @Override
        public void draw(Canvas canvas) {
            if (faces == null) {
                return;
            }
            Matrix matrix = FocusManager.driverToView(mirror, orientation, overlay.overlayView.getWidth(), overlay.overlayView.getHeight());
            RectF rect = new RectF();
            for (Camera.Face face : faces) {
                rect.set(face.rect);
                matrix.mapRect(rect);
                canvas.drawRect(rect, paint);
            }
        }
    }
}
