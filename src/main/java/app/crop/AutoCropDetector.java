package app.crop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.Arrays;

import me.pqpo.smartcropperlib.SmartCropper;

/** Finds the page's corners in a bitmap and reports them at once, on the calling thread. */
public class AutoCropDetector {

    public interface Callback {
        /** x, y of left-top, right-top, right-bottom, left-bottom as fractions of the image; null when no page was found. */
        void onResult(float[] corners);
    }

    public AutoCropDetector(Activity activity) {
    }

    public void detect(Bitmap bitmap, Callback callback) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        Point[] points = SmartCropper.scan(bitmap);
        // scan answers the whole image when it finds no page.
        if (Arrays.equals(points, new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)})) {
            callback.onResult(null);
            return;
        }
        float[] corners = new float[8];
        for (int i = 0; i < 4; i++) {
            corners[2 * i] = (float) points[i].x / w;
            corners[2 * i + 1] = (float) points[i].y / h;
        }
        callback.onResult(corners);
    }
}
