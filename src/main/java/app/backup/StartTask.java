/*
 * Bundles what TagManager.onTagSubmitted needs so the call can be posted and run later. The
 * constructor and the call both take owner, activity, request, text, callback in that order, so
 * the fields map one to one. run drives a loop over a local state string whose steps swap the
 * string, make the call, or return.
 */
package app.backup;

import android.app.Activity;
import app.dialog.LoadingDialog;
import app.notes2.NoteRepository;

/**
 * Runnable holding what TagManager.onTagSubmitted needs; its fields are final and set once in
 * the constructor.
 */
public final class StartTask implements Runnable {
    public final TagManager owner;
    public final Activity activity;
    public final LoadingDialog request;
    public final String text;
    public final NoteRepository callback;

    public StartTask(TagManager owner, Activity activity, LoadingDialog request,
                     String text, NoteRepository callback) {
        this.owner = owner;
        this.activity = activity;
        this.request = request;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String state = "\u06df\u06dc\u06e1\u06db\u06db\u06df\u06e7\u06e2\u06df" +
                "\u06df\u06db\u06e7\u06e0\u06d8\u06d6\u06e1\u06e8\u06e8\u06e5\u06d9\u06e7";
        // The hash of the current state string selects the next step.
        while (true) {
            // The constants fold to 0x0ed581af, which is XORed with the hash before label
            // matching.
            switch (state.hashCode() ^ 0x127 ^ 0x0ed58088) {
                case 1_607_134_437:
                    // The only normal exit from the loop.
                    return;
                case -8_663_352:
                    // An exception from onTagSubmitted propagates out of run before the state
                    // changes.
                    TagManager.onTagSubmitted(owner, activity, request, text, callback);
                    state = "\u06da\u06db\u06d8\u06e7\u06e7\u06d8\u06d8\u06da\u06df" +
                            "\u06d7\u06eb\u06e7\u06e0\u06da\u06e8\u06e8\u06d8\u06e2" +
                            "\u06d7\u06e6";
                    // break exits only the switch, and the loop re-tests the new state.
                    break;
                case 24_141_761:
                    state = "\u06d9\u06da\u06e6\u06d8\u06e7\u06dc\u06dc" +
                            "\u06d8\u06d7\u06e0\u06dc\u06d8\u06d7\u06e7" +
                            "\u06e5\u06e2\u06d8\u06d8\u06d6\u06db\u06e4" +
                            "\u06e7\u06e5\u06e0\u06eb\u06dc\u06d6\u06eb\u06e6";
                    break;
            }
        }
    }
}
