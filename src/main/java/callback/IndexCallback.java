package callback;

public interface IndexCallback {
    void onIndexSelected(int index);
}
