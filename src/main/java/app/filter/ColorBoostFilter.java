package app.filter;

import android.graphics.ColorMatrix;

/** Stronger colours: saturation 1.5. */
public class ColorBoostFilter extends IdentityFilter {
    @Override
    public ColorMatrix matrix() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1.5f);
        return matrix;
    }
}
