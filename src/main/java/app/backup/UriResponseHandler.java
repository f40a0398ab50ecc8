/*
 * Carries a BackupHelper, a Uri and a reload flag into a ResultCallback so that, once a dialog
 * result arrives, finishRestore20 receives them together with the dialog and its text.
 */
package app.backup;

import android.net.Uri;
import app.dialog.LoadingDialog;
import callback.ResultCallback;

public final class UriResponseHandler implements ResultCallback {
    public final BackupHelper host;
    public final Uri uri;
    public final boolean forceReload;

    public UriResponseHandler(BackupHelper host, Uri uri, boolean forceReload) {
        this.host = host;
        this.uri = uri;
        this.forceReload = forceReload;
    }

    @Override
    public final void onResult(LoadingDialog dialog, String text) {
        BackupHelper.finishRestore20(this.host, this.uri, this.forceReload, dialog, text);
    }
}
