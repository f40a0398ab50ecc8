/*
 * Turns each click into a static SettingActivity call. The activity stored at construction is
 * passed together with the clicked view, and the listener keeps no other state.
 */
package app.setting.listener;

import android.view.View;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

/**
 * Delegate toan bo logic cho SettingActivity.dispatchFourthItemClick()
 */
public final class FourthItemClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public FourthItemClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.dispatchFourthItemClick(activity, view);
    }
}
