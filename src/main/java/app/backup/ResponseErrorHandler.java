/*
 * Routes a ResultCallback result, the dialog and its text, to
 * AppLockSettings.onFinishPasswordVerify for the panel given at construction.
 */
package app.backup;

import app.dialog.LoadingDialog;
import callback.ResultCallback;

public final class ResponseErrorHandler implements ResultCallback {
    public final AppLockSettings panel;

    public ResponseErrorHandler(AppLockSettings panel) {
        this.panel = panel;
    }

    @Override
    public final void onResult(LoadingDialog dialog, String text) {
        AppLockSettings.onFinishPasswordVerify(this.panel, dialog, text);
    }
}
