/*
 * Turns a view click into one static call to TagManager.onAddClick. This object only carries the
 * three values that the call needs alongside the clicked view.
 */
package app.backup;

import android.app.Activity;
import android.view.View;

import app.notes2.NoteRepository;

/**
 * Forwards every click to TagManager.onAddClick, together with the handler, activity and
 * repository captured at construction. The fields are final, so one instance always acts for the
 * same activity.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final TagManager host;
    public final Activity activity;
    /**
     * Passed unchanged as the third argument of onAddClick.
     */
    public final NoteRepository listener;

    public ActionClickListener(TagManager host, Activity activity, NoteRepository listener) {
        this.host = host;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        String state = "\u06e4\u06e7\u06ec\u06d7\u06dc\u06e4\u06da\u06e2\u06d8\u06d8\u06d9\u06ec\u06da\u06e1\u06df\u06da";
        while (true) {
            // The state string's hash picks the next step, and the loop ends only through the
            // return case. The onAddClick call is the only step that has an effect; the others
            // just move to the next state.
            switch (state.hashCode() ^ 0x307 ^ 0x56a27977) {
                case -2053612020:
                    state = "\u06db\u06e4\u06e1\u06d8\u06d6\u06e2\u06d6\u06e2\u06d9\u06e2\u06e5\u06d6\u06e1\u06ec\u06da\u06e5";
                    break;
                case -1469963400:
                    TagManager.onAddClick(host, activity, listener, view);
                    state = "\u06e1\u06d9\u06dc\u06e5\u06df\u06d6\u06e0\u06e4\u06e4\u06dc\u06e6\u06e7\u06d8\u06e8\u06d7\u06e2\u06df\u06dc\u06e5\u06d8\u06e7\u06e1\u06d8\u06db\u06e6\u06e0";
                    break;
                case -964472441:
                    return;
                case 197681507:
                    state = "\u06da\u06d9\u06e8\u06d8\u06ec\u06ec\u06e2\u06e8\u06ec\u06e5\u06d8\u06ec\u06d8\u06e6\u06e4\u06e1\u06e5\u06e0\u06e5\u06e6\u06d8\u06da\u06e8\u06db\u06e7\u06e5\u06d8";
                    break;
            }
        }
    }
}
