/*
 * Bridges clicks to a static SettingActivity method. The listener holds only the activity given at
 * construction, and it passes that activity with the clicked view on every click.
 */
package app.setting.listener;

import android.view.View;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

/**
 * Delegate toan bo logic cho SettingActivity.dispatchSecondItemClick()
 */
public final class SecondItemClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SecondItemClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.dispatchSecondItemClick(activity, view);
    }
}
