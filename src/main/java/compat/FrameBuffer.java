package compat;

import android.graphics.ImageFormat;
import android.hardware.Camera;

/**
 * The buffer preview frames are written into, sized for the current preview size and format.
 */
public class FrameBuffer {
    public byte[] data;

    public byte[] obtain(Camera.Parameters params) {
        Camera.Size size = params.getPreviewSize();
        int length = size.width * size.height * ImageFormat.getBitsPerPixel(params.getPreviewFormat()) / 8;
        if (data == null || data.length != length) {
            data = new byte[length];
        }
        return data;
    }
}
