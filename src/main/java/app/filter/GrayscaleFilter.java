package app.filter;

import android.graphics.ColorMatrix;

/** Luminance grey (0.2125 R + 0.7154 G + 0.0721 B on every channel). */
public class GrayscaleFilter extends IdentityFilter {
    @Override
    public ColorMatrix matrix() {
        float r = 0.2125f, g = 0.7154f, b = 0.0721f;
        return new ColorMatrix(new float[]{r, g, b, 0, 0, r, g, b, 0, 0, r, g, b, 0, 0, 0, 0, 0, 1, 0});
    }
}
