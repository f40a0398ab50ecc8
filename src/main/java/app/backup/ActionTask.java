/*
 * Defers a TagManager.verifyNewTag call behind a Runnable, so the holder decides when and on which
 * thread it runs. run steps through a loop driven by a local state string. In each step the code
 * swaps the string for another, makes the call, or returns. The string is rebuilt on every run, so
 * runs share no loop state.
 */
package app.backup;

import android.app.Activity;
import app.dialog.LoadingDialog;
import app.notes2.NoteRepository;

/**
 * Runnable carrying five values for TagManager.verifyNewTag. All fields are final and set once,
 * so every run passes the same values.
 */
public final class ActionTask implements Runnable {
    /**
     * These fields are read only by run. They are passed in the same order the constructor takes
     * them.
     */
    public final TagManager owner;
    public final NoteRepository callback;
    public final String text;
    public final Activity activity;
    public final LoadingDialog request;

    public ActionTask(TagManager owner, NoteRepository callback, String text,
                      Activity activity, LoadingDialog request) {
        this.owner = owner;
        this.callback = callback;
        this.text = text;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void run() {
        String state = "\u06d7\u06eb\u06e5\u06e5\u06eb\u06dc\u06d7\u06d8" +
                "\u06d6\u06ec\u06e4\u06dc\u06e7\u06d8\u06ec\u06e0\u06e5";
        // The hash of the current state string selects the next step.
        while (true) {
            // The two constants fold to 0x600640e8, so every label is compared with hashCode ^
            // 0x600640e8. XOR is reversible, so each label matches exactly one hash value.
            switch (state.hashCode() ^ 0x47 ^ 0x600640af) {
                case 2_100_656_372:
                    // If verifyNewTag throws, the exception leaves run before state is reassigned,
                    // so the loop ends with it.
                    TagManager.verifyNewTag(owner, callback, text, activity, request);
                    state = "\u06e4\u06d8\u06e6\u06d8\u06e7\u06d7\u06e6\u06d8\u06e0" +
                            "\u06d8\u06da\u06da\u06e5\u06e5\u06d8\u06e1\u06e6\u06d8\u06e7" +
                            "\u06e5\u06d8\u06e7\u06e2\u06e2\u06d7\u06d8\u06e7\u06d8";
                    // break leaves only the switch, and the while loop then tests the new state.
                    break;
                case 476_259_954:
                    // The only normal way out of the loop.
                    return;
                case 1_434_976_836:
                    state = "\u06e1\u06d6\u06db\u06e1\u06db\u06e5\u06d8\u06eb" +
                            "\u06e1\u06e0\u06d6\u06e4\u06eb\u06d6\u06e1\u06d8" +
                            "\u06e1\u06d8\u06d6\u06e4\u06e0\u06e6\u06d8\u06d7\u06d9\u06e4";
                    break;
            }
        }
    }
}
