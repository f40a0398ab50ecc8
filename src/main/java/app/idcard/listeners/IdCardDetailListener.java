/*
 * Adapts the activity's static detail-progress handler to FlagProgressCallback, so each progress
 * report reaches the activity captured at construction.
 */
package app.idcard.listeners;

import com.myapp.pdfscanner.activity2.idCard.IdCardActivity;
import app.dialog.LoadingDialog;

import callback.FlagProgressCallback;

public final class IdCardDetailListener implements FlagProgressCallback {
    public final IdCardActivity activity;

    public IdCardDetailListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFlagProgress(LoadingDialog loadingDialog, String str, int progress, boolean flag) {
        // The dialog, text, progress value and flag pass through unchanged, with the stored
        // activity put first.
        IdCardActivity.handleDetailProgress(activity, loadingDialog, str, progress, flag);
    }
}
