/*
 * Routes clicks to a static SettingActivity handler. The activity captured in the constructor and
 * the view that was clicked are passed on each click, and nothing else is kept between calls.
 */
package app.setting.listener;

import android.view.View;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

/**
 * Delegate toan bo logic cho SettingActivity.triggerQuaternaryAction()
 */
public final class QuaternaryActionClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public QuaternaryActionClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.triggerQuaternaryAction(activity, view);
    }
}
