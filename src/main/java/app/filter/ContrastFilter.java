package app.filter;

import android.graphics.ColorMatrix;

/** Contrast factor around mid-grey, 1 = unchanged, 0 = flat grey. */
public class ContrastFilter extends IdentityFilter {
    private final float contrast;

    public ContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public ColorMatrix matrix() {
        return contrast(contrast);
    }
}
