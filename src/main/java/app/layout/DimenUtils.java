/*
 * Converts dp to pixels by multiplying by display density and truncating, and reads an activity's
 * screen size in pixels.
 */
package app.layout;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

public class DimenUtils {

    /**
     * Uses the system's display metrics rather than an app context; for example, 10 dp at density
     * 2.75 gives 27.5, which the int cast truncates to 27.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Same conversion with the given context's metrics. */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
