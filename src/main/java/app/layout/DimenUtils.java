package app.layout;

import android.content.res.Resources;

/**
 * Converts density-independent pixels using the system display metrics; the cast truncates, so 10
 * dp at density 2.75 gives 27 px.
 */
public class DimenUtils {

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
