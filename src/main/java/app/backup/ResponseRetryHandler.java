/*
 * Routes a ResultCallback result, the dialog and its text, to
 * AppLockSettings.onApplyPasswordToGroups for the panel captured at construction.
 */
package app.backup;

import app.dialog.LoadingDialog;
import callback.ResultCallback;

public final class ResponseRetryHandler implements ResultCallback {
    public final AppLockSettings panel;

    public ResponseRetryHandler(AppLockSettings panel) {
        this.panel = panel;
    }

    @Override
    public final void onResult(LoadingDialog dialog, String text) {
        AppLockSettings.onApplyPasswordToGroups(this.panel, dialog, text);
    }
}
