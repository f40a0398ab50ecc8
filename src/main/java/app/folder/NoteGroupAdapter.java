package app.folder;

import app.model.FolderItem;
import app.model.NoteGroupItem;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scan.LoadThumbTask;

import c4.j_2;

import com.bumptech.glide.load.engine.GlideException;
import com.continuum.pdf.camera.scanner.R;
import com.google.android.material.card.MaterialCardView;
import com.myapp.pdfscanner.db.models.Note;

import java.io.File;
import java.util.List;

import s4.f_2;
import s4.g_2;

import t4.i_2;

import v4.b_2;

import z3.e_2;

/**
 * Each entry is either a folder or a note. One inflated layout holds both cards, and binding shows
 * one card and hides the other.
 */
public class NoteGroupAdapter extends RecyclerView.g_2<NoteGroupAdapter.NoteGroupViewHolder> {
    public List<SelectableNoteGroup> items;
    public final OnNoteGroupClickListener listener;
    public final Activity activity;

    public NoteGroupAdapter(Activity activity, List<SelectableNoteGroup> items, OnNoteGroupClickListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    public static class NoteGroupViewHolder extends RecyclerView.c0_2 {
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
            folderLayout = itemView.findViewById(R.ViewIds.folder_layout);
            noteGroupLayout = itemView.findViewById(R.ViewIds.notegroup_layout);
            moreButton = itemView.findViewById(R.ViewIds.loutMore);

            // Initialize folder views
            folderIcon = itemView.findViewById(R.ViewIds.iv_folder);
            folderLockIcon = itemView.findViewById(R.ViewIds.iv_folder_lock);
            folderName = itemView.findViewById(R.ViewIds.folder_name);
            subFolderCount = itemView.findViewById(R.ViewIds.sub_folder_count);
            folderTime = itemView.findViewById(R.ViewIds.folder_time_tv);

            // Initialize note group views
            noteGroupIcon = itemView.findViewById(R.ViewIds.noteGroup_iv);
            noteGroupName = itemView.findViewById(R.ViewIds.noteGroupName_tv);
            timeText = itemView.findViewById(R.ViewIds.time_tv);
            imageCount = itemView.findViewById(R.ViewIds.txt_Image_Count);
            lockIcon = itemView.findViewById(R.ViewIds.lock_iv);
        }
    }

    @Override
    public void o(NoteGroupViewHolder viewHolder1, int position) {

        // Both are read for every position, but only the one matching isGroup() is used below.
        FolderItem item = items.get(position).getGroup();
        NoteGroupItem item1 = items.get(position).getNote();
        final SelectableNoteGroup group = items.get(position);

        // Both visibility states are set in each branch because holders are reused for entries of
        // the other kind.
        if (group.isGroup()) {
            viewHolder1.folderLayout.setVisibility(View.VISIBLE);
            viewHolder1.noteGroupLayout.setVisibility(View.GONE);
        } else {
            viewHolder1.noteGroupLayout.setVisibility(View.VISIBLE);
            // Note cards are drawn at half opacity. The folder card's alpha is never changed here.
            viewHolder1.noteGroupLayout.setAlpha(0.5f);
            viewHolder1.folderLayout.setVisibility(View.GONE);
        }
        // The more button is hidden for every entry in this adapter.
        viewHolder1.moreButton.setVisibility(View.GONE);
        if (group.isGroup()) {
            viewHolder1.folderName.setText(item.getName());
            viewHolder1.subFolderCount.setText(String.valueOf(item.getSubFolderCount()));
            // Only lock status 1 shows the lock icon. Any other value hides it.
            viewHolder1.folderLockIcon.setVisibility(item.getLockStatus() == 1 ? View.VISIBLE : View.GONE);
            viewHolder1.folderTime.setText(item.getTime());
            viewHolder1.folderLayout.setOnClickListener(view -> onItemClicked(item, view));
        } else {
            String imgCount = "" + item1.getImageCount();

            viewHolder1.imageCount.setText(imgCount);
            if (item1.getLockStatus() == 1) {
                viewHolder1.lockIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder1.lockIcon.setVisibility(View.GONE);
            }
            bindNote(viewHolder1.noteGroupIcon, viewHolder1.noteGroupName, viewHolder1.timeText, item1);
        }
    }

    @Override
    public NoteGroupViewHolder q(ViewGroup parent, int viewType) {
        // attachToRoot is false; the parent is passed only for layout parameters.
        return new NoteGroupViewHolder(LayoutInflater.from(activity).inflate(  R.layout.notegroup_layout, parent, false));
    }

    /**
     * Adds an error drawable and a per-file signature, so a rewritten thumbnail at the same path
     * gets a new cache key.
     */
    public final g_2 createGlideOptions(String imagePath) {
        return new g_2()
                .g(j_2.d)
                .i(R.drawable.error_place)
                .h0(createSignature(imagePath));
    }

    public final e_2 createSignature(String imagePath) {
        // The key is the file's modification time as text, for example 12345 becomes "12345". A
        // missing file gives 0, so every missing path shares the key "0".
        String signatureKey = String.valueOf(new File(imagePath).lastModified());
        return new b_2(signatureKey);
    }

    public void loadThumbnail(ImageView imageView, String imagePath) {
        com.bumptech.glide.a_2.u(imageView.getContext())
                .l()
                .N0(imagePath)
                .K0(new f_2<Bitmap>() {
                    // Both callbacks return false and take no other action.
                    @Override
                    public boolean a(GlideException e, Object model, i_2<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean b(Bitmap resource, Object model, i_2<Bitmap> target, z3.a_2 source, boolean isFirstResource) {
                        return false;
                    }

                })
                .a(createGlideOptions(imagePath))
                .I0(imageView);
    }

    /**
     * An existing thumbnail file is loaded directly. Otherwise LoadThumbTask builds it on the
     * shared thread pool so several thumbnails can load in parallel. With a null path the image
     * view is left as it was.
     */
    public final void bindNote(ImageView imageView, TextView nameText, TextView timeText, NoteGroupItem note) {
        String imagePath = Note.getThumbImagePath(note.getId()).getPath();
        if (imagePath != null) {
            if (new File(imagePath).exists()) {
                loadThumbnail(imageView, imagePath);
            } else {
                new LoadThumbTask(imageView,note.getId(),activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        // Reads the font asset on every bind. The asset must exist, or createFromAsset throws.
        nameText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "Roboto-Medium.ttf"));


        nameText.setText(note.getName());
        timeText.setText(note.getTime());
    }

    private void onItemClicked(FolderItem item, View view) {
        // Lock status 1 is reported as true; any other value as false.
        listener.onNoteGroupClicked(item.getId(), item.getName(),(item.getLockStatus()==1)?true:false);
    }

    public void updateItems(List<SelectableNoteGroup> newItems) {
        // Replaces the list reference instead of copying it, so later changes the caller makes to
        // newItems reach this adapter.
        items = newItems;
        k();
    }

    @Override
    public int f() {
        // items must not be null.
        return items.size();
    }

    public interface OnNoteGroupClickListener {
        void onNoteGroupClicked(int folderId, String folderName, boolean folderStatus);
    }
}
