/*
 * Forwards clicks to SignatureCropActivity.onCropAction with the crop activity this listener holds
 * and the clicked view. The handler runs a state-string loop: one case calls the activity, others
 * only replace the state, and the return case exits.
 */
package app.image;

import android.view.View;

import com.myapp.pdfscanner.signature.SignatureCropActivity;

public final class SignatureCropActionListener implements View.OnClickListener {
    /**
     * Crop activity fixed at construction; every click goes to it.
     */
    public final SignatureCropActivity activity;

    public SignatureCropActionListener(SignatureCropActivity signatureCropActivity) {
        this.activity = signatureCropActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Flattened control flow: steps through the states until the return case is reached.
        String state = "\u06d7\u06e6\u06e4\u06e6\u06dc\u06e8\u06da\u06ec\u06dc\u06db\u06e0\u06ec\u06e7\u06dc\u06da";
        while (true) {
            // The key is the state's hashCode XORed with two constants.
            switch (state.hashCode() ^ 0x2ac ^ 0xdde54049) {
                case -1569146100:
                    // Static method, so the activity is supplied explicitly before the view.
                    SignatureCropActivity.onCropAction(this.activity, view);
                    state = "\u06ec\u06e6\u06eb\u06eb\u06e2\u06e8\u06d8\u06d9\u06e0\u06ec\u06d6\u06d8\u06ec\u06e2\u06ec\u06dc\u06d8\u06e2\u06eb\u06e4\u06dc\u06df\u06e8\u06d8\u06e2\u06e1\u06e6\u06dc\u06e4";
                    continue;
                case -540343717:
                    state = "\u06ec\u06e8\u06e2\u06df\u06eb\u06e6\u06e2\u06e6\u06e8\u06d8\u06e0\u06e8\u06d9\u06dc\u06ec\u06e2";
                    continue;
                case 375434017:
                    // The sole return in the loop.
                    return;
                case 1314217454:
                    state = "\u06d8\u06d9\u06df\u06d6\u06da\u06d6\u06d8\u06e2\u06df\u06e8\u06e6\u06e5\u06d8\u06d7\u06e2\u06d8\u06e8\u06db\u06ec";
                    continue;
                default:
                    // Unlisted keys repeat with the state unchanged.
                    continue;
            }
        }
    }
}
