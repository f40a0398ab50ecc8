/*
 * Relays each click to the static SettingActivity.dispatchFifthItemClick, passing the activity
 * held since construction along with the clicked view, so the static method has an instance to
 * work on.
 */
package app.setting.listener;

import android.view.View;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

public final class SettingRowClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingRowClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SettingActivity.dispatchFifthItemClick(this.activity, view);
    }
}
