/*
 * Finds a device location and, when location watermarks are on in CameraPrefs, turns it into an
 * address string stored back there. requestLocation prefers the most accurate last-known fix from
 * enabled providers; otherwise it asks the best provider for one update. Both paths end in
 * handleLocation, which records lastLocation and hands geocoding to TaskRunner as a GeocodeTask.
 * The shared instance holds the manager, the last fix and the pending listener. locationManager
 * must be assigned before requestLocation does anything.
 */
package app.camera.compat;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.continuum.pdf.camera.scanner.R;

import java.util.List;

public class LocationHelper {
    public static LocationHelper instance;
    public LocationManager locationManager;
    public Location lastLocation;
    public LocationListener pendingListener;

    public static LocationHelper getInstance() {
        // Created on the first call; later calls return the same object, so its fields are shared.
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        // A missing location service counts as disabled; otherwise either GPS or network being on
        // is enough.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public String getAddressText(Activity activity, double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(activity);
        StringBuilder sb = new StringBuilder();
        try {
            // Asks for at most one result; any failure is caught below, leaving an empty string.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if(addresses.size() > 0) {
                Address result = addresses.get(0);
                String area = result.getAdminArea();
                String city = result.getLocality();
                String subCity = result.getSubLocality();
                String separator = activity.getResources().getString(R.string.divide);
                if(!TextUtils.isEmpty(area)){
                    sb.append(area);
                    sb.append(separator);
                }
                if(!TextUtils.isEmpty(city)){
                    sb.append(city);
                    sb.append(separator);
                }
                if(!TextUtils.isEmpty(subCity)){
                    sb.append(subCity);
                    sb.append(separator);
                }
                // With a one-character separator such as '-', area A and city C build "A-C-", and
                // this leaves "A-C". If all parts are empty, lastIndexOf gives -1, deleteCharAt
                // throws, and the catch returns "".
                sb.deleteCharAt(sb.lastIndexOf(separator));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return sb.toString();
    }

    public void requestLocation(Activity activity) {
        if (locationManager != null) {
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            criteria.setAltitudeRequired(false);
            criteria.setBearingRequired(false);
            criteria.setCostAllowed(true);
            criteria.setPowerRequirement(Criteria.POWER_LOW);
            // Passing true limits the choice to enabled providers; the result is used only for the
            // single-update fallback.
            String bestProvider = locationManager.getBestProvider(criteria, true);
            if (isLocationEnabled(activity)) {
                Location bestLocation = null;
                for (String provider : locationManager.getProviders(true)) {
                    Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                    if (lastKnownLocation != null) {
                        // A smaller accuracy radius is more precise, so this keeps the tightest
                        // cached fix.
                        if (bestLocation == null || lastKnownLocation.getAccuracy() < bestLocation.getAccuracy()) {
                            bestLocation = lastKnownLocation;
                        }
                    }
                }
                // A fix at exactly 0.0,0.0 counts as no fix and leads to a fresh request.
                if (bestLocation != null && !((bestLocation.getLatitude()) + "," + bestLocation.getLongitude()).equals("0.0,0.0")) {
                    handleLocation(activity, bestLocation);
                } else {
                    if (pendingListener != null) {
                        // Unregisters the earlier listener so only the new one receives this
                        // request's update.
                        locationManager.removeUpdates(pendingListener);
                    }
                    pendingListener = new LocationUpdateListener(activity);
                    // A null looper delivers the callback on the calling thread's looper.
                    locationManager.requestSingleUpdate(bestProvider, pendingListener, null);
                }
            }
        }
    }

    public void handleLocation(Activity activity, Location location) {
        // lastLocation updates on every fix; geocoding runs only when the watermark preference is
        // on.
        lastLocation = location;
        boolean writeLocationWatermark = CameraPrefs.getInstance().isWriteLocationWatermark();
        if (writeLocationWatermark) {
            TaskRunner.execute(new GeocodeTask(activity, location));
        }
    }

    /**
     * Only onLocationChanged acts, sending the fix to handleLocation with the captured activity.
     */
    public class LocationUpdateListener implements LocationListener {
        public final Activity activity;

        public LocationUpdateListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onLocationChanged(Location location) {
            handleLocation(activity, location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }

    /**
     * Stores the address text, possibly empty, as the watermark, using the captured location
     * rather than lastLocation.
     */
    public class GeocodeTask implements Runnable {
        public final Activity activity;
        public final Location location;

        public GeocodeTask(Activity activity, Location location) {
            this.activity = activity;
            this.location = location;
        }

        @Override
        public void run() {
            CameraPrefs.getInstance().setLocationWatermark(getAddressText(activity, location.getLatitude(), location.getLongitude()));
        }
    }
}
