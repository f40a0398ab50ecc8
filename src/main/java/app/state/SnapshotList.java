package app.state;

import java.util.ArrayList;
import java.util.List;

/**
 * Snapshot of pair keys taken from a copy of the list, so later changes to the caller's list do
 * not show here.
 */
public final class SnapshotList {

    public final List<PairKey> items;
    public final int count;
    public final boolean ordered;

    public SnapshotList(List<PairKey> items, int count, boolean ordered) {
        this.items = new ArrayList(items);
        this.count = count;
        this.ordered = ordered;
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses the items in order plus the ordered flag; count is ignored.
        if (!(o instanceof SnapshotList)) return false;

        SnapshotList sl = (SnapshotList) o;
        return items.equals(sl.getItems())
            && ordered == sl.ordered;
    }

    public List<PairKey> getItems() {
        return items;
    }

    public int getCount() {
        return count;
    }

    /**
     * Compares this SnapshotList against the list of PairKeys
     * and returns 'true' if every item is equal and in the same
     * order.
     */
    public boolean matches(List<PairKey> other) {
        // Checks only the items; the ordered flag and count play no part here.
        return items.equals(other);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal snapshots hash alike.
        return items.hashCode() ^ ((Boolean) ordered).hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder()
            .append("{ ")
            .append(items)
            .append(" }")
            .toString();
    }
}
