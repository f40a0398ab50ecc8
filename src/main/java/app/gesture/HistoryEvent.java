package app.gesture;

/** The kind of stroke a history step holds. */
public enum HistoryEvent {
    BRUSH, RECTANGLE, ERASER
}
