package app.tags;

/** One row of the manage-tags list: a tag, with its letter when it is the first of that letter. */
public class TagSection {
    public final int groupId;
    public String headerText;
    public String name;
    public final int size;

    public TagSection(int groupId, String headerText, String name, int size) {
        this.groupId = groupId;
        this.headerText = headerText;
        this.name = name;
        this.size = size;
    }
}
