/*
 * Forwards view clicks to SignatureAddActivity.onButtonClick, passing the activity this listener
 * was built with and the clicked view. The handler walks a loop keyed by a state string: one case
 * makes the forward call and replaces the state, other cases only replace it, and the method
 * leaves through the return case.
 */
package app.image;

import android.view.View;

import com.myapp.pdfscanner.signature.SignatureAddActivity;

public final class SignatureAddButtonClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; every click is forwarded to this same activity.
     */
    public final SignatureAddActivity activity;

    public SignatureAddButtonClickListener(SignatureAddActivity signatureAddActivity) {
        this.activity = signatureAddActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Flattened control flow: steps through the states until the return case is reached.
        String state = "\u06db\u06e0\u06d6\u06db\u06e8\u06dc\u06d8\u06e2\u06e0\u06e0\u06e5\u06e2\u06d8\u06e1\u06eb\u06d7";
        while (true) {
            // The key is the state's hashCode XORed with two fixed constants, and each case label
            // is compared against that result.
            switch (state.hashCode() ^ 0x79 ^ 0x12f28038) {
                case -1635345587:
                    state = "\u06d7\u06d7\u06e6\u06e1\u06e2\u06e7\u06eb\u06e4\u06d8\u06d8\u06da\u06d8\u06e7\u06d8\u06e8\u06d8\u06e0";
                    continue;
                case 16485211:
                    state = "\u06e8\u06da\u06e5\u06e7\u06e7\u06db\u06e4\u06e0\u06e8\u06e5\u06d7\u06da\u06d7\u06d9\u06d8\u06d8\u06d8\u06d7\u06eb\u06e1\u06db\u06e8\u06da\u06da\u06e1\u06e5";
                    continue;
                case 625526242:
                    // The sole return in the loop.
                    return;
                case 1911582697:
                    // The activity method is static, so the target activity is passed explicitly,
                    // ahead of the view.
                    SignatureAddActivity.onButtonClick(this.activity, view);
                    state = "\u06e0\u06e5\u06e7\u06da\u06e8\u06d6\u06db\u06dc\u06e1\u06d8\u06e0\u06df\u06e6\u06e8\u06eb\u06e1\u06d6\u06d6\u06d8";
                    continue;
                default:
                    // A key that matches no label loops again with the state unchanged.
                    continue;
            }
        }
    }
}
