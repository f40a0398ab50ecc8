/*
 * Wraps BackupPanel.resetView in a Runnable, so the reset can be handed to anything that runs
 * Runnables. The panel is fixed at construction.
 */
package app.dialog;

public final class ResetViewRunnable implements Runnable {

    /**
     * Panel that each run resets. It is final.
     */
    public final BackupPanel owner;

    public ResetViewRunnable(BackupPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Initial state. The switch reads only its hash.
        String state = "\u06dc\u06da\u06ec\u06e2\u06df\u06d9\u06d8\u06eb\u06e5\u06db\u06eb\u06d8\u06da\u06e5\u06df\u06d9\u06d6\u06d7\u06e8\u06e8";
        // Flattened control flow: steps through states, runs the call once, then returns.
        while (true) {
            // Hash XOR two constants picks the branch. Non-returning branches set a new state.
            switch (state.hashCode() ^ 0x2b2 ^ 0xd32539b3) {
                case 97626667:
                    state = "\u06e7\u06e4\u06ec\u06e5\u06da\u06d8\u06e7\u06db\u06e8\u06df\u06e4\u06e1\u06eb\u06d6\u06d8";
                    break;
                case 421377025:
                    return;
                case 1546501648:
                    // The panel is passed explicitly to the static helper.
                    BackupPanel.resetView(this.owner);
                    state = "\u06e0\u06ec\u06e1\u06d8\u06d9\u06e8\u06d7\u06e4\u06eb\u06ec\u06e8\u06d6\u06e1\u06d8\u06dc\u06eb\u06d6\u06e5\u06e8\u06e8\u06d8\u06e7\u06eb\u06df\u06df\u06d9";
                    break;
            }
        }
    }
}
