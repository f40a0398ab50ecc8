/*
 * Lets PromptManager call back into SettingActivity. When the callback fires, the activity
 * captured at construction is passed to a static handler, and the class keeps no other state.
 */
package app.setting.listener;

import app.ads.PromptManager;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

/**
 * Callback cho PromptManager trong SettingActivity.
 * onAction: goi SettingActivity.onBackPressedAction()
 */
public final class SettingsCallback implements PromptManager.Callback {

    public final SettingActivity activity;

    public SettingsCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        SettingActivity.onBackPressedAction(activity);
    }
}
