/*
 * run is driven by a loop over a local state string, and each step either replaces the string,
 * calls TagManager.refresh, or returns. The string starts from the same literal on every run, so
 * separate runs do not affect each other.
 */
package app.backup;

/**
 * Runnable that calls TagManager.refresh on the owner captured at construction.
 */
public final class CleanupTask implements Runnable {
    public final TagManager owner;

    public CleanupTask(TagManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        String state = "\u06d7\u06d6\u06e2\u06da\u06e1\u06e7\u06dc\u06db" +
                "\u06d8\u06d8\u06e0\u06d9\u06e1\u06d8\u06e5\u06d9\u06df\u06e6" +
                "\u06eb\u06e6\u06d8\u06e8\u06df\u06e8\u06d8";
        // The hash of the current state string selects the next step.
        while (true) {
            // The constants fold to 0xe6f03bd9. Because XOR can be undone, each case label belongs
            // to exactly one hash.
            switch (state.hashCode() ^ 0x388 ^ 0xe6f03851) {
                case 845_905_744:
                    // If refresh throws, run ends with that exception and the state is never
                    // advanced.
                    TagManager.refresh(owner);
                    state = "\u06df\u06e4\u06db\u06e8\u06e8\u06db\u06e5\u06e8" +
                            "\u06e0\u06dc\u06eb\u06d7\u06eb\u06db\u06e8\u06d8\u06d8" +
                            "\u06e5\u06e2\u06e7\u06da\u06e1\u06e4\u06e6\u06d7";
                    // break exits the switch only, and the loop re-dispatches on the new string.
                    break;
                case -1_141_695_868:
                    state = "\u06e0\u06ec\u06e6\u06e5\u06e8\u06da\u06d7\u06e2\u06d6\u06e6" +
                            "\u06dc\u06d6\u06d7\u06d9\u06e7\u06e2\u06e1\u06db";
                    break;
                case -1_298_863_243:
                    // Leaves run; this is the loop's only normal exit.
                    return;
            }
        }
    }
}
