/*
 * Touch listener that hands the view and the touch event to
 * SignatureAddActivity.forwardTouchAction for the stored activity and returns its answer.
 */
package app.image;

import android.view.MotionEvent;
import android.view.View;

import com.myapp.pdfscanner.signature.SignatureAddActivity;

public final class SignatureTouchListener implements View.OnTouchListener {
    public final SignatureAddActivity activity;

    public SignatureTouchListener(SignatureAddActivity a) {
        activity = a;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        String state = "\u06e4\u06db\u06ec\u06df\u06e0\u06da\u06eb\u06e8\u06e1\u06d8\u06eb\u06eb\u06e5\u06d8\u06d7\u06e4\u06d7\u06e6\u06d8\u06e6\u06d6\u06db";
        for (; ; ) {
            // Three of the four cases only replace the state string; the fourth is the sole exit.
            switch (state.hashCode() ^ 0x341 ^ 0x8548575a) {
                case -1055527007:
                    state = "\u06dc\u06ec\u06da\u06d9\u06e1\u06ec\u06dc\u06d8\u06e5\u06e2\u06e0\u06eb\u06d7\u06e2\u06d7\u06dc\u06d8\u06e1\u06e6\u06e6\u06d8\u06db\u06e0\u06ec\u06e4\u06e5\u06db";
                    break;
                case -130470874:
                    // Under View.OnTouchListener, returning true consumes the event, so the view's
                    // own onTouchEvent does not run.
                    return SignatureAddActivity.forwardTouchAction(activity, v, e);
                case 1172770991:
                    state = "\u06e7\u06d7\u06e8\u06e8\u06df\u06e8\u06d9\u06e8\u06e5\u06d8\u06e7\u06ec\u06d8\u06e8\u06df\u06e1\u06e4\u06d7\u06d7\u06d6\u06d7";
                    break;
                case 1899909992:
                    state = "\u06db\u06e4\u06dc\u06d8\u06e5\u06ec\u06e1\u06d8\u06df\u06df\u06e6\u06d8\u06d8\u06dc\u06e8\u06d8\u06df\u06e1\u06e6\u06d8";
                    break;
            }
        }


    }
}
