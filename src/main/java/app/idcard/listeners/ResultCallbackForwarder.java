/*
 * Implements ResultCallback for the activity, sending the dialog and path to
 * IdCardActivity.forwardWithTextAndTask.
 */
package app.idcard.listeners;

import app.dialog.LoadingDialog;
import callback.ResultCallback;

import com.myapp.pdfscanner.activity2.idCard.IdCardActivity;

public final class ResultCallbackForwarder implements ResultCallback {
    public final IdCardActivity activity;

    public ResultCallbackForwarder(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(LoadingDialog dialog, String path) {
        // Both arguments pass through unchanged, and no null check is made here.
        IdCardActivity.forwardWithTextAndTask(activity, dialog, path);
    }
}
