package core;

import android.view.View;

/**
 * The camera as its on-screen controls (preview surface, touches, buttons) drive it.
 */
public interface CameraHost extends View.OnClickListener {
    void onSurfaceAvailable();

    void onPreviewStop();

    void onTouchFocus(boolean isLongPress, int x, int y);

    int setZoomLevel(int level);
}
