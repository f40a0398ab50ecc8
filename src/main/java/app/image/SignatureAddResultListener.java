/*
 * Receives a ResultCallback result, a LoadingDialog and a string, and passes both on to
 * SignatureAddActivity.handleResult together with the stored activity. onResult steps a state
 * string through a loop: one case forwards, several cases only change the state, and the handler
 * returns from a single case.
 */
package app.image;

import com.myapp.pdfscanner.signature.SignatureAddActivity;
import app.dialog.LoadingDialog;
import callback.ResultCallback;

public final class SignatureAddResultListener implements ResultCallback {
    /**
     * Activity fixed in the constructor; all results are delivered to this instance.
     */
    public final SignatureAddActivity activity;

    public SignatureAddResultListener(SignatureAddActivity signatureAddActivity) {
        this.activity = signatureAddActivity;
    }

    @Override // callback.ResultCallback
    public final void onResult(LoadingDialog loadingDialog, String str) {
        // Flattened control flow: steps through the states until the return case is reached.
        String state = "\u06df\u06e0\u06e4\u06d6\u06e1\u06eb\u06e8\u06e0\u06db\u06e8\u06e7\u06d7\u06d8\u06e2\u06e8\u06e4\u06eb\u06da\u06e7\u06d6\u06e2\u06dc\u06e1\u06d8";
        while (true) {
            // Each pass matches the state's hashCode XORed with two constants against the case
            // labels.
            switch (state.hashCode() ^ 0x3b1 ^ 0x1246a87) {
                case -1959378780:
                    // This listener does not touch the dialog itself; both the dialog and the
                    // string are handed to handleResult unchanged.
                    SignatureAddActivity.handleResult(this.activity, loadingDialog, str);
                    state = "\u06df\u06d6\u06e6\u06d8\u06e7\u06e0\u06d6\u06d8\u06d7\u06dc\u06e1\u06d8\u06eb\u06da\u06ec\u06e0\u06e0\u06d6\u06d8";
                    continue;
                case -818073519:
                    state = "\u06e8\u06eb\u06e5\u06d8\u06ec\u06e7\u06df\u06e2\u06e0\u06d6\u06d8\u06ec\u06e8\u06d8\u06d8\u06e4\u06d9\u06e1\u06d8\u06df\u06e2\u06d7\u06ec\u06e4\u06e5\u06d8\u06d9\u06d9\u06e5\u06d8\u06d7\u06d8\u06db";
                    continue;
                case -161109752:
                    state = "\u06e1\u06e0\u06d8\u06d8\u06df\u06e4\u06e0\u06db\u06d8\u06e7\u06e2\u06ec\u06e6\u06d8\u06d8\u06d8\u06db\u06da\u06e6\u06e4\u06df\u06d7\u06d7";
                    continue;
                case 806259049:
                    // The sole return, ending the loop.
                    return;
                case 1846962766:
                    state = "\u06e1\u06d7\u06e5\u06d8\u06e2\u06d7\u06da\u06e0\u06e2\u06e2\u06e7\u06eb\u06d6\u06d7\u06d8\u06e1";
                    continue;
                default:
                    // A key with no label loops again with the same state.
                    continue;
            }
        }
    }
}
