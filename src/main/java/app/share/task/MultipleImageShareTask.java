/*
 * Holds the activity, file path, file name and intent given at construction and, when
 * ActionCallback2.onAction fires, hands them to MultipleImageActivity.handleShareIntent. onAction
 * runs a state loop in which one case makes that call and another case returns.
 */
package app.share.task;

import android.content.Intent;

import com.myapp.pdfscanner.activity2.fromShare.MultipleImageActivity;

import callback.ActionCallback2;

public final class MultipleImageShareTask implements ActionCallback2 {
    public final MultipleImageActivity activity;
    public final String filePath;
    public final String fileName;
    public final Intent intent;
    public MultipleImageShareTask(MultipleImageActivity multipleImageActivity, String filePath, String fileName, Intent intent) {
        this.activity = multipleImageActivity;
        this.filePath = filePath;
        this.fileName = fileName;
        this.intent = intent;
    }

    @Override
    public final void onAction() {
        // Flattened control flow: each state string selects the next step.
        String state = "\u06e6\u06db\u06d7\u06d8\u06e4\u06e8\u06d8\u06e7\u06ec\u06e5\u06df\u06e8\u06e6\u06d8\u06db\u06e4\u06e7\u06ec\u06df\u06eb\u06ec\u06e8\u06dc\u06d8";
        // Each pass hashes the current state string, XORs the hash with two constants and switches
        // on the result. A value with no case goes to default and repeats with the same state, so
        // the loop ends only through the return case.
        while (true) {
            switch (state.hashCode() ^ 0x256 ^ 0x510ec262) {
                case -1138941312:
                    // The four values stored by the constructor are passed unchanged to the
                    // activity's static helper. The next state is set only after the helper
                    // returns.
                    MultipleImageActivity.handleShareIntent(this.activity, this.filePath, this.fileName, this.intent);
                    state = "\u06e1\u06d9\u06da\u06e8\u06e2\u06d7\u06d7\u06e8\u06d6\u06d8\u06db\u06dc\u06d8\u06d6\u06e6\u06d9\u06e7\u06e8\u06dc";
                    continue;
                case -1081217713:
                    return;
                case -533952101:
                    state = "\u06d8\u06e7\u06d6\u06dc\u06d9\u06d9\u06db\u06db\u06da\u06e0\u06e1\u06e2\u06e2\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }
}
