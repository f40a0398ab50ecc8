/*
 * Lets the generic ResultCallback reach SettingActivity. Each untyped result is cast to
 * ActivityResult and forwarded, together with the activity stored at construction, to a static
 * handler.
 */
package app.setting.listener;

import androidx.activity.result.ActivityResult;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

/**
 * Chuyen ActivityResult cho SettingActivity.dispatchAppearanceResult()
 */
public final class SettingAppearanceResultCallback implements result.ActivityResultHelper.ResultCallback {

    public final SettingActivity activity;

    public SettingAppearanceResultCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        // A result of any other type makes this cast throw ClassCastException before the handler
        // runs; a null result passes through unchanged.
        SettingActivity.dispatchAppearanceResult(activity, (ActivityResult) result);
    }
}
