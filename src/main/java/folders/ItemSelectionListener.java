package folders;

import gallery.GalleryItem;

/**
 * Interface definition for a callback to be invoked when an item is selected.
 */
public interface ItemSelectionListener {

    /**
     * Callback method to be called when an item is selected.
     *
     * @param adapterItem The selected item.
     */
    void onItemSelected(GalleryItem adapterItem);
}
