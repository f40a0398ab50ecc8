package app.util;

import android.app.Activity;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public class ConditionUtils {

    /** True when the device has a fingerprint sensor and at least one enrolled finger. */
    public static boolean isFingerprintAvailable(Activity activity) {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(activity);
        return manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }
}
