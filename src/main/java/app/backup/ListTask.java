/*
 * run feeds the owner and list captured at construction into TagManager.showSections. It does this
 * inside a loop keyed on a local state string. Steps in the loop replace the string, make the
 * call, or return.
 */
package app.backup;

import java.util.List;

/**
 * Runnable that hands the owner and the raw list captured at construction to
 * TagManager.showSections.
 */
public final class ListTask implements Runnable {
    public final TagManager owner;
    /**
     * The list is stored by reference, not copied, so changes the caller makes before run executes
     * are seen by showSections.
     */
    public final List items;

    public ListTask(TagManager owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        String state = "\u06e2\u06e7\u06e5\u06d8\u06e4\u06e5\u06e8\u06d7\u06e7\u06db\u06d8" +
                "\u06df\u06d6\u06e4\u06d9\u06d7\u06e6\u06e0\u06dc\u06db";
        // The hash of the current state string selects the next step.
        while (true) {
            // The constants fold to 0x6ae21b2f, so each label matches exactly one hash value.
            switch (state.hashCode() ^ 0x26d ^ 0x6ae21942) {
                case 1_992_312_290:
                    // An exception from showSections propagates out of run at once.
                    TagManager.showSections(owner, items);
                    state = "\u06d8\u06eb\u06e0\u06d7\u06e2\u06df\u06d9\u06ec\u06ec" +
                            "\u06ec\u06da\u06da\u06e5\u06e0\u06ec\u06d6\u06dc\u06e1\u06e4\u06eb\u06e2";
                    // Leaves the switch only, and the loop tests the new state next.
                    break;
                case 209_266_151:
                    state = "\u06e4\u06da\u06d7\u06d6\u06d8\u06e4\u06e2\u06d6\u06ec" +
                            "\u06e2\u06d9\u06e4\u06d6\u06da\u06dc\u06d7\u06e1\u06d8\u06da\u06da\u06d9";
                    break;
                case -1_024_044_456:
                    // The loop's only normal exit.
                    return;
            }
        }
    }
}
