/*
 * Pairs a list row with its content, a folder or a note group told apart by isFolderGroupItem,
 * plus the selected flag used by the adapter's selection mode. The setters are independent, so
 * callers must keep the type flag consistent with whichever item they set.
 */
package app.folder;

import ag.FolderItem;
import common.NoteGroupItem;

public class SelectableNoteGroup {
    public boolean isSelected = false;
    public FolderItem folderGroup;
    public NoteGroupItem noteGroup;
    public boolean isFolderGroupItem = false;

    public SelectableNoteGroup() {
    }

    public FolderItem getFolderGroup() {
        return folderGroup;
    }

    public NoteGroupItem getNoteGroup() {
        return noteGroup;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isFolderGroup() {
        return isFolderGroupItem;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setIsFolderGroup(boolean folderGroup) {
        isFolderGroupItem = folderGroup;
    }

    public void setFolderGroup(FolderItem folderGroup) {
        this.folderGroup = folderGroup;
    }

    public void setNoteGroup(NoteGroupItem noteGroup) {
        this.noteGroup = noteGroup;
    }
}
