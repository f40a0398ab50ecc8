/*
 * Forwards a click to ScanOptionsPanel.onAutoCropButtonClick, together with the panel given at
 * construction. onClick runs a loop over a local state string whose steps swap the string, make
 * the call, or return. Nothing from the loop outlives a single click.
 */
package app.backup;

import android.view.View;

public final class AutoCropClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so every click is routed to this same panel.
     */
    public final ScanOptionsPanel owner;

    public AutoCropClickListener(ScanOptionsPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        String state = "\u06e8\u06e8\u06e8\u06e1\u06e6\u06d7\u06eb\u06d6" +
                "\u06d8\u06d8\u06df\u06eb\u06df\u06db\u06e8\u06d8\u06eb\u06d9" +
                "\u06e1\u06d8\u06e7\u06d8\u06e5\u06d7\u06d9\u06ec";
        // The hash of the current state string selects the next step.
        while (true) {
            // The constants fold to 0xf397db3d, so each label stands for exactly one value of
            // state.hashCode().
            switch (state.hashCode() ^ 0x11f ^ 0xf397da22) {
                case 609_528_510:
                    // Ends onClick; no other statement leaves the while loop without an exception.
                    return;
                case -27_136_683:
                    state = "\u06df\u06dc\u06e8\u06d8\u06df\u06e7\u06e0" +
                            "\u06dc\u06e4\u06e1\u06d6\u06e2\u06db\u06e2" +
                            "\u06db\u06e5\u06e1\u06da\u06e1";
                    break;
                case -1_210_257_179:
                    // The view handed on is the one onClick received, unchanged.
                    ScanOptionsPanel.onAutoCropButtonClick(owner, view);
                    state = "\u06da\u06d9\u06df\u06e1\u06e7\u06e1\u06d8" +
                            "\u06e4\u06e6\u06df\u06d8\u06e0\u06e5\u06d8" +
                            "\u06eb\u06df\u06e1\u06d8\u06df\u06e6\u06e5" +
                            "\u06dc\u06d8\u06d7";
                    // Leaves the switch but not the loop, so the next pass tests the new string's
                    // hash.
                    break;
                case 215_407_168:
                    state = "\u06d7\u06eb\u06e1\u06d8\u06e4\u06dc\u06e5" +
                            "\u06d8\u06d9\u06da\u06d8\u06d8\u06d8\u06e4" +
                            "\u06dc\u06eb\u06e8\u06db\u06da\u06d8\u06e7" +
                            "\u06d8\u06db\u06eb\u06dc";
                    break;
            }
        }
    }
}
