/*
 * Keeps a single shared Bitmap in a static instance, so code can hand a bitmap across without
 * passing it; setBitmap replaces it and getBitmap returns it, or null until set.
 */
package app.scan;

import android.graphics.Bitmap;

public class BitmapHolder {
    public static final BitmapHolder instance = new BitmapHolder();
    public Bitmap bitmap = null;

    public static BitmapHolder getInstance() {
        return instance;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
