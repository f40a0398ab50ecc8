/*
 * Click handler that sends taps to ScannerViewActivity's export handling. It stores the activity
 * passed to the constructor, and on every click calls the static ScannerViewActivity.onExportClick
 * with that activity and the clicked view, leaving the export work to the activity.
 */
package app.scanner.clicks;

import android.view.View;

import com.myapp.pdfscanner.activity2.scannerView.ScannerViewActivity;

public final class ScannerViewClickListener6 implements View.OnClickListener {

    /**
     * Activity given first to onExportClick; it is assigned once and never replaced.
     */
    public final ScannerViewActivity activity;

    public ScannerViewClickListener6(ScannerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Control loops over a switch on this string's hash code XORed with two constants, where
        // each case assigns the next state string or returns.
        String state = "\u06e7\u06da\u06e5\u06d8\u06e4\u06d9\u06d8\u06df\u06e7\u06e8\u06d8\u06e7\u06e1\u06d6\u06d8\u06e5\u06e0\u06db\u06d7\u06e0\u06ec\u06e5\u06e2\u06e8\u06e7\u06e7\u06d7\u06e6\u06e2\u06da";
        while (true) {
            switch (state.hashCode() ^ 0xc5 ^ 0x9d86437) {
                case -1878231112:
                    // Only exit from the loop.
                    return;
                case -1090386708:
                    state = "\u06e4\u06d7\u06e1\u06df\u06df\u06dc\u06dc\u06dc\u06e8\u06da\u06df\u06df\u06d9\u06e5\u06e1\u06d7\u06df\u06e8\u06d8";
                    continue;
                case -38965441:
                    state = "\u06e6\u06d9\u06e8\u06d8\u06eb\u06e5\u06dc\u06e0\u06e0\u06d6\u06e7\u06e6\u06d6\u06d8\u06d9\u06d9\u06e5\u06db\u06db\u06e7\u06e8\u06ec\u06df\u06d6\u06d8\u06e5\u06e2\u06df";
                    continue;
                case 1905004845:
                    // Passes the stored activity and the clicked view through unchanged.
                    ScannerViewActivity.onExportClick(this.activity, view);
                    state = "\u06d8\u06e2\u06d8\u06d8\u06e8\u06e2\u06dc\u06d8\u06d8\u06e7\u06e7\u06e2\u06e2\u06e6\u06ec\u06e2\u06e4\u06e0\u06ec\u06d7\u06e6\u06d8\u06e7";
                    continue;
            }
        }
    }
}
