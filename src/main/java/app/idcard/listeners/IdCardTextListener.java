/*
 * Adapts ResultCallback to IdCardActivity.forwardProcessWithText: each result's dialog and string
 * are forwarded with the activity held since construction.
 */
package app.idcard.listeners;

import com.myapp.pdfscanner.activity2.idCard.IdCardActivity;
import app.dialog.LoadingDialog;

import callback.ResultCallback;

public final class IdCardTextListener implements ResultCallback {
    public final IdCardActivity activity;

    public IdCardTextListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(LoadingDialog loadingDialog, String str) {
        IdCardActivity.forwardProcessWithText(activity, loadingDialog, str);
    }
}
