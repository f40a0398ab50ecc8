/*
 * Implements callback.IndexCallback by passing the selected index and the stored activity to
 * SignatureAddActivity.forwardIndexAction.
 */
package app.image;

import com.myapp.pdfscanner.signature.SignatureAddActivity;

public final class SignatureIndexCallback implements callback.IndexCallback {
    public final SignatureAddActivity activity;

    public SignatureIndexCallback(SignatureAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIndexSelected(int index) {
        String state = "\u06ec\u06dc\u06da\u06d7\u06e2\u06d8\u06e2\u06e4\u06df\u06e1\u06e7\u06e8\u06df\u06d6\u06d7\u06df\u06e6\u06e2";
        for (; ; ) {
            // Every case except the return only changes the state string or makes the forwarding
            // call. The index is passed unchanged and is not range-checked here, so bounds are
            // left to the activity.
            switch (state.hashCode() ^ 0x2b3 ^ 0x81a23445) {
                case -1541957988:
                    SignatureAddActivity.forwardIndexAction(activity, index);
                    state = "\u06e7\u06d6\u06e7\u06d8\u06d6\u06d9\u06e2\u06e6\u06eb\u06d6\u06e4\u06eb\u06d7\u06e7\u06d7\u06e5\u06d8\u06e6\u06d8\u06e5\u06d8\u06d6\u06e2\u06d9\u06db\u06da\u06d6\u06e0\u06e8\u06d7";
                    break;
                case -1140250947:
                    state = "\u06da\u06e0\u06d9\u06e4\u06e0\u06d8\u06d8\u06eb\u06d6\u06e6\u06d8\u06e0\u06ec\u06df\u06e1\u06da\u06dc\u06e0\u06da\u06eb\u06d6\u06d9\u06e5\u06d8\u06d6\u06e8\u06e6\u06d8\u06e5\u06e0";
                    break;
                case 1180934165:
                    state = "\u06eb\u06dc\u06df\u06dc\u06db\u06d8\u06d8\u06d7\u06e4\u06da\u06da\u06eb\u06e5\u06e6\u06e2\u06d6\u06db\u06e0";
                    break;
                case 2070474825:
                    return;
            }
        }


    }
}
