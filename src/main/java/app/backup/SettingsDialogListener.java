/*
 * Reacts to a confirm or cancel choice for the given AppLockSettings panel: confirming enables its
 * settings and checks its app lock switch, while cancelling changes nothing.
 */
package app.backup;

import callback.ActionCallback;

public class SettingsDialogListener implements ActionCallback {

    public final AppLockSettings panel;

    public SettingsDialogListener(AppLockSettings appLock) {
        this.panel = appLock;
    }

    @Override
    public void onConfirm() {
        AppLockSettings.getSettings(panel).setEnabled(true);
        AppLockSettings.getAppLockSwitch(panel).setChecked(true);
    }

    @Override
    public void onCancel() {}
}
