package app.filter;

import android.graphics.ColorMatrix;

/**
 * The first of the screens' three adjustments: it is handed the contrast slider's 0.5..1.5
 * (FilterActivity, FilterPresenter) and 1.1..1.5 by the Xerox, Sharpen and Dark presets, so it
 * scales contrast around mid-grey, 1 = unchanged.
 */
public class BrightnessOp extends IdentityFilter {
    private final float value;

    public BrightnessOp(float value) {
        this.value = value;
    }

    @Override
    public ColorMatrix matrix() {
        return contrast(value);
    }
}
