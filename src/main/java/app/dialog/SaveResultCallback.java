/*
 * Turns each ResultCallback delivery into a call to BackupPanel.applyTarget, passing the panel and
 * PrefsStore captured at construction ahead of the dialog and file name that come with the result.
 * Both captured fields are final, so one instance always applies to the same panel and store, and
 * only the dialog and name change between deliveries.
 */
package app.dialog;

import app.scan.PrefsStore;

import callback.ResultCallback;
import app.dialog.LoadingDialog;

/**
 * Pairs a BackupPanel and a PrefsStore source fixed at construction with the dialog and file name
 * delivered per result.
 */
public final class SaveResultCallback implements ResultCallback {

    /**
     * Panel passed first to applyTarget. It is assigned only in the constructor.
     */
    public final BackupPanel owner;
    /**
     * PrefsStore held as given and forwarded second on every delivery.
     */
    public final PrefsStore source;

    public SaveResultCallback(BackupPanel owner, PrefsStore source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void onResult(LoadingDialog dialog, String fileName) {
        // Entry state. The switch looks at its hash, never its text.
        String state = "\u06d7\u06e0\u06d6\u06db\u06e0\u06e8\u06d8\u06e1\u06da\u06e8\u06d8\u06e2\u06df\u06e6\u06d8\u06d6\u06e4\u06d8\u06d8\u06da\u06d7\u06d6\u06d8";
        // Flattened control flow: steps through states, runs the call once, then returns.
        while (true) {
            // The label is the state hash XORed with two constants. Each case that does not return
            // stores a new state and loops again.
            switch (state.hashCode() ^ 0x24f ^ 0xcbf3dcc8) {
                case -1728190709:
                    // dialog and fileName arrive from the caller and are passed on unchecked,
                    // after the two captured fields.
                    BackupPanel.applyTarget(this.owner, this.source, dialog, fileName);
                    state = "\u06eb\u06d6\u06d6\u06e4\u06ec\u06e8\u06e2\u06d6\u06ec\u06d7\u06dc\u06e8\u06e0\u06dc\u06e6\u06d8";
                    break;
                case -772307718:
                    state = "\u06d9\u06d9\u06d6\u06e1\u06db\u06e5\u06e6\u06e1\u06db\u06e4\u06dc\u06e6\u06d9\u06d9\u06e6\u06d8\u06e8\u06e0\u06e4\u06dc\u06da\u06e8\u06d8\u06d6\u06dc\u06d7";
                    break;
                case -543373024:
                    state = "\u06d6\u06e4\u06e5\u06e7\u06d8\u06e2\u06e5\u06d6\u06d6\u06d8\u06d9\u06e4\u06eb\u06df\u06e7\u06da\u06e7\u06db\u06d6\u06e4\u06db\u06d9\u06e4\u06dc\u06eb\u06e4\u06d6";
                    break;
                case -243197279:
                    state = "\u06d7\u06dc\u06d8\u06df\u06ec\u06d8\u06d8\u06e0\u06d6\u06e8\u06d8\u06ec\u06e8\u06d8\u06e7\u06d6\u06d8\u06d8\u06df\u06e6\u06e7\u06d8";
                    break;
                case 1681485929:
                    return;
            }
        }
    }
}
