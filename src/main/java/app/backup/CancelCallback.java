/*
 * Bridges a PromptManager.Callback to RestoreListener.promptRestart. When onAction fires, the
 * RestoreListener stored at construction is passed on. A local state loop picks between swapping
 * the state, making that call and returning.
 */
package app.backup;

import app.ads.PromptManager;

public final class CancelCallback implements PromptManager.Callback {
    /**
     * Final, so every onAction targets the same RestoreListener.
     */
    public final RestoreListener source;

    public CancelCallback(RestoreListener source) {
        this.source = source;
    }

    @Override
    public final void onAction() {
        String state =
                "\u06d8\u06e1\u06dc\u06d8\u06d7\u06e5\u06e8\u06d7\u06e6\u06d8\u06d8\u06e5\u06df" +
                        "\u06e8\u06d8\u06e4\u06db\u06e6\u06d8";
        // The hash of the current state string selects the next step.
        while (true) {
            // The constants fold to 0xcd2e08fc, which is XORed with the hash before matching a
            // label.
            switch (state.hashCode() ^ 0x44 ^ 0xcd2e08b8) {
                case 935224459:
                    state = "\u06e4\u06ec\u06e2\u06e1\u06ec\u06e5\u06d8\u06eb\u06e7\u06e1\u06d8" +
                            "\u06e4\u06e7\u06db\u06e6\u06e8\u06d6\u06d8\u06d9\u06d7\u06d7";
                    break;
                case -955007564:
                    // An exception from promptRestart propagates out of onAction before the state
                    // changes.
                    RestoreListener.promptRestart(source);
                    state =
                            "\u06dc\u06e6\u06d8\u06d8\u06d6\u06e5\u06d9\u06e5\u06da\u06d8\u06ec" +
                                    "\u06d9\u06e1\u06d8\u06ec\u06dc\u06e8\u06d9\u06d6\u06e8\u06d8\u06e4\u06d7\u06da";
                    break;
                case 1105313109:
                    // The only normal exit from the loop.
                    return;
            }
        }
    }
}
