/*
 * Bridges view clicks to a static SettingActivity handler. On each click it passes the activity
 * fixed at construction together with the clicked view, and it keeps nothing else.
 */
package app.setting.listener;

import android.view.View;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

/**
 * Delegate toan bo logic cho SettingActivity.dispatchThirdItemClick()
 */
public final class ThirdItemClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public ThirdItemClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.dispatchThirdItemClick(activity, view);
    }
}
