/*
 * Turns an IndexCallback selection into BackupPanel.startStep. That call combines three values
 * fixed at construction, the panel, a PromptManager and a boolean, with the int delivered on each
 * call. All three captured values are final, so repeated selections differ only in that int.
 */
package app.dialog;

import app.ads.PromptManager;

import callback.IndexCallback;

public final class ProgressUpdateCallback implements IndexCallback {

    /**
     * Panel passed first to startStep on every delivery.
     */
    public final BackupPanel owner;
    /**
     * PromptManager handed to startStep as its second argument. It is held as given, without being
     * copied.
     */
    public final PromptManager dialog;
    /**
     * Boolean chosen once at construction. Every call from this instance passes the same value.
     */
    public final boolean flag;

    public ProgressUpdateCallback(BackupPanel owner, PromptManager dialog, boolean flag) {
        this.owner = owner;
        this.dialog = dialog;
        this.flag = flag;
    }

    @Override
    public final void onIndexSelected(int value) {
        // Starting state. Its hash, not its characters, drives the switch.
        String state = "\u06db\u06e8\u06e4\u06d8\u06db\u06db\u06e2\u06e8\u06da\u06e8\u06d7\u06eb\u06df\u06d7\u06eb\u06e1\u06ec\u06d8\u06d8\u06e5\u06d7\u06dc\u06d8\u06e0\u06e6\u06d6\u06e6\u06e7\u06d7";
        // Flattened control flow: steps through states, runs the call once, then returns.
        while (true) {
            // The state hash XORed with two constants yields the case. Each non-returning case
            // swaps state and loops.
            switch (state.hashCode() ^ 0x6f ^ 0xcb911079) {
                case -933225827:
                    return;
                case -58824353:
                    state = "\u06e1\u06df\u06d8\u06d8\u06d9\u06df\u06e7\u06d6\u06db\u06e4\u06e1\u06e7\u06e0\u06e8\u06d7\u06db\u06e6\u06da\u06d6\u06dc\u06e0\u06d6\u06e7\u06e0\u06d7\u06e8\u06eb\u06e8\u06d8";
                    break;
                case 780708165:
                    state = "\u06dc\u06db\u06d8\u06d8\u06e1\u06e6\u06d8\u06df\u06d8\u06d6\u06e8\u06d7\u06e5\u06d9\u06e1\u06e6\u06d8\u06d6\u06d8\u06e5\u06d8";
                    break;
                case 1919360106:
                    // value is passed exactly as delivered, after the three captured fields, in
                    // that fixed argument order.
                    BackupPanel.startStep(this.owner, this.dialog, this.flag, value);
                    state = "\u06e5\u06e8\u06d9\u06d6\u06db\u06e5\u06d8\u06e5\u06d9\u06e5\u06d7\u06da\u06dc\u06d8\u06e6\u06d7\u06e1\u06df\u06e8\u06dc\u06d8\u06e5\u06dc\u06e2\u06e4\u06ec\u06df\u06dc\u06e8";
                    break;
            }
        }
    }
}
