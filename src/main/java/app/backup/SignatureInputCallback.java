/*
 * Forwards a ResultCallback result, a dialog and its text, to
 * EmailSettingsPanel.onSignatureEntered together with the panel given at construction. onResult
 * runs a loop on a local state string, and three of its steps only swap the string. One step makes
 * the call, and one returns. Nothing from the loop is kept between calls.
 */
package app.backup;

import callback.ResultCallback;
import app.dialog.LoadingDialog;

public final class SignatureInputCallback implements ResultCallback {
    /**
     * Fixed at construction, so every result is sent to this panel.
     */
    public final EmailSettingsPanel owner;

    public SignatureInputCallback(EmailSettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(LoadingDialog dialog, String text) {
        String state = "\u06ec\u06e0\u06eb\u06e4\u06e8\u06e5\u06e0\u06e4" +
                "\u06dc\u06d8\u06dc\u06d6\u06d8\u06da\u06d6\u06e0\u06d7\u06ec\u06e1";
        // The hash of the current state string selects the next step.
        while (true) {
            // The constants fold to 0x2d1ba5e8, so each label equals one hash XORed with that
            // value.
            switch (state.hashCode() ^ 0x29e ^ 0x2d1ba776) {
                case -2097184713:
                    // Like the other steps that call nothing, this only replaces the state string.
                    state = "\u06ec\u06df\u06e6\u06d8\u06ec\u06d9\u06e5\u06d8" +
                            "\u06e1\u06dc\u06e5\u06d8\u06e6\u06da\u06e5\u06d8" +
                            "\u06d7\u06d9\u06d8\u06d8\u06da\u06db\u06e4";
                    break;
                case 1_981_860_564:
                    state = "\u06e2\u06db\u06e6\u06d8\u06d9\u06e8\u06e6\u06ec" +
                            "\u06e5\u06e1\u06ec\u06e4\u06e6\u06ec\u06e5\u06db" +
                            "\u06d9\u06e1\u06d8\u06e1\u06e5\u06df\u06ec\u06e6" +
                            "\u06da";
                    break;
                case -605_038_609:
                    // The dialog and text are passed through exactly as onResult received them.
                    EmailSettingsPanel.onSignatureEntered(owner, dialog, text);
                    state = "\u06df\u06e5\u06d8\u06d8\u06e2\u06d6\u06e4\u06d8" +
                            "\u06e7\u06e1\u06db\u06d9\u06ec\u06ec\u06e7\u06e7" +
                            "\u06d8\u06e5\u06dc\u06e2\u06ec\u06d8\u06d7\u06eb" +
                            "\u06e8\u06e2\u06eb\u06e6\u06d8";
                    // break leaves the switch, not the loop, so dispatch repeats on the new state.
                    break;
                case 2141739533:
                    state = "\u06e0\u06e8\u06e5\u06d8\u06ec\u06df\u06e0\u06ec" +
                            "\u06e0\u06d8\u06d8\u06dc\u06db\u06d9\u06e5\u06e1" +
                            "\u06dc\u06d8\u06e7\u06d8\u06dc";
                    break;
                case 636_416_514:
                    // Ends onResult; this is the loop's only normal exit.
                    return;
            }
        }
    }
}
