/*
 * run sends its owner to TagManager.refreshFiltered through a loop keyed on a local state string.
 * Steps in that loop replace the string, make the call, or return. No state is shared between
 * calls to run apart from the final owner field.
 */
package app.backup;

/**
 * Runnable that passes the owner, fixed at construction, to TagManager.refreshFiltered.
 */
public final class DetachRunnable implements Runnable {
    public final TagManager owner;

    public DetachRunnable(TagManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        String state =
                "\u06df\u06e2\u06e1\u06d8\u06e7\u06e0\u06d7\u06ec\u06d8\u06dc\u06e2\u06d8\u06dc\u06d8\u06e0" +
                        "\u06e7\u06e2\u06d8\u06e4\u06d7\u06e0\u06eb\u06d6\u06d7\u06da\u06e8\u06d8\u06da\u06da\u06e1\u06d8";
        // The hash of the current state string selects the next step.
        while (true) {
            // 409 is 0x199, and it folds with the second constant to 0xa088e326. The hash is XORed
            // with that value before the labels are compared.
            switch (state.hashCode() ^ 409 ^ 0xa088e2bf) {
                case -1_516_834_730:
                    // An exception here escapes run and skips the state update that follows.
                    TagManager.refreshFiltered(owner);
                    state = "\u06e1\u06df\u06e6\u06d8\u06ec\u06e1\u06dc\u06d8\u06e2\u06d6\u06d8" +
                            "\u06d6\u06da\u06d8\u06d9\u06d7\u06e6\u06e0\u06e0\u06e6\u06dc\u06d7\u06dc";
                    // Ends the switch only, so the loop runs again with the new state.
                    break;
                case 2_131_030_708:
                    // The sole normal exit from the loop.
                    return;
                case -1_382_154_239:
                    state = "\u06e2\u06df\u06e5\u06df\u06e1\u06df\u06e0\u06e8\u06d8\u06d9\u06ec\u06e6" +
                            "\u06dc\u06d8\u06db\u06eb\u06dc\u06db\u06d7\u06da\u06e5\u06e5\u06d6";
                    break;
            }
        }
    }
}
