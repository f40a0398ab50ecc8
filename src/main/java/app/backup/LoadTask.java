/*
 * run passes the owner and list captured at construction to TagManager.updateSections. The call is
 * made from inside a loop that advances a local state string. Each step swaps the string, makes
 * the call, or returns.
 */
package app.backup;

import java.util.List;

/**
 * Runnable that hands the owner and the raw list captured at construction to
 * TagManager.updateSections.
 */
public final class LoadTask implements Runnable {
    public final TagManager owner;
    /**
     * Held by reference with no copy. Elements added to or removed from the caller's list before
     * run are visible to updateSections.
     */
    public final List items;

    public LoadTask(TagManager owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        String state = "\u06e1\u06d9\u06e1\u06d8\u06e5\u06e1\u06e0\u06db" +
                "\u06e7\u06e7\u06e4\u06e8\u06eb\u06dc\u06db";
        // The hash of the current state string selects the next step.
        while (true) {
            // The constants fold to 0x5cdbf864, which is XORed with the hash before each label
            // comparison.
            switch (state.hashCode() ^ 0x12c ^ 0x5cdbf948) {
                case 1_760_382_396:
                    // If updateSections throws, run ends there without reaching the state change
                    // below.
                    TagManager.updateSections(owner, items);
                    state = "\u06e4\u06d8\u06e1\u06d8\u06db\u06df\u06e6\u06d7" +
                            "\u06d6\u06d8\u06d8\u06dc\u06d8\u06d8\u06d8\u06db" +
                            "\u06e0\u06e6";
                    // break exits only the switch, so control returns to the top of the loop.
                    break;
                case 1_066_986_315:
                    // Ends run; nothing else leaves the loop normally.
                    return;
                case -1_076_301_660:
                    state = "\u06df\u06df\u06ec\u06d9\u06da\u06e5\u06d8\u06e2" +
                            "\u06d9\u06d7\u06d7\u06d7\u06e5\u06d8\u06e8\u06ec" +
                            "\u06d8\u06d8\u06d9\u06db\u06ec\u06d8\u06e5\u06d8";
                    break;
            }
        }
    }
}
