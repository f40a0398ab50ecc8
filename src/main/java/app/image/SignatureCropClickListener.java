/*
 * Routes clicks to SignatureCropActivity.onCropClick, passing the held crop activity and the
 * clicked view. onClick loops on a state string: one case makes the call and sets the next state,
 * other cases only reassign it, and the method leaves from the return case.
 */
package app.image;

import android.view.View;

import com.myapp.pdfscanner.signature.SignatureCropActivity;

public final class SignatureCropClickListener implements View.OnClickListener {
    /**
     * Final crop activity reference shared by all clicks.
     */
    public final SignatureCropActivity activity;

    public SignatureCropClickListener(SignatureCropActivity signatureCropActivity) {
        this.activity = signatureCropActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Flattened control flow: steps through the states until the return case is reached.
        String state = "\u06d7\u06d9\u06eb\u06dc\u06d6\u06e8\u06e2\u06e6\u06ec\u06e6\u06d6\u06e8\u06e4\u06dc\u06d8\u06da";
        while (true) {
            // The case is selected by the state's hashCode XORed with two fixed constants.
            switch (state.hashCode() ^ 0x3ca ^ 0xa2d081f4) {
                case -848899497:
                    state = "\u06e0\u06e1\u06e4\u06d7\u06d9\u06d6\u06d8\u06e1\u06eb\u06db\u06e1\u06ec\u06d7\u06e2\u06d8\u06d7\u06da\u06dc\u06e6\u06e4\u06e0\u06e0\u06dc\u06e1\u06e6\u06d8\u06db\u06e0\u06e4";
                    continue;
                case 147780695:
                    // Static target, so the listener passes the activity along with the view.
                    SignatureCropActivity.onCropClick(this.activity, view);
                    state = "\u06e8\u06d7\u06df\u06d6\u06d9\u06dc\u06dc\u06e6\u06e8\u06d8\u06d7\u06d6\u06d7\u06d8\u06e5\u06d7";
                    continue;
                case 1992351307:
                    // The only return, ending the loop.
                    return;
                case 2038783793:
                    state = "\u06df\u06db\u06dc\u06d8\u06df\u06e2\u06d7\u06d9\u06db\u06e1\u06d8\u06df\u06dc\u06df\u06e4\u06ec\u06e6\u06d8\u06d7\u06d9\u06d8\u06d8";
                    continue;
                default:
                    // A key matching no label loops again with the same state.
                    continue;
            }
        }
    }
}
