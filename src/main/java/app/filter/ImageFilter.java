package app.filter;

import android.content.Context;
import android.graphics.Bitmap;

/** Holds the filter the presets or sliders set and renders bitmaps through it (GPUImage's shape, on the CPU). */
public class ImageFilter {
    private IdentityFilter filter = new IdentityFilter();

    public ImageFilter(Context context) {
    }

    public void setFilter(IdentityFilter filter) {
        this.filter = filter;
    }

    // A new bitmap; the source is not changed.
    public Bitmap apply(Bitmap bitmap) {
        return filter.apply(bitmap);
    }
}
