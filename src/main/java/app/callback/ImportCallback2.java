package app.callback;

public interface ImportCallback2 {
    void onFailure();

    void onSuccess(String path);
}
