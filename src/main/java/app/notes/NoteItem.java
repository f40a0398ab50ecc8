/*
 * Pairs a Note with a selection flag, starting false, that the adapter reads and flips.
 */
package app.notes;

import com.myapp.pdfscanner.db.models.Note;

public class NoteItem {

    public Note note;

    public boolean selected = false;

    public NoteItem() {}

    public Note getNote() {
        return note;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setNote(Note note) {
        this.note = note;
    }
}
