/*
 * Receives the corner points, as float arrays, found for one page and its image path.
 */
package app.callback;

import java.util.ArrayList;

public interface PointsCallback {
    void onPointsReady(int page, String imagePath, ArrayList<float[]> corners);
}
