/*
 * Shows a list of FolderItem rows with name, path, size text and a Glide-loaded cover, and marks
 * the row whose position equals folderState.selectedIndex. A tap on a row writes the new selection
 * into the FolderData passed in and refreshes both the previous and the new row so that only one
 * indicator shows. It then reports the tapped folder to the listener. The adapter stores the list
 * and FolderData references it receives, so other holders of those references see the same
 * selection.
 */
package folders;

import app.config.AppConstants;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.continuum.pdf.camera.scanner.R;

import java.util.List;

import gallery.FolderData;
import gallery.FolderItem;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {

    public final Activity activity;
    /**
     * Read on every bind and by getItemCount; after changing this list, call a RecyclerView notify
     * method so the rows match it again.
     */
    public final List<FolderItem> folders;
    /**
     * May be null; the click handler checks it before calling it.
     */
    public final FolderInteractionListener listener;
    /**
     * selectedIndex is compared with adapter positions, so it must be a valid index into folders
     * or no row shows the indicator.
     */
    public final FolderData folderState;

    public FolderAdapter(Activity activity, List<FolderItem> folders, FolderData folderState,
                         FolderInteractionListener listener) {
        this.activity = activity;
        this.folders = folders;
        this.folderState = folderState;
        this.listener = listener;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the root's layout params are resolved against it.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.popup_folder_item, parent, false);
        return new FolderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FolderViewHolder holder, final int position) {
        final FolderItem folder = folders.get(position);

        // Keeps the bound item on the holder so the click handler reports the folder this row
        // currently shows.
        holder.folder = folder;

        holder.folderNameView.setText(folder.name);
        holder.folderPathView.setText(folder.path);
        holder.folderSizeView.setText(folder.getSizeText());

        // Both branches are needed because holders are recycled: a row reused from a selected
        // position would otherwise keep VISIBLE. For example, with selectedIndex 2, only position
        // 2 shows the indicator.
        if (position == this.folderState.selectedIndex) {
            holder.selectedIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIndicator.setVisibility(View.GONE);
        }

        // thumbnail(0.01F) asks Glide to show a copy at 1% of full size while the full cover
        // loads.
        Glide.with(this.activity)
                .load(folder.coverPath)
                .thumbnail(0.01F).apply(AppConstants.glideRequestOptions).into(holder.coverImage);
        holder.itemView.setOnClickListener(v -> {
            // Read the old index before setSelectedFolder overwrites it, or the previously
            // selected row would never be redrawn without its indicator.
            int oldSelectedIndex = folderState.selectedIndex;
            folderState.setSelectedFolder(holder.folder, position);
            // Example: selected 1, tap row 4, and rows 1 and 4 rebind, hiding the indicator at 1
            // and showing it at 4; tapping the selected row notifies the same row twice.
            notifyItemChanged(oldSelectedIndex);
            notifyItemChanged(position);
            if (listener != null) {
                listener.onFolderSelected(holder.folder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    /**
     * Looks up the row's subviews once per inflation so binding only sets their contents.
     */
    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public ImageView coverImage;
        public TextView folderNameView;
        public TextView folderPathView;
        public TextView folderSizeView;
        public ImageView selectedIndicator;
        /**
         * Null until the first onBindViewHolder and replaced on each rebind.
         */
        public FolderItem folder;

        public FolderViewHolder(View view) {
            super(view);
            itemView = view;
            coverImage = view.findViewById(R.id.folder_cover_image);
            folderNameView = view.findViewById(R.id.folder_name);
            folderPathView = view.findViewById(R.id.folder_path);
            folderSizeView = view.findViewById(R.id.folder_size);
            selectedIndicator = view.findViewById(R.id.folder_selected_indicator);
        }

        @Override
        public String toString() {
            // Prints the view references only, not the bound folder.
            return "ViewHolder{" +
                    "folderCover=" + coverImage +
                    ", mView=" + itemView +
                    ", folderName=" + folderNameView +
                    ", folderPath=" + folderPathView +
                    ", folderSize=" + folderSizeView +
                    ", folderIndicator=" + selectedIndicator +
                    '}';
        }
    }
}
