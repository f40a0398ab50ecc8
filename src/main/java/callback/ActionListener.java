package callback;

public interface ActionListener {
    void onFinished();
}
