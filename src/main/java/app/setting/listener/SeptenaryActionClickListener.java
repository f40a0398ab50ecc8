/*
 * Relays clicks to a static SettingActivity method. The activity captured by the constructor and
 * the view that was clicked are handed over unchanged on every click.
 */
package app.setting.listener;

import android.view.View;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

/**
 * Delegate toan bo logic cho SettingActivity.triggerSeptenaryAction()
 */
public final class SeptenaryActionClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SeptenaryActionClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.triggerSeptenaryAction(activity, view);
    }
}
