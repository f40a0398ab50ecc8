/*
 * Connects a view's click to a static SettingActivity handler. The activity stored at construction
 * and the clicked view are supplied on each call, so the listener itself holds no changing state.
 */
package app.setting.listener;

import android.view.View;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

/**
 * Delegate toan bo logic cho SettingActivity.triggerSecondaryAction()
 */
public final class SecondaryActionClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SecondaryActionClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.triggerSecondaryAction(activity, view);
    }
}
