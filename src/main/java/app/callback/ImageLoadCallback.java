package app.callback;

import java.util.ArrayList;

public interface ImageLoadCallback {
    void onLoadStart();

    void onImagesLoaded(ArrayList<String> paths);

    void onNoImages();
}
