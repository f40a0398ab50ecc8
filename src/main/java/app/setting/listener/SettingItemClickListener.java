/*
 * Delegates every click to the static SettingActivity.onRateClick, supplying the activity held
 * from construction plus the clicked view, because the handler is static and receives no instance.
 */
package app.setting.listener;

import android.view.View;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

public final class SettingItemClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingItemClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SettingActivity.onRateClick(this.activity, view);
    }
}
