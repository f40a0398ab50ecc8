/*
 * Click listener that remembers an adapter, a position and the view holder for one cell. It passes
 * all three, together with the clicked view, to SignAdapter.dispatchItemClick. Its loop steps a
 * state string through the cases and ends only at the return.
 */
package app.image;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final SignAdapter owner;
    public final int position;
    /**
     * The holder and position are fixed at construction and passed through as given; the listener
     * itself never reads the holder.
     */
    public final SignAdapter.SignViewHolder item;

    public ItemClickListener(SignAdapter owner, int slotIndex, SignAdapter.SignViewHolder cellViewHolder) {
        this.owner = owner;
        this.position = slotIndex;
        this.item = cellViewHolder;
    }

    @Override
    public final void onClick(View v) {
        String state = "\u06e7\u06da\u06d9\u06e2\u06e0\u06e7\u06df\u06d6\u06d7\u06df\u06dc\u06d8\u06eb\u06db\u06d7\u06e2\u06ec\u06e5\u06da\u06d8\u06d8";
        for (;;) {
            // Cases other than the forwarding call and the return only replace the state string.
            switch (state.hashCode() ^ 0x140 ^ 0xaa00d62b) {
                case -1043398655:
                    SignAdapter.dispatchItemClick(owner, position, item, v);
                    state = "\u06e6\u06d7\u06eb\u06da\u06d6\u06eb\u06d6\u06e2\u06eb\u06e4\u06d7\u06ec\u06e8\u06eb\u06eb\u06e2\u06e1\u06dc\u06d9\u06d7\u06d7\u06dc\u06e7\u06eb\u06eb\u06db\u06d7";
                    continue;
                case -1007507657:
                    return;
                case -631749245:
                    state = "\u06e1\u06db\u06e0\u06dc\u06e7\u06e5\u06d8\u06d9\u06e1\u06e5\u06d8\u06dc\u06df\u06d9\u06e2\u06e8\u06df\u06e8\u06e5\u06d7\u06e5\u06dc\u06df\u06e6\u06eb\u06d6\u06d8\u06e8\u06d6\u06e6";
                    continue;
                case 1062441482:
                    state = "\u06da\u06e4\u06dc\u06da\u06da\u06e2\u06e8\u06dc\u06e5\u06e4\u06e7\u06e7\u06eb\u06e8\u06d6\u06da\u06d6\u06dc";
                    continue;
            }
        }

    }
}
