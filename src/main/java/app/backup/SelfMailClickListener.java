/*
 * Passes a click and the EmailSettingsPanel given at construction to
 * EmailSettingsPanel.onSelfMailClicked. onClick works through a loop over a local state string,
 * whose steps swap the string, make the call, or return.
 */
package app.backup;

import android.view.View;

public final class SelfMailClickListener implements View.OnClickListener {
    /**
     * Set in the constructor and never changed, so every click reaches this panel.
     */
    public final EmailSettingsPanel owner;

    public SelfMailClickListener(EmailSettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        String state = "\u06dc\u06d7\u06da\u06df\u06e1\u06e8\u06d8\u06e0\u06e1\u06d6\u06d8\u06db\u06db\u06e5\u06d8" +
                "\u06db\u06e7\u06d7\u06d6\u06dc\u06df\u06d9\u06e5\u06d7\u06e5\u06d7\u06e5\u06e5\u06d8\u06d8";
        // The hash of the current state string selects the next step.
        while (true) {
            // 664 is 0x298, and it folds with the second constant to 0xf93c50a9. The hash is XORed
            // with that value.
            switch (state.hashCode() ^ 664 ^ 0xf93c5231) {
                case -1_093_436_958:
                    state = "\u06d6\u06d9\u06e6\u06d8\u06e2\u06e4\u06e8\u06e6\u06eb\u06d7\u06e2\u06d8\u06e5" +
                            "\u06df\u06d6\u06db";
                    break;
                case -768_914_689:
                    // The view passed on is the one onClick received.
                    EmailSettingsPanel.onSelfMailClicked(owner, view);
                    state = "\u06e0\u06eb\u06e2\u06d9\u06df\u06e8\u06d8\u06db\u06e7\u06d9\u06d6" +
                            "\u06e5\u06d8\u06e6\u06d8\u06e5\u06e8\u06d6\u06d7\u06e1\u06e7\u06df";
                    // break leaves the switch, and the while loop tests the new state.
                    break;
                case 856_485_313:
                    state = "\u06d9\u06db\u06dc\u06e5\u06e5\u06d9\u06d8\u06d9" +
                            "\u06eb\u06e1\u06da\u06d7\u06da\u06e1\u06e5";
                    break;
                case 180_638_899:
                    // The only normal way out of the loop.
                    return;
            }
        }
    }
}
