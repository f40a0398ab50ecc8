/*
 * Routes each ResultCallback result to the static BitmapSaveTask.dispatchResult for the task
 * instance given at construction.
 */
package app.idcard.listeners;

import app.dialog.LoadingDialog;
import callback.ResultCallback;

import com.myapp.pdfscanner.activity2.idCard.IdCardActivity;

public final class NestedCallbackForwarder implements ResultCallback {
    public final IdCardActivity.BitmapSaveTask host;

    public NestedCallbackForwarder(IdCardActivity.BitmapSaveTask host) {
        this.host = host;
    }

    @Override
    public final void onResult(LoadingDialog dialog, String path) {
        // Dialog and path pass through unchanged, with no null check here.
        IdCardActivity.BitmapSaveTask.dispatchResult(host, dialog, path);
    }
}
