/*
 * Bridges a PromptManager.Callback action to PreviewActivity.runClearState on the activity
 * captured at construction. onAction takes no arguments, so that stored activity is the only input
 * the call receives.
 */
package app.dialog;

import app.ads.PromptManager;

import com.myapp.pdfscanner.activity2.preview.PreviewActivity;

public final class PreviewDismissListener implements PromptManager.Callback {

    /**
     * Activity passed to the static helper. It is final, so every action goes to the same
     * instance.
     */
    public final PreviewActivity activity;

    public PreviewDismissListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // Seed for the loop. The switch acts on its hash, not on its characters.
        String state = "\u06e1\u06d7\u06d8\u06ec\u06d7\u06e6\u06e6\u06e4\u06ec\u06e7\u06e7\u06d8\u06e0\u06e8\u06d8\u06df\u06e0\u06df\u06d9\u06eb\u06e0\u06dc\u06e6\u06d8";
        // Flattened control flow: steps through states, runs the call once, then returns.
        while (true) {
            // The hash XORed with two constants gives the case label. Cases that do not return
            // swap in a new state string and go round again.
            switch (state.hashCode() ^ 0x245 ^ 0xc7df1f19) {
                case -1543304012:
                    // Static helper that receives the activity explicitly instead of being called
                    // as an instance method on it.
                    PreviewActivity.runClearState(this.activity);
                    state = "\u06e1\u06e6\u06e5\u06d8\u06dc\u06e2\u06e8\u06d8\u06d8\u06eb\u06e4\u06e0\u06e0\u06da\u06e8\u06e5\u06d8\u06d9\u06e5\u06df\u06e4\u06d8\u06e8\u06da\u06dc\u06d8\u06e7\u06eb\u06e6";
                    break;
                case -228873331:
                    state = "\u06e1\u06ec\u06e6\u06e7\u06df\u06d7\u06d7\u06eb\u06dc\u06d8\u06e7\u06e5\u06dc\u06d8\u06e8\u06e0\u06e2\u06e0\u06ec";
                    break;
                case 1880444781:
                    return;
            }
        }
    }
}
