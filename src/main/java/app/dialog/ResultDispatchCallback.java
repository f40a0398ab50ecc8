/*
 * Bridges an AppListAdapter app click to BackupPanel.loadItems. It pairs a panel, list and label
 * captured at construction with the package name and app name delivered by each click. The list is
 * kept by reference, so anything added to or removed from it elsewhere before a click is what
 * loadItems receives.
 */
package app.dialog;

import java.util.ArrayList;

import app.list.AppListAdapter;

public final class ResultDispatchCallback implements AppListAdapter.OnAppClickListener {

    /**
     * Panel passed first to loadItems.
     */
    public final BackupPanel owner;
    /**
     * Raw ArrayList stored by reference, not copied. Its element type is not checked here.
     */
    public final ArrayList items;
    /**
     * Label fixed at construction. Every click forwards the same value.
     */
    public final String label;

    public ResultDispatchCallback(BackupPanel owner, ArrayList items, String label) {
        this.owner = owner;
        this.items = items;
        this.label = label;
    }

    @Override
    public final void onAppClick(String packageName, String appName) {
        // Starting key for the loop. Only its hash is used.
        String state = "\u06e8\u06df\u06e6\u06dc\u06eb\u06d8\u06d8\u06e5\u06e1\u06e7\u06e7\u06d8\u06d6\u06e6\u06e0\u06d7\u06dc\u06d6\u06e8\u06d8\u06d6\u06e8\u06ec\u06e8\u06e2";
        // Flattened control flow: steps through states, runs the call once, then returns.
        while (true) {
            // Each pass XORs the state hash with two constants to choose a case. Every case except
            // the return sets a new state and continues.
            switch (state.hashCode() ^ 0x362 ^ 0x60d14706) {
                case -1032952607:
                    state = "\u06d8\u06d9\u06ec\u06df\u06d6\u06e8\u06ec\u06e1\u06e7\u06e4\u06dc\u06d7\u06e0\u06e2\u06e6\u06d9\u06db\u06ec\u06e8\u06df\u06e6";
                    break;
                case 158968357:
                    return;
                case 1036437522:
                    state = "\u06e7\u06d6\u06e1\u06e1\u06e6\u06df\u06df\u06d6\u06ec\u06d7\u06e5\u06d8\u06e1\u06dc\u06e7\u06df\u06e1\u06d9\u06e2\u06e4\u06e8\u06d8";
                    break;
                case 1466405910:
                    // The argument order is the three captured values first, then packageName and
                    // appName exactly as the adapter supplied them.
                    BackupPanel.loadItems(this.owner, this.items, this.label, packageName, appName);
                    state = "\u06df\u06d6\u06d9\u06eb\u06e7\u06e7\u06d9\u06dc\u06db\u06da\u06e4\u06da\u06df\u06df\u06e7\u06e2\u06d8\u06d8\u06e0\u06da\u06dc\u06ec\u06e5\u06e6\u06e4\u06d8\u06dc";
                    break;
                case 2069568606:
                    state = "\u06d6\u06ec\u06e4\u06d9\u06e6\u06d8\u06da\u06d6\u06d6\u06d8\u06eb\u06db\u06e2\u06df\u06e7\u06e5\u06d8";
                    break;
            }
        }
    }
}
