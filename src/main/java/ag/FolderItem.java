package ag;

import app.scan.DateFormats;

import java.util.Date;

/**
 * A folder row of the documents list: the folder's id, parent, lock state, name, number of direct
 * children and creation time. The colour is not shown in the list.
 */
public class FolderItem {
    private final int id;
    private final int parentId;
    private int locked;
    private final String name;
    private final int subFolderCount;
    private final Date createdAt;

    public FolderItem(int id, int parentId, int locked, String name, int color, int subFolderCount, Date createdAt) {
        this.id = id;
        this.parentId = parentId;
        this.locked = locked;
        this.name = name;
        this.subFolderCount = subFolderCount;
        this.createdAt = createdAt;
    }

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public int getLocked() {
        return locked;
    }

    public void setLocked(int locked) {
        this.locked = locked;
    }

    public String getName() {
        return name;
    }

    public int getSubFolderCount() {
        return subFolderCount;
    }

    /** The creation time in the documents' display form; empty when it is unknown. */
    public String getTime() {
        return createdAt == null ? "" : DateFormats.format(createdAt);
    }
}
