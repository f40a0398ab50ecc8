/*
 * Captures the activity, file path, file name and intent at construction and passes them to
 * SingleImageActivity.dispatchIntent when ActionCallback2.onAction fires. onAction runs a state
 * loop in which one case makes that call and another returns.
 */
package app.share.task;

import android.content.Intent;

import com.myapp.pdfscanner.activity2.fromShare.SingleImageActivity;

import callback.ActionCallback2;

public final class SingleImageShareTask implements ActionCallback2 {
    public final SingleImageActivity activity;
    public final String filePath;
    public final String fileName;
    public final Intent intent;
    public SingleImageShareTask(SingleImageActivity singleImageActivity, String filePath, String fileName, Intent intent) {
        this.activity = singleImageActivity;
        this.filePath = filePath;
        this.fileName = fileName;
        this.intent = intent;
    }

    @Override
    public final void onAction() {
        // Flattened control flow: each state string selects the next step.
        String state = "\u06e7\u06e6\u06e7\u06d8\u06e0\u06d8\u06dc\u06d8\u06d8\u06e2\u06d8\u06d8\u06d8\u06df\u06d6\u06e1\u06d8\u06e7";
        // Every pass hashes the state string and XORs it with two constants to choose a case. A
        // value with no case repeats the pass with the same state, so only the return case ends
        // the method.
        while (true) {
            switch (state.hashCode() ^ 0xf ^ 0xb6d91892) {
                case -979615743:
                    return;
                case -896338355:
                    // The four constructor values go to the activity's static helper. The state
                    // moves on only after that call returns.
                    SingleImageActivity.dispatchIntent(this.activity, this.filePath, this.fileName, this.intent);
                    state = "\u06e5\u06eb\u06e8\u06d8\u06d6\u06e8\u06e4\u06db\u06ec\u06da\u06d8\u06e2\u06e5\u06d8\u06d7\u06e7\u06d6\u06eb\u06db\u06e8";
                    continue;
                case -642566766:
                    state = "\u06dc\u06d6\u06e1\u06df\u06db\u06d6\u06d8\u06e5\u06d9\u06d6\u06d8\u06d7\u06dc\u06e5\u06d8\u06ec\u06e8\u06ec\u06d7\u06e0\u06d7\u06d8\u06d9\u06d8\u06d8\u06df\u06e7\u06ec\u06e8\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
