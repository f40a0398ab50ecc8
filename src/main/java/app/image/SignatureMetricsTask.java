/*
 * Runnable that bundles an activity, a width string and DisplayMetrics. When run, it passes them
 * unchanged to SignatureAddActivity.forwardMetricsUpdate.
 */
package app.image;

import android.util.DisplayMetrics;

import com.myapp.pdfscanner.signature.SignatureAddActivity;

public final class SignatureMetricsTask implements Runnable {
    public final SignatureAddActivity activity;
    /**
     * Stored exactly as the constructor's width argument. It is not parsed or validated here, so
     * it may be null or any text.
     */
    public final String widthLabel;
    public final DisplayMetrics displayMetrics;

    public SignatureMetricsTask(SignatureAddActivity activity, String width, DisplayMetrics displayMetrics) {
        this.activity = activity;
        this.widthLabel = width;
        // The DisplayMetrics object is kept by reference, so changes made to it before run are
        // seen by the call.
        this.displayMetrics = displayMetrics;
    }

    @Override
    public final void run() {
        String state = "\u06da\u06d8\u06e7\u06d8\u06d9\u06e5\u06e8\u06d8\u06e8\u06e4\u06d7\u06d8\u06d8\u06e1\u06d8\u06d6\u06df\u06e6\u06e1\u06da\u06e6\u06e2\u06d9\u06da\u06e2\u06db";
        for (; ; ) {
            // The loop ends only through the return case; the other two cases make the call or
            // swap the state string.
            switch (state.hashCode() ^ 0x333 ^ 0x4b1e8af) {
                case -1733626807:
                    return;
                case 668562629:
                    SignatureAddActivity.forwardMetricsUpdate(activity, widthLabel, displayMetrics);
                    state = "\u06e5\u06df\u06e5\u06d9\u06d7\u06e7\u06e1\u06da\u06e6\u06d8\u06d8\u06d7\u06d9\u06eb\u06d9\u06e8\u06e1\u06e2\u06df\u06d6\u06d8\u06e5\u06d8\u06e2\u06ec\u06ec\u06e4\u06e1";
                    break;
                case 1893914937:
                    state = "\u06e2\u06e5\u06e6\u06d8\u06e6\u06e6\u06d7\u06df\u06e5\u06d8\u06d8\u06e1\u06d9\u06e0\u06e0\u06d9\u06d8\u06d8";
                    break;
            }
        }


    }
}
