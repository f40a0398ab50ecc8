package gallery;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's folders and the index of the one shown.
 */
public class FolderData {
    public List<FolderItem> folders = new ArrayList<>();
    public int selectedIndex = 0;

    public void addFolder(FolderItem folder) {
        folders.add(folder);
    }

    public FolderItem getFolderByPath(String path) {
        for (FolderItem folder : folders) {
            if (TextUtils.equals(folder.path, path)) {
                return folder;
            }
        }
        return null;
    }

    public FolderItem getSelectedFolder() {
        return folders.get(selectedIndex);
    }

    public void setSelectedFolder(FolderItem folder, int index) {
        selectedIndex = index;
    }
}
