package gallery;

/**
 * One picture in the gallery picker. path holds the content Uri (API 29+) or the file path,
 * which is also the key of the selection.
 */
public class GalleryItem {
    public String title;
    public String path;
    public long dateAdded;

    public GalleryItem(String title, String path, long dateAdded) {
        this.title = title;
        this.path = path;
        this.dateAdded = dateAdded;
    }
}
