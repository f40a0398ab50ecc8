/*
 * Long-click listener that leaves all handling to SignAdapter.handleLongClick for its owning
 * adapter.
 */
package app.image;

import android.view.View;

public final class OwnerLongClickListener implements View.OnLongClickListener {

    public final SignAdapter owner;
    public OwnerLongClickListener(SignAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View v) {
        String state = "\u06e4\u06e6\u06e7\u06dc\u06e1\u06db\u06e5\u06e8\u06e4\u06d9\u06e2\u06e1\u06e4\u06eb\u06db";
        for (;;) {
            switch (state.hashCode() ^ 0x320 ^ 0x9e9c54d0) {
                case 417928924:
                    state = "\u06e8\u06df\u06e5\u06d8\u06ec\u06e6\u06e4\u06e5\u06e2\u06dc\u06e1\u06d6\u06da\u06e2\u06d7\u06e7";
                    break;
                case 791801916:
                    state = "\u06e6\u06e4\u06e5\u06e7\u06e0\u06ec\u06e4\u06d9\u06d8\u06d8\u06e0\u06e0\u06df\u06da\u06e7\u06d6\u06d7\u06e8\u06e8\u06d8\u06da\u06ec\u06e2\u06da\u06e4\u06e6";
                    break;
                case 1740418696:
                    // The returned boolean follows the View.OnLongClickListener contract: true
                    // marks the long click as consumed. This return is the loop's only exit.
                    return SignAdapter.handleLongClick(owner, v);
            }
        }

    }
}
