package callback;

public interface ActionCallback2 {
    void onAction();
}
