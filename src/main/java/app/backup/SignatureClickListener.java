/*
 * Handles a click by calling EmailSettingsPanel.onSignatureClicked with the panel stored at
 * construction and the clicked View. onClick loops over a local state string. Two steps only
 * replace the string, one makes the call, and one returns.
 */
package app.backup;

import android.view.View;

public final class SignatureClickListener implements View.OnClickListener {
    /**
     * Final, so all clicks use the same panel.
     */
    public final EmailSettingsPanel owner;

    public SignatureClickListener(EmailSettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        String state = "\u06d8\u06db\u06e0\u06d9\u06e1\u06dc\u06d7" +
                "\u06dc\u06d6\u06d8\u06e0\u06ec\u06e8\u06e5\u06eb" +
                "\u06e5\u06d8\u06e8\u06e4\u06e1\u06d8";
        // The hash of the current state string selects the next step.
        while (true) {
            // The constants fold to 0x1b87645d. Because XOR is reversible, each label corresponds
            // to one hash.
            switch (state.hashCode() ^ 0x286 ^ 0x1b8766db) {
                case -1_889_389_869:
                    // The sole normal exit from the loop.
                    return;
                case 834_517_751:
                    // This step calls nothing; it only moves to another state.
                    state = "\u06e0\u06e4\u06db\u06dc\u06dc" +
                            "\u06e8\u06d8\u06e8\u06e6\u06d7\u06e0" +
                            "\u06d6\u06dc\u06d8\u06db\u06d6\u06da" +
                            "\u06e0\u06e2\u06dc";
                    break;
                case -1_642_088_990:
                    state = "\u06e8\u06df\u06db\u06d6\u06e0\u06e5" +
                            "\u06df\u06db\u06db\u06ec\u06df\u06e2" +
                            "\u06eb\u06e8\u06da\u06e2\u06d8\u06df" +
                            "\u06db\u06e8\u06d8";
                    break;
                case 1_122_692_133:
                    // If onSignatureClicked throws, the exception leaves onClick and the state is
                    // never updated.
                    EmailSettingsPanel.onSignatureClicked(owner, view);
                    state = "\u06e0\u06db\u06ec\u06eb\u06eb\u06d8\u06d8" +
                            "\u06d6\u06e7\u06db\u06e6\u06d8\u06d8\u06db" +
                            "\u06e0\u06dc\u06d8";
                    // Exits the switch only, so the loop continues with the new string.
                    break;
            }
        }
    }
}
