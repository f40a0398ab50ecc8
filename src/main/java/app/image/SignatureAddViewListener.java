/*
 * Implements ViewStringCallback by passing each view and string to
 * SignatureAddActivity.handleViewString along with the stored activity. onViewString steps a state
 * string through a loop: one case forwards, three cases only reassign the state, and the return
 * case ends the method.
 */
package app.image;

import android.view.View;

import com.myapp.pdfscanner.signature.SignatureAddActivity;

public final class SignatureAddViewListener implements ViewStringCallback {
    /**
     * Set in the constructor and final, so callbacks always reach the same activity.
     */
    public final SignatureAddActivity activity;

    public SignatureAddViewListener(SignatureAddActivity signatureAddActivity) {
        this.activity = signatureAddActivity;
    }

    @Override // app.image.ViewStringCallback
    public final void onViewString(View view, String str) {
        // Flattened control flow: steps through the states until the return case is reached.
        String state = "\u06e8\u06dc\u06dc\u06eb\u06d9\u06e5\u06e4\u06d6\u06d6\u06e5\u06d7\u06e6\u06d8\u06e4\u06e4\u06e0\u06e2\u06d8\u06e7\u06e1\u06e2\u06e0";
        while (true) {
            // Each pass XORs the state's hashCode with two constants and matches the result
            // against the case labels.
            switch (state.hashCode() ^ 0x283 ^ 0x88fb8f10) {
                case -1391722970:
                    state = "\u06d6\u06eb\u06dc\u06d8\u06d6\u06eb\u06e0\u06d7\u06d6\u06d8\u06e8\u06e2\u06ec\u06eb\u06ec\u06e1";
                    continue;
                case -881096042:
                    // The only return in the loop.
                    return;
                case 1059984034:
                    // The view and string are passed through unchanged, in their original order,
                    // after the activity.
                    SignatureAddActivity.handleViewString(this.activity, view, str);
                    state = "\u06eb\u06e1\u06e1\u06d8\u06ec\u06d6\u06e2\u06ec\u06df\u06d6\u06e1\u06d8\u06d7\u06e2\u06e6\u06dc\u06e4\u06d6\u06e7";
                    continue;
                case 1330591774:
                    state = "\u06db\u06eb\u06e7\u06e6\u06da\u06e0\u06e1\u06e2\u06e6\u06d7\u06d8\u06d8\u06da\u06d8\u06e8\u06d8\u06da\u06e2\u06d9";
                    continue;
                case 2094164367:
                    state = "\u06e2\u06e7\u06d6\u06e6\u06e5\u06e0\u06dc\u06d6\u06e8\u06d8\u06e8\u06d9\u06dc\u06e0\u06df\u06d8\u06d8\u06d8\u06d6\u06d7\u06d6\u06e5\u06d8\u06da\u06e0\u06d7";
                    continue;
                default:
                    // A key that matches no label loops again with the same state.
                    continue;
            }
        }
    }
}
