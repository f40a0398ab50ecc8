/*
 * Click handler that sends taps on a view to ScannerViewActivity's share handling. It keeps the
 * activity given at construction, and each click calls the static ScannerViewActivity.onShareClick
 * with that activity and the clicked view.
 */
package app.scanner.clicks;

import android.view.View;

import com.myapp.pdfscanner.activity2.scannerView.ScannerViewActivity;

public final class ScannerViewClickListener implements View.OnClickListener {

    /**
     * Held for the listener's whole lifetime and used as the first argument to onShareClick.
     */
    public final ScannerViewActivity activity;

    public ScannerViewClickListener(ScannerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The body is a loop switching on this string's hash code XORed with two constants; each
        // case assigns a new state, sometimes after the share call, or returns.
        String state = "\u06e6\u06e1\u06e4\u06e7\u06df\u06e8\u06e5\u06e0\u06db\u06e0\u06d9\u06e5\u06e1\u06e2\u06e8\u06d8\u06ec\u06e4\u06e5\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x25b ^ 0x3d6d260b) {
                case -1765924033:
                    state = "\u06d6\u06e4\u06df\u06df\u06e1\u06d9\u06d7\u06d8\u06d7\u06d6\u06ec\u06e6\u06d8\u06da\u06e7\u06e8\u06d8\u06e0\u06d6\u06d6\u06d8\u06dc\u06e1\u06ec\u06d6\u06d7\u06d8\u06e1\u06db\u06d8\u06d8";
                    continue;
                case -446302171:
                    // The clicked view is forwarded unchanged together with the stored activity.
                    ScannerViewActivity.onShareClick(this.activity, view);
                    state = "\u06d9\u06e0\u06e6\u06e2\u06db\u06e7\u06d7\u06dc\u06e5\u06d8\u06df\u06d6\u06d8\u06d8\u06e5\u06d9\u06da\u06da\u06d6\u06e7";
                    continue;
                case 866099987:
                    return;
                case 723364647:
                    state = "\u06df\u06ec\u06eb\u06dc\u06ec\u06db\u06db\u06d8\u06d9\u06d8\u06e8\u06e8\u06d8\u06d8\u06eb\u06e0\u06d6\u06e6\u06e1\u06d8\u06eb\u06df\u06dc\u06d8";
                    continue;
            }
        }
    }
}
