/*
 * Adapts ResultCallback to IdCardActivity.forwardTaskStatus: each result's dialog and string go to
 * that static method together with the activity held since construction.
 */
package app.idcard.listeners;

import com.myapp.pdfscanner.activity2.idCard.IdCardActivity;
import app.dialog.LoadingDialog;

import callback.ResultCallback;

public final class IdCardNameListener implements ResultCallback {
    public final IdCardActivity activity;

    public IdCardNameListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(LoadingDialog loadingDialog, String str) {
        IdCardActivity.forwardTaskStatus(activity, loadingDialog, str);
    }
}
