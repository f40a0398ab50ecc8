package app.filter;

import android.graphics.ColorMatrix;

/** Saturation, 1 = unchanged, 0 = grey. */
public class DesaturateFilter extends IdentityFilter {
    private final float saturation;

    public DesaturateFilter(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public ColorMatrix matrix() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        return matrix;
    }
}
