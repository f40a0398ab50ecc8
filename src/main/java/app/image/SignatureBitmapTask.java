/*
 * Runnable that carries a SignatureAddActivity and a Bitmap and, when run, passes both to
 * SignatureAddActivity.forwardBitmapAction. Nothing happens at construction, so the call takes
 * place on whichever thread runs the task.
 */
package app.image;

import android.graphics.Bitmap;

import com.myapp.pdfscanner.signature.SignatureAddActivity;

public final class SignatureBitmapTask implements Runnable {
    public final SignatureAddActivity activity;
    public final Bitmap bitmap;

    public SignatureBitmapTask(SignatureAddActivity activity, Bitmap bitmap) {
        this.activity = activity;
        // Keeps a reference to the bitmap until run; the task itself neither copies nor recycles
        // it.
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        String state = "\u06e2\u06e2\u06d6\u06da\u06ec\u06e7\u06e0\u06eb\u06d7\u06dc\u06e1\u06e2\u06e2\u06eb\u06ec\u06d8\u06dc\u06e5\u06d8\u06e0\u06e1\u06dc";
        for (; ; ) {
            // Only the return case leaves the loop.
            switch (state.hashCode() ^ 0x356 ^ 0x4a089797) {
                case -1901243298:
                    return;
                case -1361572688:
                    state = "\u06e5\u06e4\u06e5\u06d8\u06e0\u06e1\u06db\u06e1\u06da\u06d8\u06d8\u06d7\u06e0\u06e8\u06df\u06e8\u06d8\u06d8\u06dc\u06e6\u06d7\u06db\u06df\u06dc\u06d8\u06e2\u06e5\u06e5\u06d8\u06e8\u06d7\u06d6";
                    break;
                case -836861462:
                    SignatureAddActivity.forwardBitmapAction(activity, bitmap);
                    state = "\u06e6\u06e1\u06e8\u06d8\u06db\u06ec\u06e6\u06e5\u06e0\u06e7\u06eb\u06e1\u06e7\u06d8\u06d6\u06e2\u06e4\u06e2\u06da\u06e6";
                    break;
            }
        }
    }
}
