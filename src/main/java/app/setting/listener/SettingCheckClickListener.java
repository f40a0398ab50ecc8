/*
 * Routes each click to the static SettingActivity.triggerPrimaryAction, passing along the activity
 * stored at construction and the clicked view, since the static method needs both to act.
 */
package app.setting.listener;

import android.view.View;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

public final class SettingCheckClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingCheckClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SettingActivity.triggerPrimaryAction(this.activity, view);
    }
}
