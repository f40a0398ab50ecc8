/*
 * Binds a path to a result callback: the path is fixed at construction, and when onResult arrives
 * with a LoadingDialog and a string, all of them go to SignatureAddActivity.handleSaveResult
 * together with the stored activity. The handler walks a state loop, makes the call from one case
 * and returns from another.
 */
package app.image;

import com.myapp.pdfscanner.signature.SignatureAddActivity;
import app.dialog.LoadingDialog;
import callback.ResultCallback;

public final class SignatureSaveCallback implements ResultCallback {
    /**
     * Activity that receives the save result.
     */
    public final SignatureAddActivity activity;
    /**
     * Captured when the callback is created, so each result is paired with the path known at that
     * moment.
     */
    public final String path;

    public SignatureSaveCallback(
        SignatureAddActivity signatureAddActivity,
        String path
    ) {
        this.activity = signatureAddActivity;
        this.path = path;
    }

    @Override // callback.ResultCallback
    public final void onResult(LoadingDialog loadingDialog, String str) {
        // Flattened control flow: steps through the states until the return case is reached.
        String state = "\u06da\u06d7\u06e4\u06e7\u06e7\u06d8\u06d8\u06e5\u06ec\u06e1\u06d8\u06d9\u06eb\u06d6\u06d9\u06df\u06e8\u06d6\u06e5\u06dc\u06d8\u06db\u06e6\u06e1\u06d6\u06ec\u06dc\u06d8";
        while (true) {
            // Each pass matches the state's hashCode XORed with two constants against the case
            // labels.
            switch (state.hashCode() ^ 0x236 ^ 0x192f0203) {
                case -1189319259:
                    state = "\u06e7\u06da\u06e6\u06d8\u06eb\u06e8\u06e6\u06d8\u06e5\u06d7\u06e1\u06d8\u06e4\u06da\u06ec\u06e6\u06e4\u06e4";
                    continue;
                case -615003537:
                    state = "\u06db\u06df\u06e8\u06d8\u06e7\u06da\u06ec\u06ec\u06db\u06df\u06eb\u06d9\u06e1\u06e4\u06e4\u06db\u06da\u06d8\u06d8\u06dc\u06db\u06d9";
                    continue;
                case 203661164:
                    // The sole return in the loop.
                    return;
                case 1623675366:
                    state = "\u06da\u06ec\u06e2\u06ec\u06dc\u06d6\u06db\u06d9\u06d9\u06d7\u06d7\u06e6\u06d8\u06e4\u06e7\u06e8\u06e2\u06e7\u06d8\u06d7\u06eb\u06e1\u06d8";
                    continue;
                case 1783874136:
                    // The arguments go in the order activity, path, dialog, string, with the
                    // stored path placed ahead of the two callback arguments.
                    SignatureAddActivity.handleSaveResult(this.activity, this.path, loadingDialog, str);
                    state = "\u06e5\u06d8\u06e5\u06d8\u06d7\u06e7\u06dc\u06d9\u06d6\u06dc\u06df\u06ec\u06e5\u06d8\u06d8\u06d8";
                    continue;
                default:
                    // Unmatched keys loop again with the state unchanged.
                    continue;
            }
        }
    }
}
