package app.scanner.clicks;

import com.myapp.pdfscanner.activity2.scannerView.ScannerViewActivity;

import app.dialog.LoadingDialog;
import callback.ResultCallback;

/**
 * Confirmation of the delete dialog: the activity removes the current page and dismisses the dialog.
 */
public final class ScanErrorListener implements ResultCallback {

    public final ScannerViewActivity activity;

    public ScanErrorListener(ScannerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(LoadingDialog dialog, String text) {
        ScannerViewActivity.onDeleteConfirmed(activity, dialog, text);
    }
}
