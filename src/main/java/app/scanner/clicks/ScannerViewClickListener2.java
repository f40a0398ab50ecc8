/*
 * Click handler that sends taps to ScannerViewActivity's delete handling. It stores the activity
 * from its constructor, and on a click it calls the static ScannerViewActivity.onDeleteClick with
 * that activity and the clicked view, so the delete step itself lives in the activity.
 */
package app.scanner.clicks;

import android.view.View;

import com.myapp.pdfscanner.activity2.scannerView.ScannerViewActivity;

public final class ScannerViewClickListener2 implements View.OnClickListener {

    /**
     * Activity reference kept for the listener's lifetime and passed first to onDeleteClick.
     */
    public final ScannerViewActivity activity;

    public ScannerViewClickListener2(ScannerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each pass switches on this string's hash code XORed with two constants, and each case
        // either replaces the state string and loops or returns.
        String state = "\u06d9\u06d6\u06e0\u06d8\u06da\u06d6\u06d8\u06dc\u06d6\u06eb\u06e6\u06d9\u06d8\u06da\u06df\u06e8\u06df\u06d9\u06d6\u06d8\u06dc\u06eb\u06e8\u06da\u06d8\u06d6\u06eb\u06e7";
        while (true) {
            switch (state.hashCode() ^ 0x3bf ^ 0xa65e1fa9) {
                case -1514013996:
                    state = "\u06e5\u06e4\u06e4\u06df\u06ec\u06e1\u06d8\u06dc\u06e5\u06ec\u06df\u06d8\u06e2\u06d7\u06e1\u06d8\u06e4\u06e5\u06e6\u06d8\u06e2\u06e0\u06dc\u06d8\u06eb\u06ec\u06d6\u06d8\u06eb\u06e5\u06db";
                    continue;
                case -1489456791:
                    state = "\u06d8\u06e0\u06d7\u06ec\u06d6\u06e6\u06d6\u06eb\u06da\u06d8\u06e5\u06e6\u06e0\u06d8\u06e2\u06e8\u06df\u06d6\u06df\u06eb";
                    continue;
                case 420824100:
                    return;
                case 1893672292:
                    // Forwards the stored activity and the clicked view unchanged.
                    ScannerViewActivity.onDeleteClick(this.activity, view);
                    state = "\u06d9\u06e4\u06eb\u06dc\u06db\u06e0\u06ec\u06d9\u06e8\u06e6\u06eb\u06dc\u06d9\u06e8\u06e7\u06d8\u06ec\u06eb\u06e6\u06df\u06e5\u06e2";
                    continue;
            }
        }
    }
}
