/*
 * Forwards every click to the static SettingActivity.onFeedbackClick, supplying the activity
 * captured at construction alongside the clicked view, because the static handler has no instance
 * of its own.
 */
package app.setting.listener;

import android.view.View;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

public final class SettingButtonClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingButtonClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SettingActivity.onFeedbackClick(this.activity, view);
    }
}
