/*
 * Forwards every click to the static SettingActivity.onShareClick, handing over the activity
 * captured at construction together with the clicked view, since the handler is static and takes
 * both.
 */
package app.setting.listener;

import android.view.View;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

public final class SettingSwitchClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingSwitchClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SettingActivity.onShareClick(this.activity, view);
    }
}
