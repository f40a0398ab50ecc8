package app.focus;

/**
 * What the focus state machine shows on screen.
 */
public interface FocusDisplay {
    void showStart();

    void showSuccess(boolean timeout);

    void showFail(boolean timeout);

    void clear();
}
