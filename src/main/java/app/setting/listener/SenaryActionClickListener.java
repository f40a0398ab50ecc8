/*
 * Converts each click into a static SettingActivity call. The activity reference is fixed at
 * construction, and every click passes it together with the clicked view.
 */
package app.setting.listener;

import android.view.View;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

/**
 * Delegate toan bo logic cho SettingActivity.triggerSenaryAction()
 */
public final class SenaryActionClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SenaryActionClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.triggerSenaryAction(activity, view);
    }
}
