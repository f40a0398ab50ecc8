/*
 * Declares callbacks for note list rows: note clicks, selection and checkbox changes, group clicks
 * with selection and moving flags, and moving an item between positions.
 */
package app.folder;

import common.NoteGroupItem;

import android.view.View;
import android.widget.CheckBox;

public interface NoteItemListener {
    void onNoteClicked(View view, int position, NoteGroupItem note, boolean selected);
    void onSelectionChanged();
    void onGroupClicked(int groupId, String name, boolean isSelected, boolean isMoving);
    void onNoteCheckChanged(View view, int position, boolean isChecked, SelectableNoteGroup note, CheckBox checkBox);
    void onPositionMoved(int fromPosition, int toPosition);
}
