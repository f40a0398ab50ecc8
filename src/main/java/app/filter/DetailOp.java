package app.filter;

import android.graphics.Bitmap;

/**
 * Detail: each pixel plus amount times its difference from the mean of its four neighbours. 0 leaves
 * the image as it is, above 0 sharpens (the Sharpen preset's 0.1), -1 (the details slider's end)
 * gives the neighbours' mean, a soft blur.
 */
public class DetailOp extends IdentityFilter {
    private final float amount;

    public DetailOp(float amount) {
        this.amount = amount;
    }

    @Override
    public Bitmap apply(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] in = new int[w * h], out = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x, c = in[i];
                int l = in[y * w + Math.max(0, x - 1)], r = in[y * w + Math.min(w - 1, x + 1)];
                int t = in[Math.max(0, y - 1) * w + x], b = in[Math.min(h - 1, y + 1) * w + x];
                int pixel = c & 0xff000000;
                for (int shift = 0; shift <= 16; shift += 8) {
                    float v = (c >> shift) & 255;
                    float mean = (((l >> shift) & 255) + ((r >> shift) & 255) + ((t >> shift) & 255) + ((b >> shift) & 255)) / 4f;
                    pixel |= clamp(v + amount * (v - mean)) << shift;
                }
                out[i] = pixel;
            }
        }
        return toBitmap(out, w, h);
    }
}
