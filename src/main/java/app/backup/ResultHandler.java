/*
 * Routes a ResultCallback result to EmailSettingsPanel.onMailAddressEntered. It forwards the
 * dialog and text it receives, together with the panel stored at construction. onResult runs a
 * loop over a local state string. Several steps in that loop only replace the string, one makes
 * the call, and one returns.
 */
package app.backup;

import callback.ResultCallback;
import app.dialog.LoadingDialog;

public final class ResultHandler implements ResultCallback {
    /**
     * Final, so each result goes to the same panel.
     */
    public final EmailSettingsPanel owner;

    public ResultHandler(EmailSettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(LoadingDialog dialog, String text) {
        String state = "\u06ec\u06ec\u06eb\u06dc\u06d9\u06dc\u06d9" +
                "\u06e4\u06dc\u06da\u06ec\u06db\u06dc\u06e5\u06e7";
        // The hash of the current state string selects the next step.
        while (true) {
            // The constants fold to 0x4a3c4e4f, and the hash is XORed with it before matching.
            switch (state.hashCode() ^ 0xf7 ^ 0x4a3c4eb8) {
                case -2_121_412_435:
                    // An exception here leaves onResult before the state is reassigned.
                    EmailSettingsPanel.onMailAddressEntered(owner, dialog, text);
                    state = "\u06df\u06db\u06e7\u06e2\u06e0\u06d8\u06d8\u06d7" +
                            "\u06e7\u06e7\u06eb\u06d6\u06e1\u06d8\u06e0\u06d9\u06dc" +
                            "\u06d8\u06e7\u06e6\u06d8\u06d8\u06df\u06ec\u06d8\u06d8";
                    // Exits the switch only, so the next loop pass dispatches on the new string.
                    break;
                // This step and the others like it call nothing; they only swap the state string.
                case 452_018_346:
                    state = "\u06db\u06d6\u06e5\u06d8\u06da\u06ec\u06e6\u06dc" +
                            "\u06db\u06e6\u06d8\u06e0\u06ec\u06d8\u06d8\u06e2\u06db" +
                            "\u06d9\u06e8\u06e4\u06eb\u06e6\u06e2\u06e7\u06e5\u06d6" +
                            "\u06e0\u06d8";
                    break;
                case 976_889_213:
                    state = "\u06d7\u06d8\u06ec\u06e7\u06e7\u06e2\u06e7" +
                            "\u06e1\u06d6\u06d8\u06e8\u06d8\u06db\u06d6" +
                            "\u06e1\u06e0\u06d8\u06db\u06e6\u06df\u06df" +
                            "\u06db\u06e4\u06db\u06e5\u06d8";
                    break;
                case 1_173_067_664:
                    state = "\u06e8\u06e2\u06db\u06e5\u06df\u06eb\u06e0\u06da" +
                            "\u06e5\u06e0\u06ec\u06dc\u06e5\u06e4\u06e2\u06da" +
                            "\u06d9\u06ec\u06e2\u06d6\u06d8";
                    break;
                case 1_686_298_366:
                    // Ends onResult; no other statement leaves the loop normally.
                    return;
            }
        }
    }
}
