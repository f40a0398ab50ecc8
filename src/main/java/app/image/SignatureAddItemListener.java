/*
 * Adapts PathActionListener to the signature-adding activity: onPathAction hands the view and
 * string to SignatureAddActivity.handlePathAction together with the stored activity. The body is a
 * state loop in which several cases only replace the state string, one makes the forward call, and
 * one returns.
 */
package app.image;

import android.view.View;

import com.myapp.pdfscanner.signature.SignatureAddActivity;

public final class SignatureAddItemListener implements PathActionListener {
    /**
     * Activity given at construction and never reassigned, since the field is final.
     */
    public final SignatureAddActivity activity;

    public SignatureAddItemListener(SignatureAddActivity signatureAddActivity) {
        this.activity = signatureAddActivity;
    }

    @Override // app.image.PathActionListener
    public final void onPathAction(View view, String str) {
        // Flattened control flow: steps through the states until the return case is reached.
        String state = "\u06e0\u06e4\u06e1\u06d8\u06da\u06da\u06e5\u06d8\u06d9\u06d9\u06e5\u06da\u06e5\u06dc\u06d8\u06e6\u06da\u06d6\u06d8\u06eb\u06dc\u06dc\u06d8\u06d7\u06d6\u06e1\u06d8\u06d8\u06e0\u06e0";
        while (true) {
            // The switch key is the state's hashCode XORed with two constants; the case labels are
            // matched against that result.
            switch (state.hashCode() ^ 0xfa ^ 0x5a201838) {
                case -1490187333:
                    // View and string go through unchanged and in their original order, after the
                    // activity; a null string is passed along as it is.
                    SignatureAddActivity.handlePathAction(this.activity, view, str);
                    state = "\u06da\u06db\u06d6\u06d8\u06ec\u06eb\u06dc\u06d8\u06d7\u06df\u06d8\u06d6\u06d8\u06d8\u06e4\u06ec\u06eb\u06e1\u06d7\u06e6\u06e0\u06df\u06ec";
                    continue;
                case -1056366493:
                    state = "\u06df\u06d9\u06d8\u06d8\u06df\u06d7\u06e6\u06e5\u06d7\u06dc\u06d8\u06d8\u06d8\u06e7\u06d8\u06e6\u06db\u06df\u06e6\u06e4\u06e1\u06d8\u06d9\u06d8\u06d6\u06d8\u06d6\u06d6";
                    continue;
                case -645944191:
                    state = "\u06d9\u06db\u06dc\u06d9\u06e7\u06e8\u06d8\u06e0\u06e5\u06df\u06ec\u06e0\u06eb\u06e7\u06eb";
                    continue;
                case 550591678:
                    // The only return, and so the only normal exit from the loop.
                    return;
                case 2001396047:
                    state = "\u06dc\u06d7\u06e4\u06eb\u06e7\u06d7\u06e4\u06d8\u06dc\u06d7\u06d6\u06d7\u06e4\u06d6\u06e6\u06d8\u06da\u06d8\u06d8\u06d8\u06d6\u06d7\u06e6\u06d8\u06dc\u06e6\u06d7\u06e2\u06e2\u06d9";
                    continue;
                default:
                    // A key matching no label loops again with the same state.
                    continue;
            }
        }
    }
}
