/*
 * Bridges an index callback into the signature-adding screen. Its handler steps a state string
 * through a loop, calls the activity's static onIndexSelected from one case, then assigns a
 * further state, and exits through the single return case.
 */
package app.image;

import com.myapp.pdfscanner.signature.SignatureAddActivity;
import callback.IndexCallback;

/**
 * Adapts callback.IndexCallback to SignatureAddActivity.onIndexSelected, passing the index
 * unchanged.
 */
public final class SignatureAddIndexListener implements IndexCallback {
    /**
     * Target activity, fixed in the constructor; every selected index is delivered to this
     * instance.
     */
    public final SignatureAddActivity activity;

    public SignatureAddIndexListener(SignatureAddActivity signatureAddActivity) {
        this.activity = signatureAddActivity;
    }

    @Override // callback.IndexCallback
    public final void onIndexSelected(int i) {
        // Flattened control flow: steps through the states until the return case is reached.
        String state = "\u06ec\u06e2\u06e1\u06d8\u06e0\u06da\u06dc\u06d8\u06d7\u06d9\u06ec\u06da\u06e2\u06d9\u06e6\u06df\u06e6\u06d8\u06d6\u06e7\u06e7\u06e5\u06d8\u06d8\u06d8\u06e0\u06e1";
        while (true) {
            // Each pass computes the state's hashCode XORed with two constants and compares the
            // result with the case labels.
            switch (state.hashCode() ^ 0x1d5 ^ 0xce41dd68) {
                case -1906772865:
                    state = "\u06df\u06e6\u06df\u06da\u06d6\u06e5\u06e1\u06e4\u06d6\u06db\u06e2\u06d6\u06e5\u06e4\u06d8\u06e6\u06d7\u06d7\u06d6\u06ec\u06e4";
                    continue;
                case 1048634760:
                    // The sole exit from the loop.
                    return;
                case 1715687017:
                    // No range check happens here, so negative or out-of-range values reach the
                    // activity exactly as given.
                    SignatureAddActivity.onIndexSelected(this.activity, i);
                    state = "\u06e1\u06e0\u06db\u06df\u06db\u06eb\u06eb\u06e8\u06d8\u06d8\u06e0\u06dc\u06d8\u06d8\u06ec\u06e8\u06eb\u06eb\u06e1\u06dc\u06d8";
                    continue;
                case 1871696968:
                    state = "\u06d9\u06db\u06e1\u06db\u06e6\u06d8\u06dc\u06e6\u06e0\u06db\u06e4\u06e0\u06e7\u06e6\u06e4\u06e4\u06e6\u06db\u06e5\u06da\u06eb\u06e8\u06d7";
                    continue;
                default:
                    // A key with no matching label loops again with the same state.
                    continue;
            }
        }
    }
}
