/*
 * Callback receiving a View together with a string named type.
 */
package app.image;

import android.view.View;

public interface ViewStringCallback {
    void onViewString(View view, String type);
}
