/*
 * Callbacks through which CropFilterPresenter sends results, progress, reveal steps and analytic
 * events to the screen.
 */
package app.scanner.filter;

import android.graphics.Bitmap;

public interface CropFilterView {
    void onFilterReady(Bitmap filtered, Bitmap cropped, String filePath, String currentPath, int rotation);

    void showProgress(int duration, String message);

    void logEvent(String event);

    void setLoading(boolean loading);

    void setRevealProgress(float progress);
}
