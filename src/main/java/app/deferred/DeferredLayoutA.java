/*
 * Packages a call to GridAdapter2.arrangeItems as a Runnable. The constructor captures the owner
 * adapter, an index, an item list and a container in final fields, and run() passes them unchanged
 * to the static method.
 */
package app.deferred;

import android.widget.RelativeLayout;

import java.util.ArrayList;

public final class DeferredLayoutA implements Runnable {

    public final int index;
    public final RelativeLayout container;
    public final ArrayList items;
    public final GridAdapter2 owner;

    /**
     * Stores the four arguments for run() to use. Because the fields are final, they cannot be
     * changed once the object is built.
     */
    public DeferredLayoutA(GridAdapter2 owner, int index, ArrayList items, RelativeLayout container) {
        this.owner = owner;
        this.index = index;
        this.items = items;
        this.container = container;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Flattened control flow: the hash of the current state string selects the next step.
        String str = "\u06d7\u06da\u06da\u06d9\u06df\u06d7\u06e7\u06e2\u06da\u06eb\u06d7\u06d6\u06e6\u06e4\u06d6";
        while (true) {
            // The state string's hashCode, XORed with two constants, picks the case. Any value
            // without a matching case falls to default, which loops again without changing the
            // state.
            switch ((str.hashCode() ^ 0x3a7) ^ 0x39a8d8fc) {
                case -835558808:
                    str = "\u06e1\u06e7\u06e4\u06d9\u06e7\u06db\u06d8\u06ec\u06db\u06e7\u06d8\u06d8\u06dc\u06d6\u06e5\u06e5\u06e0\u06da\u06e1\u06dc\u06eb";
                    continue;
                case -103084847:
                    return;
                case 2030515798:
                    // The owner is passed in explicitly because arrangeItems is static. The state
                    // string is then replaced before the next loop iteration.
                    GridAdapter2.arrangeItems(this.owner, this.index, this.items, this.container);
                    str = "\u06e8\u06e2\u06e5\u06e5\u06e2\u06dc\u06d8\u06da\u06e1\u06d7\u06da\u06df\u06d8\u06d8\u06e0\u06e2\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
