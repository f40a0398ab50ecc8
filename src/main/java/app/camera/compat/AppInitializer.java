package app.camera.compat;

import android.content.Context;
import android.location.LocationManager;

/**
 * Connects the camera's process-wide helpers to system services once the camera screen starts.
 */
public class AppInitializer {
    private static final AppInitializer INSTANCE = new AppInitializer();

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        LocationHelper helper = LocationHelper.getInstance();
        if (helper.locationManager == null) {
            helper.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
    }
}
