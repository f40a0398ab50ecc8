/*
 * Click handler that sends taps to ScannerViewActivity's move handling. It holds the activity
 * given to its constructor, and on each click calls the static ScannerViewActivity.onMoveClick
 * with that activity and the clicked view.
 */
package app.scanner.clicks;

import android.view.View;

import com.myapp.pdfscanner.activity2.scannerView.ScannerViewActivity;

public final class ScannerViewClickListener4 implements View.OnClickListener {

    /**
     * Activity handed first to onMoveClick; it is set once and kept for the listener's lifetime.
     */
    public final ScannerViewActivity activity;

    public ScannerViewClickListener4(ScannerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The value switched on is this string's hash code XORed with two constants. Each case
        // reassigns the state string and continues, or returns.
        String state = "\u06e0\u06d7\u06e4\u06d7\u06e4\u06e1\u06d8\u06e0\u06dc\u06d6\u06d8\u06ec\u06d9\u06dc\u06d8\u06e4\u06e8";
        while (true) {
            switch (state.hashCode() ^ 0x119 ^ 0xbda50370) {
                case -1266171006:
                    state = "\u06db\u06dc\u06d9\u06e0\u06e6\u06d8\u06e0\u06db\u06eb\u06da\u06db\u06e8\u06d8\u06e4\u06eb\u06d8\u06eb\u06d6\u06e6\u06d8";
                    continue;
                case -2012022260:
                    return;
                case 27086997:
                    state = "\u06e6\u06d6\u06d7\u06d9\u06d9\u06df\u06e8\u06d6\u06d8\u06d8\u06ec\u06e5\u06d7\u06e0\u06e2\u06ec\u06e0\u06e7\u06e8\u06e5\u06eb\u06d9\u06df\u06db\u06eb";
                    continue;
                case 1317312110:
                    // The stored activity and the clicked view go through unchanged.
                    ScannerViewActivity.onMoveClick(this.activity, view);
                    state = "\u06da\u06e6\u06d6\u06d8\u06da\u06e2\u06df\u06e8\u06e2\u06df\u06d7\u06eb\u06d7\u06d6\u06e7\u06df\u06e4\u06e2";
                    continue;
            }
        }
    }
}
