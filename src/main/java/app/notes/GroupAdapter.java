/*
 * Shows a mixed list of folders and note groups in a RecyclerView. Every row inflates one layout
 * that holds both a folder card and a note-group card, and each bind hides whichever card the
 * item's isFolderGroup flag does not select. Clicks go to GroupListener.openItem, with only the
 * clicked kind's fields filled and the last flag saying which kind it was. Note-group thumbnails
 * load through Glide when the thumbnail file exists and are handed to LoadThumbTask when it does
 * not. The Glide cache key is the file's last-modified time, so a rewritten thumbnail gets a fresh
 * cache entry.
 */
package app.notes;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.folder.SelectableNoteGroup;
import ag.FolderItem;
import common.NoteGroupItem;
import app.scan.LoadThumbTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.engine.GlideException;
import com.continuum.pdf.camera.scanner.R;
import com.google.android.material.card.MaterialCardView;
import com.myapp.pdfscanner.db.models.Note;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupHolder> {

    /**
     * One callback serves both row kinds: folder clicks pass note id 0 and a null note name, group
     * clicks pass folder id 0 and a null folder name, and isFolder tells them apart.
     */
    public interface GroupListener {
        void openItem(int folderId, String folderName, boolean isFolderLocked,
                      int noteId, String noteName, boolean isNoteLocked, boolean isFolder);
    }

    public final Activity activity;

    /**
     * Holds the list passed in, not a copy, and setGroups swaps in a new one.
     */
    public List<SelectableNoteGroup> groups;

    public final GroupListener listener;

    public GroupAdapter(Activity activity, ArrayList<SelectableNoteGroup> groups, GroupListener listener){
        this.activity = activity;
        this.groups = groups;
        this.listener = listener;
    }

    @NonNull
    @Override
    public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the parent's layout params while leaving
        // attachment to RecyclerView.
        View item = LayoutInflater.from(activity)
            .inflate(R.layout.notegroup_layout, parent, false);
        return new GroupHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupHolder holder, int position) {
        // Only one of folder and group applies to a row, chosen by isFolderGroup.
        FolderItem folder = groups.get(position).getFolderGroup();
        NoteGroupItem group = groups.get(position).getNoteGroup();
        SelectableNoteGroup folderOrNote = groups.get(position);

        // The more button is hidden on every row, whichever card is shown.
        holder.moreButton.setVisibility(View.GONE);

        // isFolderGroup() true selects the folder card; false selects the note-group card.
        if(folderOrNote.isFolderGroup()){
            holder.folderLayout.setVisibility(View.VISIBLE);
            holder.groupLayout.setVisibility(View.GONE);
        } else {
            holder.groupLayout.setVisibility(View.VISIBLE);
            holder.folderLayout.setVisibility(View.GONE);
        }

        // Checks the same flag again so only the visible card's views are filled; the folder item
        // must be non-null when the flag is true, and the group item when it is false.
        if(folderOrNote.isFolderGroup()){
            holder.folderName.setText(folder.getName());
            holder.subFolderCount.setText(String.valueOf(folder.getSubFolderCount()));
            // Only a locked value of exactly 1 shows the lock; any other value hides it.
            holder.folderLock.setVisibility((folder.getLocked()==1 )?View.VISIBLE:View.GONE);
            holder.folderTime.setText(folder.getTime());
            // The listener is set on every bind because holders are reused, and each set replaces
            // the listener left by the previous row.
            holder.folderLayout.setOnClickListener(v -> onNoteClick(folder, v));
        } else {
            String countStr = "" + group.getImageCount();
            holder.imageCountText.setText(countStr);
            // Both branches set visibility so a reused holder does not keep the lock icon from an
            // earlier locked row.
            if (group.getLocked() == 1) { holder.lockIcon.setVisibility(View.VISIBLE); }
            else { holder.lockIcon.setVisibility(View.GONE); }
            holder.groupLayout.setOnClickListener(v -> onGroupClick(group, v));
            bindGroup(holder.groupImage, holder.groupName, holder.timeText, group);
        }
    }

    /**
     * RESOURCE caches the decoded result on disk rather than the source file, and the error
     * drawable shows when loading fails.
     */
    public final RequestOptions buildPlaceholderOptions(String noteGroup) {
        return new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .error(R.drawable.error_place)
            .signature(buildSignature(noteGroup));
    }

    /**
     * File.lastModified returns 0 for a missing file, so every missing path shares one key; a
     * rewritten file gets a new timestamp and so a new key, which keeps Glide from reusing the old
     * bitmap.
     */
    public final Key buildSignature(String path) {
        String s = String.valueOf(new File(path).lastModified());
        return new ObjectKey(s);
    }

    /**
     * Decodes to a Bitmap for the view's own context; both listener callbacks return false, so
     * Glide still sets the image or the error drawable itself.
     */
    public void loadThumbnail(ImageView iv, String thumbPath) {
        Glide.with(iv.getContext())
            .asBitmap()
            .load(thumbPath)
            .listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o,
                                 Target<Bitmap> imageTarget, boolean b) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap bitmap, Object o,
                                 Target<Bitmap> imageTarget,
                                 DataSource source, boolean b) {
                    return false;
                }
            })
            .apply(buildPlaceholderOptions(thumbPath))
            .into(iv);
    }

    /**
     * Builds the thumbnail path from the note id, picks a loader for it, then sets a Roboto Medium
     * face from assets and the name and time text.
     */
    public final void bindGroup(ImageView image, TextView name, TextView time, NoteGroupItem currentNoteGroup) {
        String locationPath = Note.getThumbImagePath(currentNoteGroup.getNoteId()).getPath();
        // Runs before the null check, so it is called even when no loader follows.
        LoadThumbTask.cancelPending(image);
        // A null path skips both loaders, but the name and time below are still set.
        if (locationPath != null) {
            if (new File(locationPath).exists()) {
                loadThumbnail(image, locationPath);
            } else {
                // No thumbnail file yet, so the note id and activity go to LoadThumbTask instead
                // of Glide.
                LoadThumbTask.startFor(image, currentNoteGroup.getNoteId(), activity);
            }
        }
        // The font is loaded from assets again on every bind.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(),"Roboto-Medium.ttf");
        name.setTypeface(typeface);
        name.setText(currentNoteGroup.getName());
        time.setText(currentNoteGroup.getTime());
    }

    @Override
    public int getItemCount() { return groups.size(); }

    /**
     * Swaps the list and rebinds every row, with no per-item diff.
     */
    public void setGroups(List<SelectableNoteGroup> groups){
        this.groups = groups;
        notifyDataSetChanged();
    }

    private void onNoteClick(FolderItem folder, View v){
        // Reports a folder click: the lock flag is folder.getLocked()==1, the note fields are 0,
        // null and false, and isFolder is true.
        listener.openItem(folder.getId(), folder.getName(), folder.getLocked()==1, 0,null, false, true);
    }
    private void onGroupClick(NoteGroupItem group, View v){
        // Reports a group click: the folder fields are 0, null and false, and isFolder is false.
        listener.openItem(0, null, false, group.getId(), group.getName(), group.getLocked()==1, false);
    }

    /**
     * Caches the views of both cards, so one holder type can serve either row kind.
     */
    public static class GroupHolder extends RecyclerView.ViewHolder {
       public final ImageView groupImage;
       public final TextView groupName;
       public final TextView timeText;
       public final ImageView moreButton;
       public final MaterialCardView groupLayout;
        public final ImageView lockIcon;
       public final TextView imageCountText;

        // folder items
        public final TextView folderName;
        public final TextView subFolderCount;
        public final TextView folderTime;
        public final ImageView folderIcon;
        public final ImageView folderLock;
        public final MaterialCardView folderLayout;

        /**
         * Each lookup runs once per holder; an id that is missing from notegroup_layout leaves its
         * field null.
         */
        public GroupHolder(@NonNull View itemView) {
            super(itemView);

            this.folderName = itemView.findViewById(R.id.folder_name);
            this.subFolderCount = itemView.findViewById(R.id.sub_folder_count);
            this.folderTime = itemView.findViewById(R.id.folder_time_tv);
            this.folderIcon = itemView.findViewById(R.id.iv_folder);
            this.folderLock = itemView.findViewById(R.id.iv_folder_lock);
            this.moreButton = itemView.findViewById(R.id.loutMore);
            this.folderLayout = itemView.findViewById(R.id.folder_layout);

            this.groupImage = itemView.findViewById(R.id.noteGroup_iv);
            this.groupName = itemView.findViewById(R.id.noteGroupName_tv);
            this.timeText = itemView.findViewById(R.id.time_tv);
            this.imageCountText = itemView.findViewById(R.id.txt_Image_Count);
            this.lockIcon = itemView.findViewById(R.id.lock_iv);
            this.groupLayout = itemView.findViewById(R.id.notegroup_layout);
        }
    }
}
