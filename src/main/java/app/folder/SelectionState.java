/*
 * An immutable pairing of an index with a selected flag; the constructor sets both values once.
 */
package app.folder;

public class SelectionState {
    public final int index;
    public final boolean selected;

    public SelectionState(int index, boolean selected) {
        this.index = index;
        this.selected = selected;
    }

    public int getIndex() {
        return index;
    }

    public boolean getSelected() {
        return selected;
    }
}
