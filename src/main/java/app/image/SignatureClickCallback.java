/*
 * Adapts ViewActionCallback to SignatureAddActivity: onViewAction hands the view to
 * SignatureAddActivity.forwardViewAction for the stored activity.
 */
package app.image;

import android.view.View;

import com.myapp.pdfscanner.signature.SignatureAddActivity;

public final class SignatureClickCallback implements ViewActionCallback {
    /**
     * Strong reference to the activity, held for as long as the callback is.
     */
    public final SignatureAddActivity activity;

    public SignatureClickCallback(SignatureAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewAction(View view) {
        String state = "\u06d8\u06d9\u06e8\u06d8\u06e7\u06ec\u06e5\u06d8\u06e5\u06e5\u06e1\u06e0\u06d7\u06dc\u06eb\u06e0\u06db";
        for (; ; ) {
            // Switches on the state string's hash mixed with two constants. The intermediate cases
            // only replace the string, and the return case ends the call.
            switch (state.hashCode() ^ 0x222 ^ 0xc2f60da8) {
                case -1509500941:
                    state = "\u06e0\u06d6\u06e6\u06d8\u06e0\u06e5\u06e6\u06e5\u06dc\u06d9\u06d8\u06d8\u06da\u06e4\u06d9\u06dc\u06d7\u06e4\u06e6\u06d8";
                    break;
                case 258440110:
                    SignatureAddActivity.forwardViewAction(activity, view);
                    state = "\u06eb\u06d8\u06d6\u06e1\u06e4\u06e0\u06d6\u06e8\u06e5\u06d7\u06dc\u06e5\u06d8\u06db\u06e1\u06da\u06d9\u06e1\u06dc";
                    break;
                case 1098156157:
                    return;
                case 1254894399:
                    state = "\u06e1\u06e7\u06e6\u06d8\u06e8\u06e4\u06e1\u06d8\u06e4\u06e1\u06d6\u06d8\u06e6\u06d8\u06df\u06dc\u06db\u06e6";
                    break;
            }
        }
    }
}
