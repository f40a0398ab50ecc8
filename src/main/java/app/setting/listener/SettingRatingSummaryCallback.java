/*
 * A stateless ActionCallback2: each onAction runs a static SettingActivity method with no
 * arguments, so any instance behaves the same.
 */
package app.setting.listener;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

/**
 * Delegate toan bo logic cho SettingActivity.showRatingSummary()
 */
public final class SettingRatingSummaryCallback implements callback.ActionCallback2 {

    @Override
    public final void onAction() {
        SettingActivity.showRatingSummary();
    }
}
