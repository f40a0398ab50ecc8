/*
 * Shows a group's pages as a grid of fixed-ratio cards in a RecyclerView, with two-digit
 * numbering, a selection mode with check icons, and drag reordering. It keeps notes (NoteItem
 * wrappers with a selected flag) together with paths and ids, two lists built from notes by index,
 * plus selectedIds for the selected note ids. Binding picks a thumbnail source in steps: an
 * existing thumbnail file, then generating from the image file, then dropping the row or
 * downscaling the original. Dragging runs onDragStarted, onItemMove for each step, then
 * onDragEnded, which writes the new order through the repository on a background thread and
 * rewraps the refetched group on the UI thread. paths and ids are rebuilt only by the constructor,
 * onDragEnded and refreshPaths, so setNotes callers must call refreshPaths to keep them aligned.
 */
package app.notes;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.display.StorageChecker;
import app.notes2.NoteRepository;
import app.scan.LoadThumbTask;
import app.touch.ItemTouchCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.views.AspectRatioRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.NoteHolder> implements ItemTouchCallback.DragListener<NoteAdapter.NoteHolder> {

    public final Activity activity;

    /**
     * Width and height are used only as a ratio for each card's shape.
     */
    public final int cardWidth;
    public final int cardHeight;
    public final RecyclerView recyclerView;
    /**
     * Holds the list passed in, not a copy; the storage check on bind and onDragEnded can remove
     * items or replace it.
     */
    public ArrayList<NoteItem> notes;
    public final NoteRepository repository;
    public final NoteListener listener;
    public final int unselectedIcon;
    public final int selectedIcon;
    public boolean selectionMode = false;
    /**
     * Holds note ids, not positions; setSelectAll fills it from ids, and a row click adds or
     * removes one id.
     */
    public final ArrayList<Integer> selectedIds = new ArrayList<>();
    /**
     * paths and ids line up index for index with notes as of their last rebuild.
     */
    public final ArrayList<String> paths = new ArrayList<>();
    public final ArrayList<Integer> ids = new ArrayList<>();
    public NoteAdapter(Activity activity, ArrayList<NoteItem> withSelected, int cardWidth, int cardHeight, RecyclerView recyclerView, NoteRepository repository, NoteListener listener){
        this.activity = activity;
        this.notes = withSelected;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.recyclerView = recyclerView;
        this.repository = repository;
        this.listener = listener;

        // Seeds paths and ids from the initial list; the notes and their image paths must be
        // non-null.
        for(int i=0; i < withSelected.size(); i++){
            paths.add(withSelected.get(i).getNote().getImagePath().getPath());
            ids.add(withSelected.get(i).getNote().id);
        }
        selectedIcon = R.drawable.icon_select;
        unselectedIcon =  R.drawable.icon_select_all;
    }

    @NonNull
    @Override
    public NoteAdapter.NoteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(activity)
            .inflate(R.layout.note_layout, parent, false);
        return new NoteHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteHolder holder, int position) {

        // The float cast avoids integer division; for example, 300 by 400 gives 0.75 rather than
        // 0.
        holder.parentLyt.setAspectRatio(cardWidth / ((float) cardHeight));

        NoteItem item = notes.get(position);
        Note note = item.getNote();

        if(item.isSelected()) {
            holder.imgCheck.setImageResource(selectedIcon);
        } else {
            holder.imgCheck.setImageResource(unselectedIcon);
        }

        // Pads to two digits: position 0 shows 01, position 8 shows 09, and position 9 shows 10.
        String countStr;
        int count = position + 1;
        if (position < 9) {
            countStr = ("0" + count);
        } else {
            countStr = ("" + count);
        }

        holder.name.setText(countStr);


        // Tries the thumbnail file first; without it, tries the image file, and without that,
        // either drops the row or loads the original.
        String thumbPath = note.getThumbImagePath().getPath();
        LoadThumbTask.cancelPending(holder.thumbnail);

        if(thumbPath != null) {
            if (new File(thumbPath).exists()) {
                loadThumbnail(holder.thumbnail, thumbPath);
                holder.progressLy.setVisibility(View.GONE);
            } else {
                String normPath = note.getImagePath().getPath();
                if (normPath != null) {
                    if (new File(normPath).exists()) {
                        // The image exists but its thumbnail does not, so the thumbnail view, the
                        // note's name and the activity go to LoadThumbTask.
                        LoadThumbTask.startFor(holder.thumbnail, note.name, activity);
                        holder.progressLy.setVisibility(View.GONE);
                    } else {
                        // Without free space the row is removed, but the removal is posted because
                        // RecyclerView does not allow adapter data changes during a bind or layout
                        // pass.
                        if (!StorageChecker.hasFreeSpace()) {
                            recyclerView.post(() -> {
                                notes.remove(item);
                                notifyDataSetChanged();
                            });
                        } else {
                            // Falls back to the original image scaled to 200 by 200, shows the
                            // progress overlay and tells the listener, which happens on every bind
                            // of such a row.
                            String bigPath = note.getOriginalImagePath().getPath();
                            loadResizedThumbnail(holder.thumbnail, bigPath);
                            holder.progressLy.setVisibility(View.VISIBLE);
                            listener.onMissingImage();
                        }
                    }
                }
            }
        }

        // Selection toggles only in selection mode, but onItemClick is called in both modes, with
        // the position captured at bind time.
        holder.itemView.setOnClickListener(view -> {
            if (selectionMode) {
                item.setSelected(!item.isSelected());
                if (item.isSelected()) {
                    selectedIds.add(item.getNote().id);
                    holder.imgCheck.setImageResource(selectedIcon);
                } else {
                    // The Integer cast makes remove work by value; with a bare int it would remove
                    // by index.
                    selectedIds.remove((Integer) item.getNote().id);
                    holder.imgCheck.setImageResource(unselectedIcon);
                    // Only deselection rebinds every row; selection just swaps this row's icon in
                    // place.
                    notifyDataSetChanged();
                }
            }
            listener.onItemClick(view, position, selectionMode);
        });
        // Selection mode shows the check overlay and hides the page number, and normal mode does
        // the reverse.
        if (selectionMode) {
            if(item.isSelected()) {
                holder.imgCheck.setImageResource(selectedIcon);
            } else {
                holder.imgCheck.setImageResource(unselectedIcon);
            }
            holder.selection_ly.setVisibility(View.VISIBLE);
            holder.count_ly.setVisibility(View.GONE);
        } else {
            // Leaving selection mode clears each item's flag as it rebinds, while selectedIds is
            // left as it is.
            item.setSelected(false);
            holder.selection_ly.setVisibility(View.GONE);
            holder.count_ly.setVisibility(View.VISIBLE);
        }

        // Hands the listener the item, check icon, holder and live selectedIds; returning false
        // reports the long press as not consumed.
        holder.itemView.setOnLongClickListener(view -> {
            listener.onItemLongClick(view, position, selectionMode, item, holder.imgCheck, holder, selectedIds);
            return false;
        });

    }

    /**
     * Set when a drag starts and read when it ends to find which rows to write.
     */
    public int dragFrom;
    @Override
    public void onItemMove(int from, int to) {
        // Swaps step by step so the other items shift; for example, from 1 to 3 swaps 1 with 2 and
        // then 2 with 3, leaving the moved item at 3.
        if (from < to) {
            for(int i = from; i < to; i++) {
                Collections.swap(notes, i, i + 1);
            }
        } else {
            for(int i = from; i > to; i--) {
                Collections.swap(notes, i, i - 1);
            }
        }
        // notes is already reordered here, so this call only animates the view move.
        notifyItemMoved(from, to);
    }

    @Override
    public void onDragStarted(@NonNull NoteAdapter.NoteHolder viewHolder) {
        // The start position for the write-back; the gray background is reset to white when the
        // drag ends.
        dragFrom = viewHolder.getAdapterPosition();
        viewHolder.itemView.setBackgroundColor(Color.GRAY);
    }

    @Override
    public void onDragEnded(NoteHolder holder) {
        // Read on the UI thread before the worker starts; -1 is RecyclerView's NO_POSITION for a
        // holder that is no longer bound.
        final int dragTo = holder.getAdapterPosition();
        new Thread(() -> {
            if (dragFrom != dragTo && dragTo != -1) {
                // Reads the already reordered notes; for example, from 1 to 3 updates id@1 with
                // note@2, id@2 with note@3 and id@3 with note@1.
                if (dragFrom < dragTo) {
                    for (int i = dragFrom; i <= dragTo; i++) {
                        if (i == dragTo) {
                            repository.updateNote(notes.get(i).getNote().id, notes.get(dragFrom).getNote());
                        } else {
                            repository.updateNote(notes.get(i).getNote().id, notes.get(i + 1).getNote());
                        }
                    }
                } else {
                    for (int i = dragFrom; i >= dragTo; i--) {
                        if (i == dragTo) {
                            repository.updateNote(notes.get(i).getNote().id, notes.get(dragFrom).getNote());
                        } else {
                            repository.updateNote(notes.get(i).getNote().id, notes.get(i - 1).getNote());
                        }
                    }
                }
            }

            // Runs even when nothing was written, because an unchanged drag still needs its
            // background reset.
            activity.runOnUiThread(() -> {
                // The group is fetched and the list is rewrapped on the UI thread.
                NoteGroup group = listener.getNoteGroup();
                // Rebuilds the wrappers from the refetched group's notes, copying selected flags
                // by position from the current list.
                notes = wrapNotes(group.notes, notes);

                paths.clear();
                ids.clear();
                for(int i=0; i < notes.size(); i++){
                    paths.add(notes.get(i).getNote().getImagePath().getPath());
                    ids.add(notes.get(i).getNote().id);
                }
                holder.itemView.setBackgroundColor(Color.WHITE);
                // Posted so the full rebind happens after the current frame has finished.
                recyclerView.post(this::notifyDataSetChanged);
            });
        }).start();
    }

    /**
     * Copies each selection flag from the same index in fakeRef, which must therefore have at
     * least as many items as original; after a reorder the flag follows the position, not the
     * note.
     */
    public final ArrayList<NoteItem> wrapNotes(List<Note> original, ArrayList<NoteItem> fakeRef) {
        ArrayList<NoteItem> wrapped = new ArrayList<>();
        for(int i = 0; i < original.size(); i++ ) {
            NoteItem item =  new NoteItem();
            item.setNote(original.get(i));
            item.setSelected(fakeRef.get(i).isSelected());
            wrapped.add(item);
        }
        return wrapped;
    }

    /**
     * Returns the live list, as getItems does, so changes made through it show in the adapter.
     */
    public ArrayList<NoteItem> getNoteItems() { return notes; }

    public ArrayList<String> getPaths() { return paths; }

    public ArrayList<NoteItem> getItems() { return notes; }

    public boolean isSelectionMode() { return selectionMode; }

    public ArrayList<Integer> getSelectedIds() { return selectedIds; }

    /**
     * Gives the first matching index, or -1, against paths as of their last rebuild.
     */
    public int indexOfPath(String path) { return paths.indexOf(path); }

    @Override
    public int getItemCount() { return notes.size(); }

    /**
     * Rebuilds selectedIds from ids, so it can go stale after setNotes unless refreshPaths ran;
     * every item's flag is set to the same value.
     */
    public void setSelectAll(boolean selectAll){
        selectedIds.clear();
        if(selectAll) { selectedIds.addAll(ids); }
        for(int i=0; i < notes.size(); i++){
            NoteItem item = notes.get(i);
            item.setSelected(selectAll);
            notes.set(i, item);
        }
        notifyDataSetChanged();
    }
    /**
     * When the selected count equals the item count, returns the live paths list itself; otherwise
     * it collects image paths from items whose flag is set, in list order.
     */
    public ArrayList<String> getSelectedPaths() {
        if (selectedIds.size() == getItemCount()) {
            return paths;
        } else {
            ArrayList<String> selectedPaths = new ArrayList<>();
            for (int i = 0; i < notes.size(); i++) {
                NoteItem item = notes.get(i);
                if(item.isSelected()) {
                    selectedPaths.add(item.getNote().getImagePath().getPath());
                }
            }
            return selectedPaths;
        }
    }

    /**
     * Does not rebuild paths or ids; call refreshPaths to realign them.
     */
    public void setNotes(ArrayList<NoteItem> withSelected){
        this.notes = withSelected;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row; turning selection off clears each item's flag as it binds.
     */
    public void setSelectionMode(boolean isActive){
        selectionMode = isActive;
        notifyDataSetChanged();
    }

    /**
     * NONE skips Glide's disk cache; the signature still changes whenever the file's modified time
     * does.
     */
    public final RequestOptions buildOptions(String path) {
        return new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .error(R.drawable.error_place)
            .signature(buildSignature(path));
    }

    public final Key buildSignature(String path) {
        String s = String.valueOf(new File(path).lastModified());
        return new ObjectKey(s);
    }

    /**
     * Loads through the activity's lifecycle with placeholder and error drawables; the listener
     * returns false, so Glide handles both outcomes itself.
     */
    public void loadThumbnail(ImageView iv, String thumbPath) {
        Glide.with(activity)
            .load(thumbPath)
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.error_place)
            .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o,
                                 Target<Drawable> imageTarget, boolean b) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object o,
                                 Target<Drawable> imageTarget,
                                 DataSource source, boolean b) {
                    return false;
                }
            })
            .apply(buildOptions(thumbPath))
            .into(iv);
    }

    /**
     * override makes Glide decode the original at a 200 by 200 target size rather than at full
     * resolution.
     */
    public void loadResizedThumbnail(ImageView iv, String bigPath) {
        Glide.with(activity)
            .load(bigPath)
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.error_place)
            .override(200, 200)
            .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o,
                                 Target<Drawable> imageTarget, boolean b) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object o,
                                 Target<Drawable> imageTarget,
                                 DataSource source, boolean b) {
                    return false;
                }
            })
            .apply(buildOptions(bigPath))
            .into(iv);
    }

    /**
     * Realigns paths and ids with the current notes, in list order.
     */
    public void refreshPaths() {
        paths.clear();
        ids.clear();
        for(int i=0; i < notes.size(); i++) {
            paths.add(notes.get(i).getNote().getImagePath().getPath());
            ids.add(notes.get(i).getNote().id);
        }
    }

    /**
     * Clears the ids and flags but does not notify, so the caller must refresh the views.
     */
    public void clearSelection() {
        selectedIds.clear();
        for(int i=0; i < notes.size(); i++) {
            NoteItem item = notes.get(i);
            item.setSelected(false);
            notes.set(i, item);
        }
    }

    public static class NoteHolder extends RecyclerView.ViewHolder {

        public final AspectRatioRelativeLayout parentLyt;
        public ImageView thumbnail;
        public final TextView name;
        public final RelativeLayout count_ly;
        public final RelativeLayout progressLy;
        public final RelativeLayout selection_ly;
        public final ImageView imgCheck;

        /**
         * All views are looked up once per holder from note_layout.
         */
        public NoteHolder(@NonNull View itemView) {
            super(itemView);
            parentLyt = itemView.findViewById(R.id.parentLyt);
            thumbnail = itemView.findViewById(R.id.note_iv);
            name = itemView.findViewById(R.id.noteName_tv);
            count_ly = itemView.findViewById(R.id.loutCount);
            progressLy = itemView.findViewById(R.id.progress_ly);

            selection_ly = itemView.findViewById(R.id.selection_ly);
            imgCheck = itemView.findViewById(R.id.imgCheck);
        }
    }
}
