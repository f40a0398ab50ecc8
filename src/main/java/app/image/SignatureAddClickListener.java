/*
 * Routes view clicks to SignatureAddActivity.onAddClick with the stored activity and the clicked
 * view. onClick runs a loop keyed by a state string: one case makes the call and swaps in a new
 * state, other cases only reassign it, and the method ends when the return case matches.
 */
package app.image;

import android.view.View;

import com.myapp.pdfscanner.signature.SignatureAddActivity;

public final class SignatureAddClickListener implements View.OnClickListener {
    /**
     * Final reference fixed at construction; all clicks go to this instance.
     */
    public final SignatureAddActivity activity;

    public SignatureAddClickListener(SignatureAddActivity signatureAddActivity) {
        this.activity = signatureAddActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Flattened control flow: steps through the states until the return case is reached.
        String state = "\u06da\u06d6\u06e2\u06d9\u06e4\u06e2\u06d9\u06e5\u06dc\u06d8\u06e2\u06e8\u06e4\u06e2\u06df\u06e7\u06df\u06e6\u06d7\u06eb\u06e2\u06da";
        while (true) {
            // Each pass derives an int from the state's hashCode XORed with two constants and
            // matches it against the case labels.
            switch (state.hashCode() ^ 0x37d ^ 0x57132f6f) {
                case -1748757216:
                    state = "\u06d6\u06e8\u06e8\u06d8\u06e6\u06dc\u06e4\u06d9\u06d8\u06e4\u06da\u06df\u06df\u06db\u06e1\u06df\u06e7\u06e5\u06eb";
                    continue;
                case -1089599094:
                    state = "\u06d9\u06e8\u06d6\u06d8\u06da\u06e5\u06da\u06e8\u06e2\u06dc\u06d8\u06d9\u06e0\u06da\u06eb\u06e6\u06e1\u06df\u06e8\u06df\u06e2\u06e5\u06d8\u06d8";
                    continue;
                case 332430150:
                    // The only return statement, so the only normal way out of the loop.
                    return;
                case 1963428359:
                    // Static call, so the listener supplies the activity; the view is handed on as
                    // received, with no checks.
                    SignatureAddActivity.onAddClick(this.activity, view);
                    state = "\u06e4\u06d9\u06ec\u06e6\u06d8\u06d6\u06e6\u06df\u06dc\u06d7\u06e4\u06e5\u06db\u06e2\u06da\u06d6\u06ec\u06db\u06e0\u06e6\u06e7\u06d9\u06e0";
                    continue;
                default:
                    // Unlisted keys re-enter the loop without changing the state.
                    continue;
            }
        }
    }
}
