/*
 * Hands a View click to PreviewActivity.runOpenTextRecognizer together with the activity captured
 * at construction. The listener stores nothing per click, so every click yields the same call
 * differing only in the View argument.
 */
package app.dialog;

import android.view.View;

import com.myapp.pdfscanner.activity2.preview.PreviewActivity;

public final class PreviewTextRecognizerClickListener implements View.OnClickListener {

    /**
     * Final activity reference that each click is sent to.
     */
    public final PreviewActivity activity;

    public PreviewTextRecognizerClickListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Initial key. The switch reads only its hash.
        String state = "\u06db\u06db\u06d8\u06d8\u06d6\u06e4\u06e5\u06ec\u06dc\u06e7\u06e4\u06e0\u06e2\u06d9\u06d8";
        // Flattened control flow: steps through states, runs the call once, then returns.
        while (true) {
            // hashCode XOR two fixed constants selects the case. Cases that do not return replace
            // state and loop.
            switch (state.hashCode() ^ 0x237 ^ 0x65b90167) {
                case -1267756619:
                    state = "\u06ec\u06d8\u06e1\u06e5\u06df\u06d7\u06e2\u06d8\u06e2\u06e1\u06eb\u06e6\u06e8\u06d6\u06d8\u06e0\u06db\u06d6";
                    break;
                case -216291680:
                    return;
                case 1217125529:
                    state = "\u06e1\u06db\u06d8\u06eb\u06da\u06dc\u06d8\u06d8\u06df\u06df\u06db\u06dc\u06d9\u06da\u06d7\u06d6\u06d8\u06dc\u06e8\u06e6";
                    break;
                case 1745978146:
                    // The View is forwarded as received, beside the stored activity.
                    PreviewActivity.runOpenTextRecognizer(this.activity, v);
                    state = "\u06d7\u06dc\u06dc\u06d8\u06e6\u06db\u06da\u06eb\u06da\u06e4\u06d9\u06d9\u06d9\u06db\u06df\u06d7\u06da\u06e6\u06d8\u06d6\u06e5";
                    break;
            }
        }
    }
}
