package gallery;

import java.util.ArrayList;

/**
 * A folder of the gallery picker (not the documents' folder row, ag.FolderItem): its images,
 * newest first, and the newest one as cover.
 */
public class FolderItem {
    public String name;
    public String path;
    public String coverPath;
    public ArrayList<GalleryItem> images = new ArrayList<>();

    public FolderItem(String name, String path, String coverPath) {
        this.name = name;
        this.path = path;
        this.coverPath = coverPath;
    }

    public void addImage(GalleryItem item) {
        images.add(item);
    }

    public String getSizeText() {
        return String.valueOf(images.size());
    }
}
