/*
 * Callback receiving the FolderItem the user taps in the list.
 */
package folders;

import gallery.FolderItem;

public interface FolderInteractionListener {
    void onFolderSelected(FolderItem folder);
}
