/*
 * Adapts the activity's static result-progress handler to FlagProgressCallback, routing each
 * report to the activity captured at construction.
 */
package app.idcard.listeners;

import com.myapp.pdfscanner.activity2.idCard.IdCardActivity;
import app.dialog.LoadingDialog;

import callback.FlagProgressCallback;

public final class IdCardResultListener implements FlagProgressCallback {
    public final IdCardActivity activity;

    public IdCardResultListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFlagProgress(LoadingDialog loadingDialog, String str, int progress, boolean flag) {
        // All four callback values are forwarded unchanged, after the stored activity argument.
        IdCardActivity.handleResultProgress(activity, loadingDialog, str, progress, flag);
    }
}
