package core;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;

import compat.FrameBuffer;

import java.io.IOException;

/**
 * Opens the camera and wraps it as a CameraDevice, whose callbacks are handed to listeners on the
 * handler each call names (directly when it is null).
 */
public class CameraManager {

    public interface PictureListener {
        void onPictureTaken(byte[] data, CameraDevice device);

        void onPreviewFrame(byte[] data, Camera camera);
    }

    public interface ShutterListener {
        void onShutter(CameraDevice device);
    }

    public interface AutoFocusListener {
        void onAutoFocus(boolean focused, CameraDevice device);
    }

    public interface FocusMovingListener {
        void onFocusMoving(boolean moving, CameraDevice device);
    }

    public interface CameraEventListener {
        void onCameraError(int error);

        void onCameraDisabled(int error);

        void onCameraOpenFailure(CameraManager manager);
    }

    /**
     * Returns null when the camera cannot be opened, after telling the listener.
     */
    public CameraDevice open(Handler handler, int cameraId, CameraEventListener listener) {
        try {
            CameraDevice device = new CameraDevice(Camera.open(cameraId), handler);
            device.setErrorCallback(listener);
            return device;
        } catch (RuntimeException e) {
            listener.onCameraOpenFailure(this);
            return null;
        }
    }

    static void post(Handler handler, Runnable r) {
        if (handler == null) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    public static class CameraDevice {
        public final Camera camera;
        public final Handler handler;

        public CameraDevice(Camera camera, Handler handler) {
            this.camera = camera;
            this.handler = handler;
        }

        public Camera getCamera() {
            return camera;
        }

        public Camera.Parameters getParameters() {
            return camera.getParameters();
        }

        public void applyParameters(Camera.Parameters params) {
            camera.setParameters(params);
        }

        public void autoFocus(Handler h, AutoFocusListener l) {
            camera.autoFocus((focused, c) -> post(h, () -> l.onAutoFocus(focused, this)));
        }

        public void cancelAutoFocus() {
            camera.cancelAutoFocus();
        }

        public void setFocusMovingListener(Handler h, FocusMovingListener l) {
            camera.setAutoFocusMoveCallback(l == null ? null : (moving, c) -> post(h, () -> l.onFocusMoving(moving, this)));
        }

        public void takePictureWithShutter(Handler h, ShutterListener shutter, PictureListener jpeg) {
            camera.takePicture(() -> post(h, () -> shutter.onShutter(this)), null,
                    (data, c) -> post(h, () -> jpeg.onPictureTaken(data, this)));
        }

        /**
         * Hands every preview frame to the listener without taking a picture; the frame's buffer is
         * given back to the camera once the listener has returned.
         */
        public void takeDirectPicture(Handler h, PictureListener l) {
            camera.setPreviewCallbackWithBuffer((data, c) -> post(h, () -> {
                l.onPreviewFrame(data, c);
                c.addCallbackBuffer(data);
            }));
        }

        public void setPreviewBuffer(FrameBuffer frameBuffer) {
            if (frameBuffer == null) {
                camera.setPreviewCallbackWithBuffer(null);
            } else {
                camera.addCallbackBuffer(frameBuffer.obtain(camera.getParameters()));
            }
        }

        public void setPreviewTexture(SurfaceTexture texture) {
            try {
                camera.setPreviewTexture(texture);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        public void startPreview() {
            camera.startPreview();
        }

        public void setPreviewing(boolean previewing) {
            if (previewing) {
                camera.startPreview();
            } else {
                camera.stopPreview();
            }
        }

        public void setDisplayOrientation(int degrees) {
            camera.setDisplayOrientation(degrees);
        }

        public void setErrorCallback(CameraEventListener l) {
            camera.setErrorCallback(l == null ? null : (error, c) -> post(handler, () -> l.onCameraError(error)));
        }

        public void setFaceListener(Handler h, Camera.FaceDetectionListener l) {
            camera.setFaceDetectionListener(l == null ? null : (faces, c) -> post(h, () -> l.onFaceDetection(faces, c)));
        }

        public void startFaceDetection() {
            camera.startFaceDetection();
        }

        public void stopFaceDetection() {
            camera.stopFaceDetection();
        }
    }
}
