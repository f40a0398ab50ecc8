package app.gesture;

/** Hears UndoRedoManager's drawing history. */
public interface HistoryListener {
    // A stroke was finished.
    void onViewAdded(HistoryEvent event);

    // A stroke is being drawn (isDone false) or was brought back by redo (isDone true); index is its place in history.
    void onViewChanged(HistoryEvent event, int index, boolean changed, boolean isDone);

    // A stroke was taken back by undo; count is how many are left.
    void onViewRemoved(HistoryEvent event, int count);

    // The surface was touched to start a stroke.
    void onViewTouched(HistoryEvent event);
}
