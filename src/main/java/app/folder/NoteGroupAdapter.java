/*
 * Binds a list of SelectableNoteGroup entries in a RecyclerView. Every row inflates one layout
 * that holds both a folder card and a note-group card, and binding shows only the card that
 * matches isFolderGroup. Folder cards show a name, subfolder count, lock icon and time, and a tap
 * reports the folder to the listener. Note-group cards are drawn at half opacity and show an image
 * count, lock icon, name and time. Their thumbnail is loaded through Glide when the file exists,
 * or requested from LoadThumbTask when it does not.
 */
package app.folder;

import ag.FolderItem;
import common.NoteGroupItem;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.List;

public class NoteGroupAdapter extends RecyclerView.Adapter<NoteGroupAdapter.NoteGroupViewHolder> {
    /**
     * This is reassigned by updateItems, so a position refers to the current list.
     */
    public List<SelectableNoteGroup> items;
    public final OnNoteGroupClickListener listener;
    public final Activity activity;

    public NoteGroupAdapter(Activity activity, List<SelectableNoteGroup> items, OnNoteGroupClickListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    /**
     * The holder keeps the views of both cards because the same layout is inflated for every row,
     * whatever its type.
     */
    public static class NoteGroupViewHolder extends RecyclerView.ViewHolder {
        public final TextView folderName;
        public final TextView subFolderCount;
        public final ImageView folderLockIcon;
        public final TextView folderTime;
        public final TextView imageCount;
        public final ImageView lockIcon;
        public final ImageView moreButton;
        public final MaterialCardView folderLayout;
        public final ImageView folderIcon;
        public final ImageView noteGroupIcon;
        public final TextView noteGroupName;
        public final TextView timeText;
        public final MaterialCardView noteGroupLayout;

        public NoteGroupViewHolder(View itemView) {
            super(itemView);
            folderLayout = itemView.findViewById(R.id.folder_layout);
            noteGroupLayout = itemView.findViewById(R.id.notegroup_layout);
            moreButton = itemView.findViewById(R.id.loutMore);

            // Initialize folder views
            folderIcon = itemView.findViewById(R.id.iv_folder);
            folderLockIcon = itemView.findViewById(R.id.iv_folder_lock);
            folderName = itemView.findViewById(R.id.folder_name);
            subFolderCount = itemView.findViewById(R.id.sub_folder_count);
            folderTime = itemView.findViewById(R.id.folder_time_tv);

            // Initialize note group views
            noteGroupIcon = itemView.findViewById(R.id.noteGroup_iv);
            noteGroupName = itemView.findViewById(R.id.noteGroupName_tv);
            timeText = itemView.findViewById(R.id.time_tv);
            imageCount = itemView.findViewById(R.id.txt_Image_Count);
            lockIcon = itemView.findViewById(R.id.lock_iv);
        }
    }

    @Override
    public void onBindViewHolder(NoteGroupViewHolder viewHolder1, int position) {

        // Both are read for every position, but only the one matching isFolderGroup() is used below.
        FolderItem item = items.get(position).getFolderGroup();
        NoteGroupItem item1 = items.get(position).getNoteGroup();
        final SelectableNoteGroup group = items.get(position);

        if (group.isFolderGroup()) {
            viewHolder1.folderLayout.setVisibility(View.VISIBLE);
            viewHolder1.noteGroupLayout.setVisibility(View.GONE);
        } else {
            viewHolder1.noteGroupLayout.setVisibility(View.VISIBLE);
            // Only note-group cards have their alpha set here, to half opacity.
            viewHolder1.noteGroupLayout.setAlpha(0.5f);
            viewHolder1.folderLayout.setVisibility(View.GONE);
        }
        // The more button is hidden on every row, whichever card is shown.
        viewHolder1.moreButton.setVisibility(View.GONE);
        if (group.isFolderGroup()) {
            viewHolder1.folderName.setText(item.getName());
            viewHolder1.subFolderCount.setText(String.valueOf(item.getSubFolderCount()));
            // The lock icon shows only when the locked value is exactly 1. Any other value hides
            // it.
            viewHolder1.folderLockIcon.setVisibility(item.getLocked() == 1 ? View.VISIBLE : View.GONE);
            viewHolder1.folderTime.setText(item.getTime());
            // The click handler is attached to the folder card only.
            viewHolder1.folderLayout.setOnClickListener(view -> onItemClicked(item, view));
        } else {
            // Concatenating with an empty string turns the numeric image count into text.
            String imgCount = "" + item1.getImageCount();

            viewHolder1.imageCount.setText(imgCount);
            if (item1.getLocked() == 1) {
                viewHolder1.lockIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder1.lockIcon.setVisibility(View.GONE);
            }
            bindNote(viewHolder1.noteGroupIcon, viewHolder1.noteGroupName, viewHolder1.timeText, item1);
        }
    }

    @Override
    public NoteGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoteGroupViewHolder(LayoutInflater.from(activity).inflate(  R.layout.notegroup_layout, parent, false));
    }

    /**
     * Caches the decoded resource on disk, shows error_place if the load fails, and keys the cache
     * on the file's modification time.
     */
    public final RequestOptions createGlideOptions(String imagePath) {
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.error_place)
                .signature(createSignature(imagePath));
    }

    public final Key createSignature(String imagePath) {
        // File.lastModified returns the time in milliseconds, or 0 when the file is missing or
        // cannot be read. A file rewritten at the same path gets a new key, so Glide does not
        // reuse the older cached image.
        String signatureKey = String.valueOf(new File(imagePath).lastModified());
        return new ObjectKey(signatureKey);
    }

    /**
     * Both listener callbacks return false, so Glide goes on with its default handling: it sets
     * the bitmap, or the error drawable, into the ImageView.
     */
    public void loadThumbnail(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(imagePath)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource source, boolean isFirstResource) {
                        return false;
                    }

                })
                .apply(createGlideOptions(imagePath))
                .into(imageView);
    }

    /**
     * Cancels any pending LoadThumbTask for this ImageView before choosing how to load. It then
     * fills the name, with the Roboto-Medium typeface, and the time.
     */
    public final void bindNote(ImageView imageView, TextView nameText, TextView timeText, NoteGroupItem note) {
        String imagePath = Note.getThumbImagePath(note.getNoteId()).getPath();
        LoadThumbTask.cancelPending(imageView);
        // A null path skips both loaders. An existing file goes to Glide; otherwise LoadThumbTask
        // is started with the note id and the activity.
        if (imagePath != null) {
            if (new File(imagePath).exists()) {
                loadThumbnail(imageView, imagePath);
            } else {
                LoadThumbTask.startFor(imageView, note.getNoteId(), activity);
            }
        }

        // The typeface is created from the asset on every bind and applied to the name view.
        nameText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "Roboto-Medium.ttf"));


        nameText.setText(note.getName());
        timeText.setText(note.getTime());
    }

    private void onItemClicked(FolderItem item, View view) {
        // A locked value of 1 maps to true, and any other value maps to false.
        listener.onNoteGroupClicked(item.getId(), item.getName(),(item.getLocked()==1)?true:false);
    }

    /**
     * The list reference is replaced rather than copied, and every row is redrawn.
     */
    public void updateItems(List<SelectableNoteGroup> newItems) {
        items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnNoteGroupClickListener {
        /**
         * The receiver gets the folder's id, its name and whether it is locked.
         */
        void onNoteGroupClicked(int folderId, String folderName, boolean folderStatus);
    }
}
