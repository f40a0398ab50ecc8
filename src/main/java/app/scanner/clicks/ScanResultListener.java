package app.scanner.clicks;

import com.myapp.pdfscanner.activity2.scannerView.ScannerViewActivity;

import app.dialog.LoadingDialog;
import callback.ResultCallback;

/**
 * Confirmation of the discard dialog: the activity dismisses it and leaves without a result.
 */
public final class ScanResultListener implements ResultCallback {

    public final ScannerViewActivity activity;

    public ScanResultListener(ScannerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(LoadingDialog dialog, String text) {
        ScannerViewActivity.onDiscardConfirmed(activity, dialog, text);
    }
}
