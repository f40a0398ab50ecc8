package common;

/**
 * A document row of the documents list: the group's id, name, display date, the file name of its
 * first page (for the thumbnail), its page count and lock state.
 */
public class NoteGroupItem {
    private final int id;
    private final String name;
    private final String time;
    private final String noteId;
    private final int imageCount;
    private final int locked;

    public NoteGroupItem(int id, String name, String time, String noteId, int imageCount, int locked) {
        this.id = id;
        this.name = name;
        this.time = time;
        this.noteId = noteId;
        this.imageCount = imageCount;
        this.locked = locked;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getNoteId() {
        return noteId;
    }

    public int getImageCount() {
        return imageCount;
    }

    public int getLocked() {
        return locked;
    }
}
