/*
 * Sends a View click to PreviewActivity.runShowShareMenu, pairing the clicked View with the
 * activity captured when the listener was built. The activity reference is final, so the listener
 * always targets one activity however many clicks it handles.
 */
package app.dialog;

import android.view.View;

import com.myapp.pdfscanner.activity2.preview.PreviewActivity;

public final class PreviewShareClickListener implements View.OnClickListener {

    /**
     * Activity the share helper is called on. It is assigned only in the constructor.
     */
    public final PreviewActivity activity;

    public PreviewShareClickListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // First state of the dispatch loop. Its hash, not its text, decides the branch.
        String state = "\u06d7\u06e4\u06db\u06e6\u06e0\u06ec\u06da\u06d8\u06e7\u06d8\u06e5\u06db\u06e6\u06e5\u06d6\u06eb\u06e1\u06eb\u06d9\u06db\u06dc\u06e2\u06ec\u06e1\u06eb";
        // Flattened control flow: steps through states, runs the call once, then returns.
        while (true) {
            // Each iteration hashes state and XORs it with two constants. A matching case returns,
            // or sets a new state and repeats.
            switch (state.hashCode() ^ 0x114 ^ 0x2280a856) {
                case 59292165:
                    state = "\u06e8\u06eb\u06d6\u06d8\u06e6\u06e8\u06d8\u06e7\u06d9\u06e1\u06d8\u06ec\u06d7\u06d8\u06d8\u06ec\u06d9\u06e6";
                    break;
                case 940265078:
                    state = "\u06ec\u06e7\u06dc\u06e6\u06dc\u06d6\u06d7\u06e7\u06d8\u06da\u06db\u06e6\u06d8\u06d9\u06e5\u06dc\u06d8\u06e6\u06dc\u06e8\u06d8\u06e7\u06e4\u06e6\u06d8\u06e7\u06e5\u06e0";
                    break;
                case 1464972967:
                    return;
                case 1863762059:
                    // Passing the clicked View lets the helper work with the view that was tapped.
                    PreviewActivity.runShowShareMenu(this.activity, v);
                    state = "\u06eb\u06eb\u06e7\u06eb\u06d8\u06da\u06d8\u06da\u06e6\u06d8\u06e8\u06e4\u06ec\u06e4\u06e4\u06db";
                    break;
            }
        }
    }
}
