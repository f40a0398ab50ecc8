/*
 * Sends view clicks to SignatureAddActivity.onOptionClick on behalf of the activity this listener
 * was built with. Control runs through a loop keyed on a state string: one case calls the
 * activity, other cases reassign the state, and the return case ends the handler.
 */
package app.image;

import android.view.View;

import com.myapp.pdfscanner.signature.SignatureAddActivity;

public final class SignatureAddOptionClickListener implements View.OnClickListener {
    /**
     * Final activity reference; each click is delivered to this instance.
     */
    public final SignatureAddActivity activity;

    public SignatureAddOptionClickListener(SignatureAddActivity signatureAddActivity) {
        this.activity = signatureAddActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Flattened control flow: steps through the states until the return case is reached.
        String state = "\u06da\u06eb\u06d9\u06da\u06e4\u06e5\u06d8\u06d8\u06db\u06e6\u06ec\u06e4\u06da\u06e6\u06d6\u06d6\u06d8\u06e5\u06e7\u06e6\u06da\u06db\u06dc\u06d8\u06d7\u06d7\u06e4";
        while (true) {
            // The state's hashCode XORed with two constants selects the case.
            switch (state.hashCode() ^ 0x2f9 ^ 0x29d0e4a5) {
                case -1787460633:
                    state = "\u06e8\u06da\u06e0\u06e8\u06e8\u06e7\u06d8\u06da\u06e8\u06df\u06d6\u06db\u06d8\u06d8\u06e1\u06d8\u06e5\u06e0\u06e2\u06e2";
                    continue;
                case -1717002875:
                    state = "\u06e7\u06d6\u06df\u06ec\u06e4\u06d6\u06d8\u06eb\u06e2\u06db\u06e5\u06d6\u06db\u06ec\u06e5\u06d7\u06da\u06d7\u06e6\u06d8\u06e8\u06e6";
                    continue;
                case -213610414:
                    // The only return in the loop.
                    return;
                case 732606645:
                    // Static method, so the activity is passed in explicitly before the clicked
                    // view.
                    SignatureAddActivity.onOptionClick(this.activity, view);
                    state = "\u06eb\u06d7\u06d6\u06e4\u06db\u06e8\u06da\u06e0\u06d9\u06d8\u06e5\u06e8\u06d8\u06dc\u06e5\u06e8\u06db\u06e7\u06e2\u06e2\u06eb\u06d7\u06ec\u06dc\u06ec";
                    continue;
                default:
                    // Unmatched keys loop again with the state unchanged.
                    continue;
            }
        }
    }
}
