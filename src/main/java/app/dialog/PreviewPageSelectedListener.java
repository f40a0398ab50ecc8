/*
 * Adapts an IndexCallback selection into PreviewActivity.runMenuAction on the activity fixed at
 * construction. The selected position is the only per-call input and reaches the helper unchanged.
 */
package app.dialog;

import com.myapp.pdfscanner.activity2.preview.PreviewActivity;

import callback.IndexCallback;

public final class PreviewPageSelectedListener implements IndexCallback {

    /**
     * Activity receiving every selection. It is final, so all indexes go to the same instance.
     */
    public final PreviewActivity activity;

    public PreviewPageSelectedListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIndexSelected(int pos) {
        // Starting key. The switch works on its hash alone.
        String state = "\u06e5\u06da\u06e1\u06d8\u06ec\u06e1\u06df\u06da\u06d9\u06d6\u06d8\u06df\u06d8\u06e5\u06d8\u06e6\u06d7\u06da\u06db\u06d8\u06d8";
        // Flattened control flow: steps through states, runs the call once, then returns.
        while (true) {
            // The label comes from the hash XORed with two constants. Non-returning cases store
            // the next state and loop.
            switch (state.hashCode() ^ 0x1f5 ^ 0x190866d0) {
                case -921325737:
                    state = "\u06e2\u06db\u06e6\u06e7\u06ec\u06da\u06e2\u06d7\u06e2\u06d9\u06d7\u06ec\u06d6\u06df\u06d8\u06d8\u06db\u06d7\u06e5\u06e5\u06e8\u06db";
                    break;
                case 488127588:
                    // pos is forwarded exactly as delivered, with no range check here, so any
                    // bounds handling belongs to runMenuAction.
                    PreviewActivity.runMenuAction(this.activity, pos);
                    state = "\u06e4\u06e6\u06d8\u06df\u06eb\u06ec\u06d6\u06e5\u06e2\u06e6\u06d9\u06e1\u06e8\u06da\u06da";
                    break;
                case 1313577944:
                    state = "\u06e0\u06e6\u06e7\u06e6\u06e7\u06d8\u06dc\u06dc\u06e0\u06e2\u06e8\u06e6\u06dc\u06d8";
                    break;
                case 1759669894:
                    return;
            }
        }
    }
}
