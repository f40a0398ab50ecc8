/*
 * Enables or disables a view; disabling dims it to half opacity only when asked, and enabling
 * restores full opacity.
 */
package app.scan;

import android.view.View;

public class ViewUtils {

    public static void disableView(View view, boolean dimmed) {
        view.setEnabled(false);
        if (dimmed) {
            view.setAlpha(0.5f);
        }
    }

    public static void enableView(View view) {
        view.setEnabled(true);
        view.setAlpha(1.0f);
    }
}
