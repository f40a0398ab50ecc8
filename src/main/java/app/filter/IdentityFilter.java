package app.filter;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * One filter step, drawn on the CPU (GPUImage's shape without OpenGL). By itself it leaves the
 * pixels as they are ("Original"); the colour steps give their ColorMatrix, the others override apply.
 */
public class IdentityFilter {

    public ColorMatrix matrix() {
        return new ColorMatrix();
    }

    // Always a new ARGB_8888 bitmap; the source is left untouched.
    public Bitmap apply(Bitmap src) {
        return draw(src, matrix());
    }

    static Bitmap draw(Bitmap src, ColorMatrix matrix) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        float[] m = matrix.getArray();
        for (int i = 0; i < px.length; i++) {
            int c = px[i], a = c >>> 24, r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
            px[i] = a << 24 | clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]) << 16
                    | clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]) << 8
                    | clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
        }
        return toBitmap(px, w, h);
    }

    static int clamp(float v) {
        return v <= 0 ? 0 : v >= 255 ? 255 : Math.round(v);
    }

    static Bitmap toBitmap(int[] px, int w, int h) {
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    // (x - 128) * factor + 128 on the three colour channels.
    static ColorMatrix contrast(float factor) {
        float t = 127.5f * (1 - factor);
        return new ColorMatrix(new float[]{factor, 0, 0, 0, t, 0, factor, 0, 0, t, 0, 0, factor, 0, t, 0, 0, 0, 1, 0});
    }
}
