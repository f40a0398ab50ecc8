/*
 * Receives a decoded bitmap together with its image path and an integer result code.
 */
package app.callback;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(String imagePath, Bitmap bitmap, int resultCode);
}
