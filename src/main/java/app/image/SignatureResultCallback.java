/*
 * Implements callback.ResultCallback by passing the LoadingDialog and message it receives, along
 * with the stored activity, to SignatureAddActivity.forwardDialogTextAction.
 */
package app.image;

import com.myapp.pdfscanner.signature.SignatureAddActivity;

public final class SignatureResultCallback implements callback.ResultCallback {
    public final SignatureAddActivity activity;

    public SignatureResultCallback(SignatureAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(app.dialog.LoadingDialog dialog, String message) {
        // Neither the dialog nor the message is checked or changed here; null values reach the
        // activity as they are.
        String state = "\u06d6\u06df\u06e8\u06e7\u06e8\u06d8\u06d7\u06e1\u06e6\u06d8\u06d9\u06e4\u06dc\u06e0\u06e6\u06ec\u06e8\u06da\u06e1";
        for (; ; ) {
            // Of the five cases, three only swap the state string, one makes the forwarding call,
            // and the return is the only exit from the loop.
            switch (state.hashCode() ^ 0x2d5 ^ 0x34e866f5) {
                case -1684213859:
                    state = "\u06d6\u06d6\u06e6\u06e6\u06e0\u06e5\u06d8\u06d7\u06ec\u06e8\u06eb\u06d6\u06ec\u06e6\u06e5\u06e7\u06da\u06d9\u06e5\u06d8\u06d7\u06e6\u06e1\u06d8\u06db\u06df\u06eb\u06e5\u06d6";
                    break;
                case -1223155794:
                    state = "\u06d9\u06e0\u06e6\u06e6\u06df\u06e5\u06e4\u06e8\u06d7\u06db\u06e5\u06e1\u06d8\u06d6\u06db\u06ec\u06dc\u06d9\u06e2\u06eb\u06e5\u06e8\u06d8\u06dc\u06e8\u06d8\u06db\u06e7\u06e6";
                    break;
                case 240197017:
                    SignatureAddActivity.forwardDialogTextAction(activity, dialog, message);
                    state = "\u06d8\u06e0\u06e5\u06d8\u06df\u06e6\u06e4\u06e6\u06ec\u06e0\u06d6\u06eb\u06e8\u06dc\u06e1\u06d9\u06e1\u06db\u06e7\u06e7\u06d6\u06d8\u06e5\u06d8\u06e0\u06e4\u06eb\u06dc";
                    break;
                case 1255079197:
                    return;
                case 2131847206:
                    state = "\u06e7\u06db\u06e2\u06eb\u06db\u06e5\u06da\u06d7\u06e1\u06d8\u06e5\u06d7\u06ec\u06d7\u06e6\u06dc";
                    break;
            }
        }


    }
}
