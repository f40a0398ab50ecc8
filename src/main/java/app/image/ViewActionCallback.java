/*
 * Callback taking a single View, implemented here by SignatureClickCallback.
 */
package app.image;

import android.view.View;

public interface ViewActionCallback {
    void onViewAction(View view);
}
