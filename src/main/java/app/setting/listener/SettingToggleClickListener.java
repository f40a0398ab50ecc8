/*
 * Routes each click to the static SettingActivity.dispatchSecondaryClick with the activity saved
 * at construction and the clicked view, because the static handler receives its instance only
 * through this argument.
 */
package app.setting.listener;

import android.view.View;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

public final class SettingToggleClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingToggleClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SettingActivity.dispatchSecondaryClick(this.activity, view);
    }
}
