/*
 * Binds gallery items to grid cells and keeps a shared SelectedItems set in step with taps, long
 * presses and the drag gestures that DragSelectRecyclerView reports. Each cell shows a Glide
 * thumbnail, plus a mask and check icon when its path is in the set. In multi-select mode, once
 * the set reaches maxSelection, unselected cells also get a disabled mask. Taps go through
 * onItemClick, while drags arrive via selectItem and selectRange, which toggle a path only when
 * its state must change. After a change the adapter notifies RecyclerView and reports the item to
 * the folders listener, and taps and long presses are also passed by position to
 * ItemSelectionListener.
 */
package com.myapp.pdfscanner.customGallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.customGallery.dragRv.DragSelectRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.config.AppConstants;
import gallery.GalleryItem;
import gallery.SelectedItems;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {

    public final folders.ItemSelectionListener clickListener;
    public final ItemSelectionListener selectionListener;
    public final DragSelectRecyclerView recyclerView;
    public final int maxSelection;
    public final boolean multiSelect;
    public final Context context;
    public List<GalleryItem> items;
    /**
     * Selection state keyed by item path; every check and toggle in this adapter goes through this
     * object, so items sharing a path share one state.
     */
    public final SelectedItems selectedItems;
    /**
     * While the recycler is auto-scrolling and this is false, selectItem ignores every call; the
     * recycler sets it back to true when the finger lifts.
     */
    public boolean selectionEnabled = true;

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(ArrayList<GalleryItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public GalleryAdapter(Context context, List<GalleryItem> items,
                          final DragSelectRecyclerView recyclerView,
                          SelectedItems selectedItems,
                          boolean multiSelect,
                          int maxSelection,
                          final folders.ItemSelectionListener clickListener,
                          final ItemSelectionListener selectionListener

    ) {
        this.context = context;
        this.items = items;
        this.recyclerView = recyclerView;
        this.selectedItems = selectedItems;
        this.multiSelect = multiSelect;
        this.maxSelection = maxSelection;
        this.clickListener = clickListener;
        this.selectionListener = selectionListener;
    }

    /**
     * Looks the item up by position and answers by path, so the index must be within the current
     * list.
     */
    public boolean isItemSelected(int i) {
        GalleryItem item = items.get(i);
         return selectedItems.isSelected(item.path);
    }

    /**
     * Moves one item to the requested state only if it is not there already, then reports the item
     * to clickListener even when nothing changed.
     */
    public void selectItem(int index, boolean selected) {
        if (recyclerView.autoScrolling && !selectionEnabled) {
            return;
        }
        if (recyclerView.autoScrolling) {
            selectionEnabled = true;
        }
        // An index past the end, such as a stale drag index after the list shrank, is ignored.
        if (index >= items.size()) {
            return;
        }
        GalleryItem item = items.get(index);
        if (selected) {
            // Selecting is refused at the limit; for example, in multi mode with maxSelection 5
            // and 5 paths already selected, the call leaves the set unchanged.
            if (!(selectedItems.isSelected(item.path))
                    && !(isMultiSelect() && selectedItems.selectedPaths.size() >= getMaxSelection())) {
                selectedItems.toggle(item.path);
                notifyItemChanged(index);
            }
        } else {
            if (selectedItems.isSelected(item.path)) {
                selectedItems.toggle(item.path);
                notifyItemChanged(index);
            }
        }
        if (clickListener != null) {
            clickListener.onItemSelected(item);
        }
    }

    /**
     * Applies the same state to every index from min to max, where min and max are the extremes
     * the drag has reached and initialSelection is where it began. For example, with start 4,
     * current 6, min 2 and max 9, the loops cover 4..6, then 7..9, then 2..3. Cells passed earlier
     * therefore keep the drag's state even after the finger moves back.
     */
    public final void selectRange(int initialSelection, int lastSelected, int min, int max, boolean selected) {

        // In multi mode at the limit, the whole range is skipped; below the limit, each selectItem
        // call still stops adding once the limit is hit mid-range.
        if (isMultiSelect() && selectedItems.selectedPaths.size() >= getMaxSelection()){
            return;
        }
        // dragged back onto the first touched item
        if (initialSelection == lastSelected) {
            // The start cell was already set when the drag began, so it is skipped here.
            for (int i = min; i <= max; i++) {
                if (i != initialSelection) {
                    selectItem(i, selected);
                }
            }
        }

        // selection above first selected item
        else if (lastSelected < initialSelection) {
            for (int i = lastSelected; i <= initialSelection; i++) {
                selectItem(i, selected);
            }

            if (min > -1 && min < lastSelected) {
                for (int i = min; i < lastSelected; i++) {
                    if (i == initialSelection) {
                        continue;
                    }
                    selectItem(i, selected);
                }
            }
            if (max > -1) {
                for (int i = (initialSelection + 1); i <= max; i++) {
                    selectItem(i, selected);
                }
            }
        }

        // selection below first selected item
        else {
            for (int i = initialSelection; i <= lastSelected; i++) {
                selectItem(i, selected);
            }
            if (max > -1 && max > lastSelected) {
                for (int i = (lastSelected + 1); i <= max; i++) {
                    if (i == initialSelection) {
                        continue;
                    }

                    selectItem(i, selected);
                }

            }
            if (min > -1) {
                for (int i = min; i < initialSelection; i++) {
                    selectItem(i, selected);
                }
            }
        }
    }



    @SuppressLint("NotifyDataSetChanged")
    public void setSelectionEnabled (boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, with the parent supplying layout params; RecyclerView
        // attaches the view itself.
        View viewGroup = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_image_item, parent, false);
        return new GalleryViewHolder(viewGroup);

    }

    @Override
    public void onBindViewHolder(@NonNull GalleryAdapter.GalleryViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // DragSelectRecyclerView.getIndexAt reads this tag to map a touch to a position and throws
        // if the tag is not a ViewHolder, so it must stay.
        holder.itemView.setTag(holder);
        GalleryItem item = items.get(position);
        holder.item = item;

        File file = new File(item.path);
        if (file.exists()) {
            Uri.fromFile(file);
        } else {
            Uri.parse("android.resource://" + context.getPackageName() + "/" + R.drawable.error_place);
        }

        // Glide loads the path string directly, and thumbnail(0.01f) first shows a copy at 1% of
        // full size while the full image loads.
        Glide.with(context)
                .load(item.path)
                .thumbnail(0.01f)
                .apply(AppConstants.glideRequestOptions)
                .into(holder.imageView);

        // The name label is always hidden and the check icon always shown; only the icon's image
        // changes with the selection state.
        holder.nameView.setVisibility(View.GONE);
        holder.checkedView.setVisibility(View.VISIBLE);
        if (selectedItems.isSelected(item.path)) {
            holder.maskView.setVisibility(View.VISIBLE);

            holder.checkedView.setImageResource(R.drawable.ic_select_green);
        } else {
            holder.maskView.setVisibility(View.GONE);

            holder.checkedView.setImageResource(R.drawable.ic_not_selected);
        }

        holder.itemView.setOnClickListener(view -> onItemClick(item,  position, holder, view));
        holder.itemView.setOnLongClickListener(view -> onItemLongClick(position, view));

        // Example: with maxSelection 3 and 3 paths selected, every unselected cell gets the
        // disabled mask, and dropping to 2 clears it on the next bind.
        if(isMultiSelect()){
            if (selectedItems.selectedPaths.size() >= getMaxSelection()) {
                if (isItemSelected(position)) {
                    holder.disabledMask.setVisibility(View.GONE);
                } else {
                    holder.disabledMask.setVisibility(View.VISIBLE);
                }
            } else {
                holder.disabledMask.setVisibility(View.GONE);
            }
        }

        // In single-select mode during auto-scroll, binding changes selection. Each newly bound
        // cell is added if the drag started on an unselected cell, or removed if it started on a
        // selected one, so cells scrolled into view follow the drag. The visuals are then redrawn
        // because the set may have just changed.
        if(!isMultiSelect() && recyclerView.autoScrolling){

            if(!recyclerView.initialSelected) {
                if (!(selectedItems.isSelected(item.path))) {
                    selectedItems.toggle(item.path);
                }
            }else{
                if(selectedItems.isSelected(item.path)){
                    selectedItems.toggle(item.path);
                }
            }

            if (selectedItems.isSelected(item.path)) {
                holder.maskView.setVisibility(View.VISIBLE);
                holder.checkedView.setImageResource(R.drawable.ic_select_green);
            } else {
                holder.maskView.setVisibility(View.GONE);
                holder.checkedView.setImageResource(R.drawable.ic_not_selected);
            }

            if (clickListener != null) {
                clickListener.onItemSelected(item);
            }
        }

        // The listener receives the bound item on every bind, including binds caused by plain
        // scrolling.
        clickListener.onItemSelected(holder.item);

    }


    /**
     * Taps toggle the tapped item. In multi mode at the limit, only deselection is allowed, and
     * tapping an unselected cell shows a toast with the limit instead.
     */
    private void onItemClick(GalleryItem item, int position, GalleryViewHolder holder, View v) {

        if (isMultiSelect() && selectedItems.selectedPaths.size() >= getMaxSelection()) {
            if (selectedItems.isSelected(item.path)) {
                selectionListener.onSelectionChanged(position);
                selectedItems.toggle(item.path);
                // Every cell is rebound, because leaving the limit removes the disabled mask from
                // all the other cells.
                notifyDataSetChanged();

                if (clickListener != null) {
                    clickListener.onItemSelected(holder.item);
                }
            } else {
                // The limit number is formatted into the max_import string.
                String message = context.getResources().getString(R.string.max_import, maxSelection);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // The listener hears the position before the toggle, so it sees the state from before the
        // tap.
        selectionListener.onSelectionChanged(position);
        selectedItems.toggle(item.path);
        // Multi mode rebinds everything because reaching the limit changes other cells' disabled
        // masks; single mode redraws only this cell.
        if (isMultiSelect()) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(position);
        }

        if (clickListener != null) {
            clickListener.onItemSelected(holder.item);
        }

    }

    /**
     * Forwards the long press by position and returns false, so the press is not reported to the
     * view as consumed.
     */
    private boolean onItemLongClick(int position, View itemView) {
        selectionListener.onLongClick(position);
        return false;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getMaxSelection() {
        return maxSelection;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    /**
     * Receives adapter positions captured when the cell was bound.
     */
    public interface ItemSelectionListener {
        void onLongClick(int position);

        void onSelectionChanged(int position);
    }

    /**
     * Finds the cell's child views once; item is replaced on each bind and read back when the cell
     * is clicked.
     */
    public static class GalleryViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final ImageView imageView;
        public TextView nameView;
        public final View maskView;
        public final View disabledMask;
        public final ImageView checkedView;
        public GalleryItem item;

        public GalleryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
            imageView = itemView.findViewById(R.id.image_drawee);
            maskView = itemView.findViewById(R.id.image_mask);
            disabledMask = itemView.findViewById(R.id.disable_image_mask);
            checkedView = itemView.findViewById(R.id.image_checked);
            nameView = itemView.findViewById(R.id.image_name);
        }


        @Override
        public String toString() {
            return super.toString() ;
        }
    }
}
