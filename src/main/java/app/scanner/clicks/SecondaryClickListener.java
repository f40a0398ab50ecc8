package app.scanner.clicks;

import android.view.View;

import com.myapp.pdfscanner.activity2.scannerView.ScannerViewActivity;

/**
 * Forwards clicks on the retake button to the activity, which offers camera or gallery.
 */
public final class SecondaryClickListener implements View.OnClickListener {

    public final ScannerViewActivity activity;

    public SecondaryClickListener(ScannerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ScannerViewActivity.onRetakeClick(activity, view);
    }
}
