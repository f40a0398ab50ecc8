/*
 * Click listener that passes the clicked View and the EmailSettingsPanel given at construction to
 * EmailSettingsPanel.onEmailSignClicked. onClick loops over a local state string whose steps swap
 * the string, make that call, or return. The loop state is local, so clicks do not affect each
 * other.
 */
package app.backup;

import android.view.View;

public final class EmailSignClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; every click uses this panel.
     */
    public final EmailSettingsPanel owner;

    public EmailSignClickListener(EmailSettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        String state = "\u06db\u06d7\u06e1\u06e6\u06eb\u06e1\u06d7\u06d7" +
                "\u06eb\u06e6\u06e4\u06e7\u06ec\u06ec\u06df";
        // The hash of the current state string selects the next step.
        while (true) {
            // The constants fold to 0x9a773a80, and that single mask is applied to the hash.
            switch (state.hashCode() ^ 0x3d6 ^ 0x9a773956) {
                case 285628623:
                    // The view reaching the panel is exactly the one onClick received.
                    EmailSettingsPanel.onEmailSignClicked(owner, view);
                    state = "\u06e5\u06e0\u06e1\u06d8\u06e0\u06e1\u06d6\u06e0\u06d8\u06e8" +
                            "\u06e8\u06d9\u06e4\u06d9\u06d8\u06e6\u06d8\u06e6\u06eb\u06d7\u06df\u06db\u06e1" +
                            "\u06d7\u06e4\u06dc\u06db\u06d7\u06eb";
                    // break leaves the switch, not the while loop, so dispatch continues on the
                    // new state.
                    break;
                case 1153012223:
                    state = "\u06d7\u06e1\u06d9\u06dc\u06d8\u06e4\u06e5\u06db\u06e4" +
                            "\u06db\u06d6\u06d6\u06d8\u06e6\u06df\u06e5\u06e4\u06d6" +
                            "\u06db";
                    break;
                case 1506304298:
                    // The only way out of the loop that does not involve an exception.
                    return;
                case 1935279210:
                    state = "\u06d9\u06e7\u06d8\u06d8\u06e6\u06d6\u06e2\u06e5\u06d8\u06d8\u06d8" +
                            "\u06d6\u06e1\u06e7\u06d8\u06eb\u06e8\u06ec\u06d8\u06e5\u06d8\u06d8\u06d8" +
                            "\u06db\u06eb";
                    break;
            }
        }
    }
}
