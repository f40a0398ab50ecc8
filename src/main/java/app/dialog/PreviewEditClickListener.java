/*
 * Routes a View click to PreviewActivity.runEditDocument, passing the activity stored at
 * construction together with the clicked View. It holds nothing beyond that final reference, so
 * repeated clicks each produce the same call with only the View argument changing.
 */
package app.dialog;

import android.view.View;

import com.myapp.pdfscanner.activity2.preview.PreviewActivity;

public final class PreviewEditClickListener implements View.OnClickListener {

    /**
     * Activity every click is forwarded to. It is assigned once here and never replaced.
     */
    public final PreviewActivity activity;

    public PreviewEditClickListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Initial state. Only its hash value feeds the switch below.
        String state = "\u06e6\u06e2\u06e8\u06e2\u06d6\u06d8\u06e2\u06d8\u06e8\u06eb\u06ec\u06e1\u06e4\u06e8\u06e2\u06d6\u06e1\u06e5";
        // Flattened control flow: steps through states, runs the call once, then returns.
        while (true) {
            // Case selection is the string hash XORed with two fixed constants. A matched case
            // either returns or sets the next state and breaks back into the loop.
            switch (state.hashCode() ^ 0x28f ^ 0xc8e29bc9) {
                case -1877926570:
                    return;
                case 1445725369:
                    // The clicked View goes through unchanged, so the helper can tell which view
                    // fired the click.
                    PreviewActivity.runEditDocument(this.activity, v);
                    state = "\u06df\u06ec\u06e6\u06d8\u06e7\u06d6\u06e2\u06eb\u06e5\u06e5\u06d8\u06db\u06eb\u06eb\u06eb\u06eb\u06df\u06eb\u06d6\u06d8\u06d8";
                    break;
                case 1870127505:
                    state = "\u06e5\u06e1\u06e8\u06eb\u06d6\u06df\u06e5\u06d9\u06e6\u06d8\u06e6\u06eb\u06eb\u06d8\u06e4\u06d8\u06d8\u06e1\u06ec\u06da\u06d7\u06d9\u06e6\u06d8";
                    break;
                case 2036545284:
                    state = "\u06e2\u06e4\u06eb\u06d8\u06d6\u06ec\u06e7\u06db\u06eb\u06ec\u06e4\u06ec\u06e8\u06df\u06d6\u06d7\u06d9\u06eb\u06d9\u06e2\u06d7\u06ec\u06d7\u06d7\u06df\u06d6\u06d8";
                    break;
            }
        }
    }
}
