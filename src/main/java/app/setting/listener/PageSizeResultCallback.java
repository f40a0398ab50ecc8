/*
 * Adapts the untyped ResultCallback to SettingActivity. Each result is cast to ActivityResult and
 * handed, together with the activity stored at construction, to a static handler.
 */
package app.setting.listener;

import androidx.activity.result.ActivityResult;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

/**
 * Chuyen ActivityResult cho SettingActivity.handleActivityResultAction()
 */
public final class PageSizeResultCallback implements result.ActivityResultHelper.ResultCallback {

    public final SettingActivity activity;

    public PageSizeResultCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        // A result of any other type makes this cast throw ClassCastException; a null passes
        // through the cast unchanged.
        SettingActivity.handleActivityResultAction(activity, (ActivityResult) result);
    }
}
