/*
 * Forwards a View click to PreviewActivity.runOpenNotes along with the activity captured at
 * construction. The listener keeps no per-click state, so one instance can serve every click on
 * the view it is attached to.
 */
package app.dialog;

import android.view.View;

import com.myapp.pdfscanner.activity2.preview.PreviewActivity;

public final class PreviewNotesClickListener implements View.OnClickListener {

    /**
     * Final reference to the activity the static helper works on.
     */
    public final PreviewActivity activity;

    public PreviewNotesClickListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Entry state for the loop. Its characters never matter, only the hash computed from them.
        String state = "\u06e4\u06e0\u06e6\u06e7\u06dc\u06d6\u06d8\u06e5\u06d6\u06e7\u06ec\u06e2\u06e4\u06d8\u06d9\u06e6\u06e0\u06d6\u06e1\u06d8\u06e5\u06e5\u06eb\u06e1\u06da\u06d7";
        // Flattened control flow: steps through states, runs the call once, then returns.
        while (true) {
            // hashCode XOR two constants picks the branch. Every branch except the return
            // reassigns state and continues the loop.
            switch (state.hashCode() ^ 0x257 ^ 0x578638c3) {
                case -2053860970:
                    return;
                case -1863943377:
                    state = "\u06dc\u06eb\u06e4\u06eb\u06d9\u06d6\u06d8\u06ec\u06eb\u06e6\u06dc\u06ec\u06d8\u06eb\u06d8\u06d6\u06d8\u06e5\u06db\u06dc";
                    break;
                case -1835317512:
                    state = "\u06df\u06e4\u06dc\u06d8\u06e2\u06df\u06d6\u06d9\u06ec\u06dc\u06e4\u06eb\u06dc\u06dc\u06e1\u06df\u06df\u06e2\u06e8\u06e7\u06d6\u06d7\u06e4\u06e1\u06db\u06e0\u06d6";
                    break;
                case 1430443621:
                    // The clicked View is handed over untouched beside the stored activity.
                    PreviewActivity.runOpenNotes(this.activity, v);
                    state = "\u06e8\u06d6\u06da\u06ec\u06d9\u06e4\u06da\u06d6\u06da\u06e8\u06d7\u06e5\u06df\u06e6\u06d6\u06df\u06e2\u06e5\u06d8";
                    break;
            }
        }
    }
}
