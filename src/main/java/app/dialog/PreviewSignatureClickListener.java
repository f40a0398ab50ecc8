/*
 * Relays a View click to PreviewActivity.runSignatureClick with the activity stored at
 * construction and the View that was clicked. The only state kept is that final activity
 * reference, so clicks are independent of one another.
 */
package app.dialog;

import android.view.View;

import com.myapp.pdfscanner.activity2.preview.PreviewActivity;

public final class PreviewSignatureClickListener implements View.OnClickListener {

    /**
     * Activity forwarded on every click. It is never reassigned after construction.
     */
    public final PreviewActivity activity;

    public PreviewSignatureClickListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Seed for the loop. Only its hashCode is consulted.
        String state = "\u06eb\u06e2\u06d8\u06d8\u06e6\u06e7\u06e7\u06dc\u06da\u06e0\u06d6\u06e4\u06dc\u06d7\u06e1\u06e5\u06d8\u06db\u06da\u06da\u06e1\u06d8\u06d8\u06d8\u06df\u06e1\u06d6\u06d8\u06d8\u06d9\u06d8\u06d8";
        // Flattened control flow: steps through states, runs the call once, then returns.
        while (true) {
            // Branch choice is the hash XORed with two constants. Each case other than the return
            // writes a new state and loops.
            switch (state.hashCode() ^ 0x38 ^ 0x14bb3bbc) {
                case -719353676:
                    // Activity and View go straight to the static helper with no checks.
                    PreviewActivity.runSignatureClick(this.activity, v);
                    state = "\u06e7\u06ec\u06dc\u06d8\u06d8\u06e7\u06e4\u06d7\u06d6\u06e1\u06d8\u06da\u06d6\u06e1\u06d8\u06d7\u06d7\u06e0";
                    break;
                case 193720551:
                    return;
                case 1873740357:
                    state = "\u06d7\u06db\u06d9\u06e1\u06eb\u06dc\u06e7\u06e6\u06d8\u06d8\u06d7\u06e5\u06db\u06d7\u06d7\u06e1";
                    break;
                case 2024282011:
                    state = "\u06e5\u06ec\u06e1\u06da\u06e2\u06e0\u06df\u06db\u06e0\u06d9\u06e4\u06d7\u06e6\u06d8\u06e2\u06eb\u06d8\u06e8\u06e8\u06d8";
                    break;
            }
        }
    }
}
