package gallery;

import java.util.ArrayList;

/**
 * The picked image paths, in the order they were picked.
 */
public class SelectedItems {
    public ArrayList<String> selectedPaths = new ArrayList<>();

    public boolean isSelected(String path) {
        return selectedPaths.contains(path);
    }

    public void toggle(String path) {
        if (!selectedPaths.remove(path)) {
            selectedPaths.add(path);
        }
    }
}
