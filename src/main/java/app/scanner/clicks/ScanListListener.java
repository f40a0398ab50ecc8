package app.scanner.clicks;

import com.myapp.pdfscanner.activity2.scannerView.ScannerViewActivity;

import java.util.ArrayList;

import app.callback.ResultCallback2;
import crop.CropItem;

/**
 * Receives the pages built by CropImagesTask and hands them to the activity's list.
 */
public final class ScanListListener implements ResultCallback2 {

    public final ScannerViewActivity activity;

    public ScanListListener(ScannerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList<CropItem> items) {
        ScannerViewActivity.updateList(activity, items);
    }
}
