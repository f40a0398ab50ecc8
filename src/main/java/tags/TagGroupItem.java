package tags;

/**
 * One tag as shown in the TagView: the tag's id and name, whether the selected documents carry it,
 * and its text colour.
 */
public class TagGroupItem {
    public int id;
    public String name;
    public boolean selected;
    public int color;

    public TagGroupItem(int id, String name, boolean selected, int color) {
        this.id = id;
        this.name = name;
        this.selected = selected;
        this.color = color;
    }
}
