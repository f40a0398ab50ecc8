package app.scanner.clicks;

import android.view.View;

import com.myapp.pdfscanner.activity2.scannerView.ScannerViewActivity;

/**
 * Forwards clicks on the back button to the activity's back handler.
 */
public final class PrimaryClickListener implements View.OnClickListener {

    public final ScannerViewActivity activity;

    public PrimaryClickListener(ScannerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ScannerViewActivity.onBackClick(activity, view);
    }
}
