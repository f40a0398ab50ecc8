package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import n.f2_2;

/**
 * Both methods only delegate; they add no handling of their own.
 */
public final class DrawableCompat {

    public static ColorStateList getColorStateList(Context context, int resId) {
        return k0.a_2.d(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return f2_2.h().j(context, resId);
    }
}
