/*
 * Callbacks NoteAdapter makes to its host: clicks, long presses with the row's views and live
 * selection, group refetch after drags, and missing-image alerts.
 */
package app.notes;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.myapp.pdfscanner.db.models.NoteGroup;

import java.util.ArrayList;

public interface NoteListener {

  void onItemClick(View itemView, int position, boolean selectionMode);

  void onItemLongClick(View itemView, int position, boolean selectionMode, NoteItem container, ImageView imgCheck, RecyclerView.ViewHolder viewHolder, ArrayList<Integer> selectedIds);

  NoteGroup getNoteGroup();

  void onMissingImage();
}
