/*
 * Click handler that sends taps to ScannerViewActivity's search handling. The activity is fixed at
 * construction, and every click calls the static ScannerViewActivity.onSearchClick with it and the
 * clicked view.
 */
package app.scanner.clicks;

import android.view.View;

import com.myapp.pdfscanner.activity2.scannerView.ScannerViewActivity;

public final class ScannerViewClickListener3 implements View.OnClickListener {

    /**
     * Passed as the first argument to onSearchClick; it never changes after construction.
     */
    public final ScannerViewActivity activity;

    public ScannerViewClickListener3(ScannerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A loop switches on this string's hash code XORed with two constants. Cases set the next
        // state string, one of them after the search call, and one returns.
        String state = "\u06e1\u06e0\u06e6\u06d8\u06d9\u06d6\u06e1\u06d8\u06d9\u06e1\u06d7\u06e6\u06e6\u06dc\u06d8\u06e2\u06e2\u06e2";
        while (true) {
            switch (state.hashCode() ^ 0x1e6 ^ 0xa4dd7076) {
                case -1681207588:
                    state = "\u06e7\u06d8\u06e5\u06e0\u06da\u06ec\u06e8\u06df\u06e0\u06eb\u06d9\u06e7\u06e4\u06e0\u06e0";
                    continue;
                case -1508442202:
                    // The clicked view is passed as received.
                    ScannerViewActivity.onSearchClick(this.activity, view);
                    state = "\u06da\u06da\u06db\u06e7\u06e0\u06d6\u06d8\u06d9\u06e2\u06e8\u06e8\u06e8\u06df\u06e5\u06d7\u06e6\u06d8\u06d9\u06e0\u06e2";
                    continue;
                case -1147897332:
                    state = "\u06d6\u06e0\u06df\u06e4\u06ec\u06e8\u06d8\u06e2\u06eb\u06e8\u06da\u06eb\u06e1\u06d8\u06d8\u06d7\u06e5\u06d8";
                    continue;
                case -765973359:
                    return;
            }
        }
    }
}
