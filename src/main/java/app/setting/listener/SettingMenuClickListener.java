/*
 * Passes each click on to the static SettingActivity.triggerTertiaryAction with the activity
 * captured when this listener was built and the view that was clicked, as both arguments are
 * required.
 */
package app.setting.listener;

import android.view.View;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

public final class SettingMenuClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingMenuClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SettingActivity.triggerTertiaryAction(this.activity, view);
    }
}
