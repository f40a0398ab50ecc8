/*
 * Passes a corner-detection result back to the image-loading task that asked for it, together with
 * the bitmap the detection ran on. The constructor captures the task and the bitmap. onResult then
 * hands both, with the received corner array, to the static ImageLoadTask.applyCorners, so all
 * handling of the corners stays in that task.
 */
package app.scanner.clicks;

import android.graphics.Bitmap;

import com.myapp.pdfscanner.activity2.scannerView.ScannerViewActivity.ImageLoadTask;

import app.crop.AutoCropDetector;

public final class ScannerBitmapCallback implements AutoCropDetector.Callback {

    /**
     * Task given to applyCorners as its first argument; it is set once and never changes.
     */
    public final ImageLoadTask owner;
    public final Bitmap bitmap;

    public ScannerBitmapCallback(ImageLoadTask owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void onResult(float[] corners) {
        // The method runs as a small state machine: each pass switches on this string's hash code
        // XORed with two constants, and each case either moves to a new state string or returns.
        String state = "\u06e5\u06e6\u06e8\u06da\u06e2\u06d8\u06d7\u06e2\u06e4\u06d8\u06e6\u06e7\u06d8\u06e6\u06d6\u06e6\u06d8\u06e8\u06ec\u06e2";
        while (true) {
            switch (state.hashCode() ^ 0x346 ^ 0xd6dffd53) {
                case -2113018784:
                    // The corner array goes through unchanged and unchecked, next to the stored
                    // task and bitmap.
                    ImageLoadTask.applyCorners(this.owner, this.bitmap, corners);
                    state = "\u06d9\u06da\u06e5\u06ec\u06db\u06dc\u06e4\u06e7\u06ec\u06d7\u06e7\u06e2\u06d8\u06d6\u06e1\u06d8\u06d7\u06e0\u06dc\u06d8";
                    continue;
                case -1768182279:
                    // Only exit from the loop.
                    return;
                case 1462609319:
                    state = "\u06d6\u06ec\u06e0\u06eb\u06eb\u06dc\u06d7\u06d7\u06e2\u06da\u06db\u06e0\u06e4\u06d7\u06d7\u06d9\u06d7\u06e8";
                    continue;
                case 1610576024:
                    state = "\u06ec\u06e5\u06e1\u06d7\u06ec\u06eb\u06da\u06e8\u06e8\u06e7\u06e7\u06e6\u06d8\u06d8\u06d8\u06e7\u06e2\u06e6\u06e1\u06d8\u06eb\u06d9\u06e6\u06ec\u06e2\u06dc";
                    continue;
            }
        }
    }
}
