package app.scanner.clicks;

import com.myapp.pdfscanner.activity2.scannerView.ScannerViewActivity;

import callback.IndexCallback;

/**
 * Hands the row picked in the retake sheet (0 camera, 1 gallery) to the activity.
 */
public final class ScanStatusListener implements IndexCallback {

    public final ScannerViewActivity activity;

    public ScanStatusListener(ScannerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIndexSelected(int index) {
        ScannerViewActivity.onSourceSelected(activity, index);
    }
}
