/*
 * Runs BackupPanel.refreshLayout on the panel captured at construction when an ActionListener
 * reports it has finished. onFinished carries no data, so the stored panel is the only input.
 */
package app.dialog;

import callback.ActionListener;

public final class RefreshLayoutListener implements ActionListener {

    /**
     * Panel whose layout is refreshed. It is final and set only in the constructor.
     */
    public final BackupPanel owner;

    public RefreshLayoutListener(BackupPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onFinished() {
        // Loop seed. Only its hash matters to the switch.
        String state = "\u06df\u06e5\u06e2\u06dc\u06d9\u06db\u06e5\u06e7\u06e7\u06df\u06e0\u06d6\u06e4\u06e6\u06e1\u06d8\u06da\u06ec\u06d6\u06eb\u06eb\u06e6\u06d8";
        // Flattened control flow: steps through states, runs the call once, then returns.
        while (true) {
            // Case label equals the hash XORed with two constants. Cases that do not return assign
            // the next state.
            switch (state.hashCode() ^ 0x21 ^ 0x1e5f6a94) {
                case -992069497:
                    // Static call that receives the panel as an argument.
                    BackupPanel.refreshLayout(this.owner);
                    state = "\u06db\u06e7\u06dc\u06d8\u06da\u06e8\u06dc\u06e2\u06d8\u06e7\u06d8\u06e8\u06e4\u06e6\u06e5\u06eb\u06dc\u06d8\u06e1\u06ec\u06dc\u06ec\u06d8\u06e4\u06e4\u06dc\u06db";
                    break;
                case 494030622:
                    state = "\u06df\u06d8\u06d6\u06d8\u06e4\u06e5\u06dc\u06d8\u06d7\u06d6\u06e6\u06ec\u06e1\u06da\u06e8\u06da\u06e6\u06e5\u06d9";
                    break;
                case 1670275752:
                    return;
            }
        }
    }
}
