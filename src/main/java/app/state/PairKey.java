package app.state;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

/**
 * Key for a start/end element pair under a pattern state. Any field may be null. The open flag is
 * carried but is not part of equality or the hash.
 */
public final class PairKey {

    public final DataCharacter start;
    public final DataCharacter end;
    public final FinderPattern state;
    public final boolean open;

    public PairKey(DataCharacter start, DataCharacter end, FinderPattern state, boolean open) {
        this.start = start;
        this.end = end;
        this.state = state;
        this.open = open;
    }

    public static int hashOrZero(Object object) {
        return object == null ? 0 : object.hashCode();
    }

    /**
     * Null-tolerant equality: two nulls are equal, and null never equals a non-null value.
     */
    public static boolean equalOrBothNull(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PairKey)) return false;

        PairKey pk = (PairKey) o;
        // Compares only start, end and state, so keys that differ only in open count as equal.
        return equalOrBothNull(start, pk.start)
            && equalOrBothNull(end, pk.end)
            && equalOrBothNull(state, pk.state);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal keys always hash alike.
        return hashOrZero(start) ^ hashOrZero(end) ^ hashOrZero(state);
    }

    @Override
    public String toString() {
        return new StringBuilder()
            .append("[ ")
            .append(start)
            .append(" , ")
            .append(end)
            .append(" : ")
            .append(state == null ? "null" : state.getValue())
            .append(" ]")
            .toString();
    }

    public DataCharacter getStart() { return start; }
    public DataCharacter getEnd()   { return end;   }
    public FinderPattern getState() { return state; }

    /**
     * Returns true if this pair has no end element.
     */
    public boolean hasNoEnd() {
        return end == null;
    }
}
