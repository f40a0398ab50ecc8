package app.listeners;

import java.util.ArrayList;

public interface ExportCallback {
    void onSuccess(ArrayList<String> paths);

    void onFailure();
}
