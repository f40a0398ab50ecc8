/*
 * Passes view clicks to SignatureAddActivity.onTapClick with the activity captured at
 * construction. The handler loops over a state string: one case makes the call and sets a new
 * state, others only reassign it, and the return case leaves the method.
 */
package app.image;

import android.view.View;

import com.myapp.pdfscanner.signature.SignatureAddActivity;

public final class SignatureAddTapListener implements View.OnClickListener {
    /**
     * Final reference; every tap is sent to this activity.
     */
    public final SignatureAddActivity activity;

    public SignatureAddTapListener(SignatureAddActivity signatureAddActivity) {
        this.activity = signatureAddActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Flattened control flow: steps through the states until the return case is reached.
        String state = "\u06e5\u06d9\u06d6\u06d8\u06da\u06e5\u06e4\u06eb\u06d8\u06e4\u06e0\u06e4\u06db\u06d8\u06db\u06db\u06db\u06e6\u06d8\u06e0\u06ec";
        while (true) {
            // The case key is the state's hashCode XORed with two fixed constants.
            switch (state.hashCode() ^ 0x208 ^ 0xbefc29ca) {
                case -1643680506:
                    state = "\u06e7\u06ec\u06d7\u06e0\u06dc\u06d9\u06e0\u06e0\u06db\u06da\u06ec\u06d7\u06eb\u06da\u06d8\u06d8\u06e7\u06e2\u06e6\u06d8";
                    continue;
                case -1374526333:
                    // Static target, so the activity is passed explicitly, followed by the clicked
                    // view.
                    SignatureAddActivity.onTapClick(this.activity, view);
                    state = "\u06eb\u06d6\u06ec\u06e4\u06dc\u06e5\u06d8\u06e1\u06db\u06d9\u06eb\u06e0\u06da\u06e8\u06ec\u06e5\u06df\u06d8\u06d8";
                    continue;
                case -1362000078:
                    // The only return in the loop.
                    return;
                case 42654195:
                    state = "\u06d9\u06e8\u06ec\u06d9\u06d9\u06e1\u06dc\u06e0\u06e5\u06d8\u06d7\u06db\u06e6\u06ec\u06db\u06e1\u06e2\u06eb\u06d9\u06d8\u06d8\u06e7\u06db\u06db\u06e6\u06db\u06d8";
                    continue;
                default:
                    // Unmatched keys loop again unchanged.
                    continue;
            }
        }
    }
}
