package app.filter;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/** Stretches the image's luminance between its 0.5% darkest and 0.5% brightest pixels onto 0..255. */
public class AutoLevelsFilter extends IdentityFilter {
    @Override
    public Bitmap apply(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h], histogram = new int[256];
        src.getPixels(px, 0, w, 0, 0, w, h);
        for (int c : px) histogram[(((c >> 16) & 255) * 299 + ((c >> 8) & 255) * 587 + (c & 255) * 114) / 1000]++;
        int tail = px.length / 200, lo = 0, hi = 255;
        for (int sum = 0; lo < 255 && (sum += histogram[lo]) <= tail; ) lo++;
        for (int sum = 0; hi > 0 && (sum += histogram[hi]) <= tail; ) hi--;
        if (hi <= lo) return super.apply(src);
        float s = 255f / (hi - lo), t = -lo * s;
        return draw(src, new ColorMatrix(new float[]{s, 0, 0, 0, t, 0, s, 0, 0, t, 0, 0, s, 0, t, 0, 0, 0, 1, 0}));
    }
}
