package app.filter;

import android.graphics.ColorMatrix;

/** Exposure in stops, 0 = unchanged: each colour channel times 2^exposure. */
public class ExposureFilter extends IdentityFilter {
    private final float exposure;

    public ExposureFilter(float exposure) {
        this.exposure = exposure;
    }

    @Override
    public ColorMatrix matrix() {
        float scale = (float) Math.pow(2, exposure);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(scale, scale, scale, 1);
        return matrix;
    }
}
