/*
 * Asks at runtime for storage read and write permissions and, once all results come back granted,
 * starts the intent passed in the "previous_intent" extra and closes without animation. onCreate
 * reads that intent before requesting, and onRequestPermissionsResult either relaunches it, asks
 * again or finishes.
 */
package com.myapp.pdfscanner.activity2.simpleActivity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Trace;

public class RequestPermissionsActivity extends Activity {
    public static String[] storagePermissions;
    public Intent previousIntent;

    static {
        storagePermissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry extras, since getExtras() can return null and the
        // chained get would then throw.
        previousIntent = (Intent) getIntent().getExtras().get("previous_intent");
        requestStoragePermissions();
    }

    public final void requestStoragePermissions() {
        Trace.beginSection("requestPermissions");
        // The result handler ignores this request code of 1.
        requestPermissions(storagePermissions, 1);
        Trace.endSection();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        if (allPermissionsGranted(grantResults)) {
            // Return to the screen that asked for the permissions without animation
            previousIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(previousIntent);
            finish();
            // Called after finish so that this screen's closing transition is also suppressed.
            overridePendingTransition(0, 0);
        } else if (shouldShowRequestPermissionRationale(storagePermissions[0])) {
            // Only the read permission's rationale decides whether to ask again.
            requestStoragePermissions();
        } else {
            // Denied for good: the system would refuse again at once, so the screen closes.
            finish();
        }
    }

    /**
     * An empty results array counts as all granted, because the loop never runs.
     */
    public final boolean allPermissionsGranted(final int[] grantResults) {
        int arraySize = grantResults.length;
        for (int i = 0; i < arraySize; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
