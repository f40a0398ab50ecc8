/*
 * Delays a call to PdfExtractionActivity.dispatchIntentRoute until ActionCallback2.onAction fires.
 * It holds the activity, file path, file name and intent given at construction. onAction runs a
 * state loop in which one case forwards those values and another returns.
 */
package app.share.task;

import android.content.Intent;

import com.myapp.pdfscanner.activity2.fromShare.PdfExtractionActivity;

import callback.ActionCallback2;

public final class PdfExtractionTask implements ActionCallback2 {
    public final PdfExtractionActivity activity;
    public final String filePath;
    public final String fileName;
    public final Intent intent;
    public PdfExtractionTask(PdfExtractionActivity pdfExtractionActivity, String filePath, String fileName, Intent intent) {
        this.activity = pdfExtractionActivity;
        this.filePath = filePath;
        this.fileName = fileName;
        this.intent = intent;
    }

    @Override
    public final void onAction() {
        // Flattened control flow: each state string selects the next step.
        String state = "\u06e5\u06e0\u06e5\u06d8\u06dc\u06e2\u06e5\u06dc\u06e7\u06e2\u06db\u06d7\u06eb\u06e2\u06e7\u06e5";
        // The switch value is the state string's hash XORed with two constants. An unmatched value
        // loops again without changing state, so the method exits only through the return case.
        while (true) {
            switch (state.hashCode() ^ 0x36 ^ 0xb801196a) {
                case 459884341:
                    return;
                case 575887389:
                    // The stored values are forwarded as they are, and the next state is assigned
                    // only once the helper returns.
                    PdfExtractionActivity.dispatchIntentRoute(this.activity, this.filePath, this.fileName, this.intent);
                    state = "\u06eb\u06e1\u06da\u06e5\u06e8\u06e6\u06d8\u06e5\u06df\u06dc\u06d8\u06e6\u06e8\u06e4\u06e1\u06e6\u06e1";
                    continue;
                case 682294315:
                    state = "\u06e5\u06eb\u06d9\u06d7\u06e2\u06db\u06e2\u06eb\u06da\u06dc\u06d9\u06df\u06dc\u06db\u06e8\u06d8\u06d8\u06e5\u06eb";
                    continue;
                default:
                    continue;
            }
        }
    }
}
