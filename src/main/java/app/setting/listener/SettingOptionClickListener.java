/*
 * Sends every click to the static SettingActivity.triggerQuinaryAction, giving it the activity
 * stored at construction and the clicked view, because the static handler cannot reach the
 * activity otherwise.
 */
package app.setting.listener;

import android.view.View;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

public final class SettingOptionClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingOptionClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SettingActivity.triggerQuinaryAction(this.activity, view);
    }
}
