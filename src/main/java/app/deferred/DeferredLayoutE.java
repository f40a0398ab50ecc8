/*
 * Packages a call to GridAdapter2.placeItems as a Runnable. It has the same shape as
 * DeferredLayoutA: the constructor fixes the owner adapter, an index, an item list and a
 * container, and run() passes them unchanged to the static method.
 */
package app.deferred;

import android.widget.RelativeLayout;

import java.util.ArrayList;

public final class DeferredLayoutE implements Runnable {

    public final int index;
    public final RelativeLayout container;
    public final ArrayList items;
    public final GridAdapter2 owner;

    /**
     * Keeps the arguments in final fields, so every call to run() uses the same captured values.
     */
    public DeferredLayoutE(GridAdapter2 owner, int index, ArrayList items, RelativeLayout container) {
        this.owner = owner;
        this.index = index;
        this.items = items;
        this.container = container;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Flattened control flow: the hash of the current state string selects the next step.
        String str = "\u06e8\u06df\u06e2\u06d8\u06db\u06e6\u06d8\u06d9\u06eb\u06e1\u06d8\u06e0\u06da\u06d6\u06d8\u06ec\u06dc\u06d7\u06e0\u06d8\u06d8\u06da\u06e4\u06e1\u06e0\u06e2\u06d8\u06d8\u06e6\u06ec\u06e5";
        while (true) {
            // Each hash of the state string, after both XORs, either matches a case or falls to
            // default. Default repeats the loop with the state unchanged.
            switch ((str.hashCode() ^ 0x140) ^ 0xb546c6f9) {
                case -1711412762:
                    return;
                case 150317676:
                    // The owner is passed explicitly because placeItems is static. The state then
                    // moves to a new string before the loop continues.
                    GridAdapter2.placeItems(this.owner, this.index, this.items, this.container);
                    str = "\u06e8\u06e8\u06e1\u06e1\u06e4\u06d6\u06d8\u06e5\u06df\u06e4\u06e5\u06d8\u06d7\u06d6\u06d7\u06e0";
                    continue;
                case 1021901501:
                    str = "\u06dc\u06df\u06e7\u06e4\u06db\u06e1\u06e2\u06d7\u06d9\u06df\u06e0\u06e5\u06d8\u06db\u06e4\u06ec\u06d6\u06e7\u06e1\u06e4\u06d9\u06e0\u06d8\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }
}
