/*
 * Routes a ResultCallback result, the dialog and its text, to AppLockSettings.onSavePassword for
 * the panel captured at construction.
 */
package app.backup;

import app.dialog.LoadingDialog;
import callback.ResultCallback;

public final class ResponseStatusHandler implements ResultCallback {
    public final AppLockSettings panel;

    public ResponseStatusHandler(AppLockSettings panel) {
        this.panel = panel;
    }

    @Override
    public final void onResult(LoadingDialog dialog, String text) {
        AppLockSettings.onSavePassword(this.panel, dialog, text);
    }
}
