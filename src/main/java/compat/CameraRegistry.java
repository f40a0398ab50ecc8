package compat;

import android.hardware.Camera;
import android.os.Handler;

import core.CameraManager;

/**
 * Holds the one open camera of the process and the static facts about every camera.
 */
public class CameraRegistry {
    private static final CameraRegistry INSTANCE = new CameraRegistry();
    private final CameraManager manager = new CameraManager();
    private Camera.CameraInfo[] cameraInfos;
    private CameraManager.CameraDevice device;
    private int openId = -1;

    public static CameraRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized Camera.CameraInfo[] getCameraInfos() {
        if (cameraInfos == null) {
            cameraInfos = new Camera.CameraInfo[Camera.getNumberOfCameras()];
            for (int i = 0; i < cameraInfos.length; i++) {
                cameraInfos[i] = new Camera.CameraInfo();
                Camera.getCameraInfo(i, cameraInfos[i]);
            }
        }
        return cameraInfos;
    }

    /**
     * The open camera is reused when it is the one asked for; another one is released first.
     */
    public synchronized CameraManager.CameraDevice open(Handler handler, int cameraId, CameraManager.CameraEventListener listener) {
        if (device != null && openId != cameraId) {
            release();
        }
        if (device == null) {
            device = manager.open(handler, cameraId, listener);
            openId = cameraId;
        }
        return device;
    }

    public synchronized void release() {
        if (device != null) {
            device.getCamera().release();
            device = null;
        }
    }
}
