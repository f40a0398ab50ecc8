package app.filter;

import android.graphics.ColorMatrix;

/**
 * The second of the screens' three adjustments: it is handed the brightness slider's -0.5..0.5
 * (FilterActivity, FilterPresenter) and 0 by the Dark preset, so it adds value * 255 to each colour
 * channel, 0 = unchanged.
 */
public class ContrastOp extends IdentityFilter {
    private final float value;

    public ContrastOp(float value) {
        this.value = value;
    }

    @Override
    public ColorMatrix matrix() {
        float t = value * 255;
        return new ColorMatrix(new float[]{1, 0, 0, 0, t, 0, 1, 0, 0, t, 0, 0, 1, 0, t, 0, 0, 0, 1, 0});
    }
}
