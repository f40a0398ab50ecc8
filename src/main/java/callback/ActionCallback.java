package callback;

/** Two-button answer: confirm or cancel. */
public interface ActionCallback {
    void onConfirm();

    void onCancel();
}
