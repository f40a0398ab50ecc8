/*
 * Adapts the ResultCallback form, a dialog plus text, to TagManager.saveNewTag. That method also
 * needs the owner, activity and repository captured at construction. onResult merges the two
 * sources into one argument list in the order owner, activity, callback, dialog, text. A local
 * state loop decides when the call is made and when onResult returns.
 */
package app.backup;

import android.app.Activity;
import callback.ResultCallback;
import app.dialog.LoadingDialog;
import app.notes2.NoteRepository;

/**
 * ResultCallback that passes the dialog and entered text to TagManager.saveNewTag, together
 * with the owner, activity and repository captured at construction.
 */
public final class ResultDispatcher implements ResultCallback {
    /**
     * These three fields are fixed at construction and shared by every onResult call. Only dialog
     * and text differ between calls.
     */
    public final TagManager owner;
    public final Activity activity;
    public final NoteRepository callback;

    public ResultDispatcher(TagManager owner, Activity activity, NoteRepository callback) {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onResult(LoadingDialog dialog, String text) {
        String state = "\u06eb\u06e5\u06e8\u06e7\u06e4\u06da\u06db\u06dc\u06e6\u06df\u06d8\u06d8" +
                "\u06d8\u06e1\u06dc\u06d8\u06d8\u06e0\u06dc\u06e6\u06e7\u06e5\u06ec\u06e1\u06d8\u06d8\u06d8\u06df\u06d8";
        // The hash of the current state string selects the next step.
        while (true) {
            // The constants fold to 0xfe621197. XOR is a bijection, so each label pins down one
            // hash.
            switch (state.hashCode() ^ 0x330 ^ 0xfe6212a7) {
                case 112581612:
                    state = "\u06d9\u06e2\u06d7\u06d7\u06e0\u06d6\u06e4\u06ec\u06e1" +
                            "\u06d9\u06ec\u06d9\u06dc\u06e7\u06d7\u06d9\u06d9\u06eb";
                    break;
                case 1212250492:
                    // The dialog and text come straight from onResult, unchanged.
                    TagManager.saveNewTag(owner, activity, callback, dialog, text);
                    state = "\u06dc\u06e4\u06df\u06e7\u06e7\u06e1\u06e7\u06e7\u06d6\u06d8" +
                            "\u06e6\u06df\u06e8\u06eb\u06da\u06e5\u06e0\u06dc\u06e0";
                    // break leaves the switch only, and the loop then re-dispatches on the new
                    // state.
                    break;
                case 1957510214:
                    // The only normal exit from the loop.
                    return;
                case -1360184407:
                    state = "\u06e2\u06dc\u06e7\u06e8\u06e5\u06d7\u06dc\u06da\u06d8" +
                            "\u06d8\u06d7\u06e1\u06e5\u06d8\u06e4\u06e8\u06e6\u06d8\u06e2\u06e1\u06dc\u06d8";
                    break;
                case 1831961614:
                    state = "\u06ec\u06e0\u06d8\u06d8\u06e2\u06d9\u06eb\u06df\u06d8" +
                            "\u06d8\u06e4\u06e7\u06e7\u06db\u06e5\u06e8\u06d8\u06e5\u06d9\u06df\u06e8\u06e2\u06e1";
                    break;
            }
        }
    }
}
