package app.scan;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import result.ActivityResultHelper;

public class ActivityLaunchHelper {

    //launches the given activity class through the launcher; the result is ignored
    public static void launchForResult(ActivityResultHelper<Intent, ActivityResult> launcher, Activity context, Class<?> activityClass) {
        launcher.launch(new Intent(context, activityClass), result -> onResultReceived(result));
    }

    /**
     * The body is empty, so a launched activity's result has no effect.
     */
    public static void onResultReceived(ActivityResult result) {
    }
}
