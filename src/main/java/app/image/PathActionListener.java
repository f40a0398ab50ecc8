package app.image;

import android.view.View;

public interface PathActionListener {
    void onPathAction(View view, String path);
}
