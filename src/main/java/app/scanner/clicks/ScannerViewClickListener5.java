/*
 * Click handler that sends taps to ScannerViewActivity's print handling. It captures the activity
 * at construction, and each click calls the static ScannerViewActivity.onPrintClick with that
 * activity and the clicked view.
 */
package app.scanner.clicks;

import android.view.View;

import com.myapp.pdfscanner.activity2.scannerView.ScannerViewActivity;

public final class ScannerViewClickListener5 implements View.OnClickListener {

    /**
     * Reference kept for the listener's lifetime and passed first to onPrintClick.
     */
    public final ScannerViewActivity activity;

    public ScannerViewClickListener5(ScannerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Dispatch runs in a loop keyed on this string's hash code XORed with two constants; cases
        // set the next state, one after the print call, or return.
        String state = "\u06e1\u06d9\u06e6\u06e1\u06d7\u06d8\u06d8\u06db\u06e5\u06d6\u06ec\u06e5\u06e7\u06d8\u06e2\u06db\u06da";
        while (true) {
            switch (state.hashCode() ^ 0x2fa ^ 0x92563721) {
                case -1227187837:
                    state = "\u06eb\u06e6\u06d9\u06dc\u06e4\u06df\u06da\u06df\u06ec\u06e4\u06dc\u06d8\u06d9\u06e5\u06d6\u06e7\u06d6\u06e8";
                    continue;
                case -913070912:
                    return;
                case 280312090:
                    // The clicked view is forwarded as given.
                    ScannerViewActivity.onPrintClick(this.activity, view);
                    state = "\u06dc\u06e5\u06df\u06eb\u06e1\u06ec\u06e1\u06e1\u06eb\u06da\u06e7\u06df\u06ec\u06df\u06e1\u06e8\u06eb\u06e5";
                    continue;
                case -300856460:
                    state = "\u06dc\u06e7\u06ec\u06d7\u06e8\u06dc\u06d8\u06eb\u06d6\u06d6\u06d6\u06ec\u06df\u06d7\u06e2\u06dc\u06d8\u06dc\u06d7\u06e6";
                    continue;
            }
        }
    }
}
