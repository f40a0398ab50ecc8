/*
 * Turns each ResultCallback delivery into one call to BackupPanel.discardSignature. That call
 * joins the panel and file captured at construction with the LoadingDialog and file name that
 * arrive with the result. Both captured fields are final, so every delivery through one instance
 * forwards the same panel and file, and only the dialog and name vary per call.
 */
package app.dialog;

import java.io.File;

import callback.ResultCallback;
import app.dialog.LoadingDialog;

public final class FileSaveCallback implements ResultCallback {

    /**
     * Panel handed to the static method as its first argument. It is final, so it stays fixed for
     * the instance's whole lifetime.
     */
    public final BackupPanel owner;
    /**
     * File forwarded unchanged next to the per-call dialog and name. It is set once in the
     * constructor and never reassigned.
     */
    public final File file;

    public FileSaveCallback(BackupPanel owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public final void onResult(LoadingDialog dialog, String fileName) {
        // Starting key for the dispatch loop. Only its hashCode matters, because the switch below
        // never compares the text itself.
        String state = "\u06d7\u06e8\u06dc\u06e2\u06ec\u06e1\u06e0\u06e6\u06e1\u06d8\u06d7\u06e5\u06e7\u06d8\u06d6\u06d7\u06e1\u06d8\u06ec\u06e1\u06e6\u06e4\u06e0\u06e6\u06d8\u06e7\u06e5\u06e8\u06d8";
        // Flattened control flow: steps through states, runs the call once, then returns.
        while (true) {
            // Each pass hashes the current state and XORs it with two constants. The result picks
            // a case, and every case except the return assigns a new state and loops again.
            switch (state.hashCode() ^ 0x23c ^ 0xce4079c9) {
                case -1078255599:
                    state = "\u06e4\u06d7\u06df\u06e5\u06d7\u06dc\u06d8\u06df\u06d7\u06e5\u06d8\u06e2\u06e8\u06df\u06e6\u06dc\u06e1\u06e2\u06d6\u06e8\u06e2\u06dc\u06e2\u06eb\u06ec\u06e1\u06d8\u06e7\u06e2";
                    break;
                case -550259575:
                    state = "\u06e1\u06e1\u06e4\u06e2\u06eb\u06d7\u06da\u06e7\u06e8\u06da\u06eb\u06e2\u06df\u06eb\u06e1\u06d8\u06e5\u06e6\u06d9\u06d6\u06e5\u06d8\u06dc\u06eb\u06e7";
                    break;
                case 354034956:
                    return;
                case 996159051:
                    // dialog and fileName pass straight through from the caller without checks, so
                    // whatever the caller supplied, including null, reaches discardSignature as
                    // is.
                    BackupPanel.discardSignature(this.owner, this.file, dialog, fileName);
                    state = "\u06e5\u06df\u06d6\u06e7\u06eb\u06da\u06ec\u06e0\u06e5\u06d8\u06ec\u06d7\u06d6\u06e1\u06d6\u06d6\u06d8\u06df\u06e4\u06e5\u06d8";
                    break;
                case 1600498776:
                    state = "\u06db\u06e4\u06db\u06e2\u06d7\u06e6\u06d8\u06d6\u06e5\u06e6\u06d8\u06d8\u06d8\u06dc\u06e7\u06e1\u06d8\u06d8";
                    break;
            }
        }
    }
}
