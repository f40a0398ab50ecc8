package app.callback;

import java.util.ArrayList;

import crop.CropItem;

public interface ResultCallback2 {
    void onResult(ArrayList<CropItem> items);
}
