package core;

import android.content.res.Configuration;
import android.view.View;

import com.myapp.camera.activity.CameraActivity;

/**
 * The camera as the activity and its screen drive it.
 */
public interface CameraHelper {
    void init(CameraActivity activity, View root);

    void onConfigurationChanged(Configuration config);

    void pause();

    void unpause();

    void destroy();

    void resetToPhotoMode();

    void onActivityResumed();

    int getCameraId();

    void setFocusEnabled(boolean enable);

    void setZoomEnabled(boolean enable);

    boolean canShutter();
}
