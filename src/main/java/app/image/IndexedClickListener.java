/*
 * Click listener tied to one adapter and one position. When a view is clicked, onClick hands the
 * adapter, the stored position and the clicked view to SignAdapter.handleClick. The rest of its
 * loop only steps a state string until it returns.
 */
package app.image;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final SignAdapter adapter;
    /**
     * Captured once at construction; it does not follow later changes to the adapter's contents.
     */
    public final int position;

    public IndexedClickListener(SignAdapter adapter, int index) {
        this.adapter = adapter;
        position = index;
    }

    @Override
    public final void onClick(View v) {
        String state = "\u06e7\u06e2\u06d6\u06e5\u06da\u06da\u06e0\u06d6\u06e7\u06d8\u06ec\u06e8\u06d8\u06e7\u06e0\u06d6\u06eb\u06d7\u06d6\u06eb\u06e0\u06e0\u06db\u06d7\u06e5\u06e7\u06e7\u06da";
        for (;;) {
            // The switch key is the state string's hash XORed with two constants; return is the
            // only way out of the loop.
            switch (state.hashCode() ^ 0x66 ^ 0xef19439a) {
                case -1276336582:
                    SignAdapter.handleClick(adapter, position, v);
                    state = "\u06df\u06db\u06dc\u06d8\u06d9\u06dc\u06df\u06da\u06e4\u06d6\u06d8\u06e0\u06d8\u06d7\u06ec\u06df\u06dc\u06d8";
                    continue;
                case -968956264:
                    state = "\u06e7\u06eb\u06e1\u06d7\u06e0\u06e1\u06e5\u06e2\u06d6\u06d8\u06d9\u06e8\u06e6\u06d8\u06e8\u06e8\u06e1\u06d8\u06da\u06d6\u06d9\u06da\u06e4\u06db\u06ec\u06db\u06db\u06e2\u06eb\u06e1\u06d8";
                    continue;
                case -130914878:
                    return;
                case 693898554:
                    state = "\u06e7\u06e0\u06e5\u06d8\u06db\u06e2\u06ec\u06e1\u06e0\u06ec\u06d6\u06e0\u06e8\u06d8\u06db\u06e8\u06e5\u06d8\u06e8\u06e4\u06dc\u06d8";
                    continue;
            }
        }

    }
}
