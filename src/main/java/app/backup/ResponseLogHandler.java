/*
 * Stateless ResultCallback that hands each dialog and text straight to BackupListener.closeDialog.
 */
package app.backup;

import app.dialog.LoadingDialog;
import callback.ResultCallback;

public final class ResponseLogHandler implements ResultCallback {

    @Override
    public final void onResult(LoadingDialog dialog, String text) {
        BackupListener.closeDialog(dialog, text);
    }
}
