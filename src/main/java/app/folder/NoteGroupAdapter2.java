/*
 * Adapter for a mixed list of folders and note groups, where each row inflates one layout holding
 * both cards and hides the one that does not match the item type. Folder rows open on tap and
 * offer lock, move, rename and delete from a bottom sheet, handing the work to a NoteGroupActions
 * built in the constructor. Note rows support a selection mode: taps toggle each item's selected
 * flag, checkbox icons follow that flag, and getSelectedNotes collects the chosen note groups.
 * Thumbnails load with Glide when the file exists, keyed on its modification time, and are
 * produced by LoadThumbTask otherwise.
 */
package app.folder;

import ag.FolderItem;
import common.NoteGroupItem;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.notes2.NoteRepository;
import app.scan.BottomSheetHelper;
import app.scan.DialogHelper;
import app.scan.LoadThumbTask;
import app.scan.PrefsStore;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.continuum.pdf.camera.scanner.R;
import com.google.android.material.card.MaterialCardView;
import com.myapp.pdfscanner.db.models.Note;

import java.io.File;
import java.util.ArrayList;

public class NoteGroupAdapter2 extends RecyclerView.Adapter<NoteGroupAdapter2.NoteGroupViewHolder> {

    public final Activity activity;
    /**
     * Backing list supplied by the caller; setItems swaps it and rebinds, and selection state
     * lives on its elements rather than in the adapter.
     */
    public ArrayList<SelectableNoteGroup> items;
    /**
     * While false, binding clears the selected flag of each note row as it is bound.
     */
    public boolean selectionMode = false;
    public final NoteRepository database;
    public final NoteItemListener actionListener;
    public boolean selectAll = false;
    public final NoteGroupActions actions;

    public NoteGroupAdapter2(
            Activity act,
            ArrayList<SelectableNoteGroup> itemList,
            PrefsStore prefs,
            NoteRepository db,
            NoteItemListener listener) {

        activity = act;
        items = itemList;
        database = db;
        actionListener = listener;
        // The actions share this activity, prefs and repository, so dialogs they open attach to
        // the same activity.
        actions = new NoteGroupActions(act, prefs, db);
    }

    @NonNull
    @Override
    public NoteGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout and onBindViewHolder switches between its two cards,
        // so there is a single view type.
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.notegroup_layout, parent, false);
        return new NoteGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteGroupViewHolder holder, int position) {
        FolderItem group = items.get(position).getFolderGroup();
        NoteGroupItem note = items.get(position).getNoteGroup();
        SelectableNoteGroup current = items.get(position);

        // ---- choose visible card depending on type ----
        if (current.isFolderGroup()) {

            // folder card visible
            NoteGroupViewHolder.getFolderCard(holder).setVisibility(View.VISIBLE);
            NoteGroupViewHolder.getNoteGroupCard(holder).setVisibility(View.GONE);

        } else {

            // note group card visible
            NoteGroupViewHolder.getNoteGroupCard(holder).setVisibility(View.VISIBLE);
            NoteGroupViewHolder.getFolderCard(holder).setVisibility(View.GONE);
        }


        // Folder rows return early, so none of the note-only bindings below (checkbox, thumbnail,
        // long press) are applied to them.
        if (current.isFolderGroup()) {

            // folder binding
            NoteGroupViewHolder.getFolderNameText(holder).setText(group.getName());
            NoteGroupViewHolder.getSubFolderCountText(holder)
                    .setText(String.valueOf(group.getSubFolderCount()));

            // The lock icon shows only for the value 1; any other value hides it.
            holder.folderLockImage.setVisibility(
                    group.getLocked() == 1 ? View.VISIBLE : View.GONE);

            NoteGroupViewHolder.getFolderTimeText(holder).setText(group.getTime());

            // The listeners capture this bind's folder, so they are set again on every bind rather
            // than keeping one from an item the holder showed before.
            NoteGroupViewHolder.getFolderCard(holder).setOnClickListener(v -> openNoteGroup(group, v));
            NoteGroupViewHolder.getMoreButton(holder).setOnClickListener(v -> onMoreClick(group, holder, v));

            return; // folder handled
        }

        // note binding

        NoteGroupViewHolder.getSelectCheckBox(holder).setVisibility(
                current.isSelected() ? View.VISIBLE : View.GONE);

        NoteGroupViewHolder.getSelectCheckBox(holder).setChecked(current.isSelected());

        NoteGroupViewHolder.getImageCountText(holder)
                .setText(note.getImageCount() + "");

        if (note.getLocked() == 1) {
            holder.lockImage.setVisibility(View.VISIBLE);
        } else {
            holder.lockImage.setVisibility(View.GONE);
        }

        // position is the index at bind time, and it is what the listener receives.
        NoteGroupViewHolder.getNoteGroupCard(holder)
                .setOnClickListener(v -> onItemClick(current, holder, position, note, v));

        // selection mode visual update
        if (selectionMode) {

            // In selection mode the checkbox is always shown, with its icon picked from the
            // selected flag; outside it the item is deselected and the box hidden, so the
            // visibility set above acts only as a default.
            Drawable icon = current.isSelected()
                    ? activity.getResources().getDrawable(R.drawable.selected)
                    : activity.getResources().getDrawable(R.drawable.icon_select);

            NoteGroupViewHolder.getSelectCheckBox(holder).setButtonDrawable(icon);
            NoteGroupViewHolder.getSelectCheckBox(holder).setVisibility(View.VISIBLE);
            NoteGroupViewHolder.getSelectCheckBox(holder).setChecked(current.isSelected());

        } else {

            NoteGroupViewHolder.getSelectCheckBox(holder).setChecked(false);
            current.setSelected(false);
            NoteGroupViewHolder.getSelectCheckBox(holder).setVisibility(View.GONE);
        }

        // more-menu icon stays hidden for notes
        holder.moreMenuImage.setVisibility(View.GONE);

        // onCheckedChanged ignores the checked argument and picks the icon from the item's own
        // flag, so callers must update isSelected before changing the box.
        NoteGroupViewHolder.getSelectCheckBox(holder)
                .setOnCheckedChangeListener((btn, checked) ->
                        onCheckedChanged(current, holder, btn, checked));

        NoteGroupViewHolder.getNoteGroupCard(holder)
                .setOnLongClickListener(v -> onItemLongClick(position, current, holder, v));

        // Name and time text are set inside bindThumbnail, not here.
        bindThumbnail(holder.noteGroupImage,
                NoteGroupViewHolder.getNoteGroupNameText(holder),
                NoteGroupViewHolder.getTimeText(holder),
                note);

        // The more-menu area of a note row only toggles selection and does nothing outside
        // selection mode.
        NoteGroupViewHolder.getMoreMenu(holder)
                .setOnClickListener(v -> onCheckboxClick(current, holder, position, note, v));
    }

    /**
     * In selection mode the flag flips first and the checkbox follows it, which fires
     * onCheckedChanged to swap the icon; the listener is called in both modes and is told which
     * one is active.
     */
    private void onItemClick(SelectableNoteGroup group, NoteGroupViewHolder holder,
                             int position, NoteGroupItem note, View v) {

        if (selectionMode) {
            group.setSelected(!group.isSelected());
            NoteGroupViewHolder.getSelectCheckBox(holder).setChecked(group.isSelected());
        }

        actionListener.onNoteClicked(v, position, note, selectionMode);
    }

    /**
     * Selection mode is not switched here; the listener receives the current mode, the item and
     * its checkbox.
     */
    private boolean onItemLongClick(int pos, SelectableNoteGroup item,
                                    NoteGroupViewHolder holder, View v) {

        actionListener.onNoteCheckChanged(
                v,
                pos,
                selectionMode,
                item,
                NoteGroupViewHolder.getSelectCheckBox(holder));

        // Returning false leaves the long press unconsumed, so the view may still deliver the
        // normal click when the finger lifts.
        return false;
    }

    /**
     * Same toggle as onItemClick, but the listener is called only in selection mode and gets a
     * null view.
     */
    private void onCheckboxClick(SelectableNoteGroup group, NoteGroupViewHolder holder,
                                 int position, NoteGroupItem note, View v) {

        if (selectionMode) {
            group.setSelected(!group.isSelected());
            NoteGroupViewHolder.getSelectCheckBox(holder).setChecked(group.isSelected());
            actionListener.onNoteClicked(null, position, note, selectionMode);
        }
    }

    /**
     * Fires only when setChecked changes the value; the icon follows group.isSelected(), which
     * matches because every toggle here sets the flag before the box.
     */
    private void onCheckedChanged(SelectableNoteGroup group, NoteGroupViewHolder holder,
                                  CompoundButton btn, boolean checked) {

        Drawable icon = activity.getResources().getDrawable(R.drawable.icon_select);

        if (group.isSelected()) {
            icon = activity.getResources().getDrawable(R.drawable.selected);
        }

        NoteGroupViewHolder.getSelectCheckBox(holder).setButtonDrawable(icon);
    }

    /**
     * Both listener callbacks return false, so Glide still places the bitmap or the error drawable
     * into the ImageView itself.
     */
    public void loadThumbnail(ImageView imageView, String path) {

        Glide.with(imageView.getContext())
                .asBitmap()
                .load(path)
                .listener(new RequestListener<Bitmap>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e,
                                     Object model,
                                     Target<Bitmap> target,
                                     boolean firstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource,
                                     Object model,
                                     Target<Bitmap> target,
                                     DataSource dataSource,
                                     boolean firstResource) {
                        return false;
                    }
                })
                .apply(buildRequestOptions(path))
                .into(imageView);
    }

    /**
     * RESOURCE caches the decoded, transformed result rather than the source file; the signature
     * below ties each cache entry to one version of the file.
     */
    public final RequestOptions buildRequestOptions(String path) {

        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.error_place)
                .signature(buildSignature(path));
    }

    /**
     * Glide combines this signature with the path it loads, so only the time needs to change:
     * rewriting the thumbnail gives a new lastModified value and therefore a cache miss.
     */
    public final Key buildSignature(String path) {

        File file = new File(path);
        String time = String.valueOf(file.lastModified());

        return new ObjectKey(time);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onOptionsRequested(FolderItem group, NoteGroupViewHolder holder) {
        showOptionsMenu(group, holder);
    }

    public final void showOptionsMenu(FolderItem group, NoteGroupViewHolder holder) {

        // icons and labels are parallel arrays. Entry 0 switches between unlock and lock with the
        // folder's state, and the order lock, move, rename, delete must match the selections 0 to
        // 3 handled in onMenuOptionSelected.
        int[] icons = {
                (group.getLocked() == 1
                        ? R.drawable.ic_unlock
                        : R.drawable.ic_lock),
                R.drawable.ic_move,
                R.drawable.ic_edit,
                R.drawable.ic_delete
        };

        String[] labels = {
                (group.getLocked() == 1)
                        ? activity.getString(R.string.unlock)
                        : activity.getString(R.string.lock),
                activity.getString(R.string.move),
                activity.getString(R.string.rename),
                activity.getString(R.string.lbl_delete)
        };

        BottomSheetHelper.showNoteOrFolderSheet(
                activity,
                labels,
                icons,
                2,
                group,
                null,
                selection -> onMenuOptionSelected(group, holder, selection));
    }

    /**
     * Ignored in selection mode. For a locked folder the sheet opens from the password dialog's
     * callback; an unlocked one opens it directly.
     */
    private void onMoreClick(FolderItem group, NoteGroupViewHolder holder, View view) {

        if (selectionMode) return;

        if (group.getLocked() == 1) {

            DialogHelper.getInstance().showPasswordDialog(
                    activity,
                    () -> onOptionsRequested(group, holder));

        } else {
            onOptionsRequested(group, holder);
        }
    }

    private void onMenuOptionSelected(FolderItem group,
                                      NoteGroupViewHolder holder,
                                      int selection) {

        if (selection == 0) {

            // A locked folder is unlocked at once, since the password was already asked in
            // onMoreClick; locking goes through requestUnlock, which shows a notice instead when
            // prefs.isFolderLock() is false.
            if (group.getLocked() == 1) {
                database.moveFolderToParent(group.getId(), 0);
                group.setLocked(0);
                notifyItemChanged(holder.getAdapterPosition());
            } else {
                actions.requestUnlock(activity, group, v -> refreshItemAt(holder, v));
            }
        }

        if (selection == 1) {
            // Moving is left to the listener, which gets the folder id and its parent id; this
            // adapter does not change its list here.
            actionListener.onPositionMoved(group.getId(), group.getParentId());
        }

        if (selection == 2) {

            // The rename dialog prefills from the row's visible name text, and the listener
            // refreshes the list after a successful rename.
            actions.showRenameDialog(
                    group.getId(),
                    group.getParentId(),
                    NoteGroupViewHolder.getFolderNameText(holder),
                    actionListener);
        }

        if (selection == 3) {
            actions.confirmDelete(group, actionListener);
        }
    }

    private void openNoteGroup(FolderItem group, View view) {

        // The listener gets the folder's id, its name, its locked state as a boolean and the
        // current selection mode.
        actionListener.onGroupClicked(
                group.getId(),
                group.getName(),
                group.getLocked() == 1,
                selectionMode);
    }

    /**
     * Any pending LoadThumbTask for this ImageView is cancelled first, as the view may be recycled
     * from another row. An existing thumbnail file goes to Glide; otherwise the task is started to
     * produce it.
     */
    public final void bindThumbnail(ImageView imageView,
                                    TextView nameText,
                                    TextView timeText,
                                    NoteGroupItem note) {

        String path = Note.getThumbImagePath(note.getNoteId()).getPath();
        Log.e("thumbPath", path);

        LoadThumbTask.cancelPending(imageView);
        if (path != null) {

            File f = new File(path);
            if (f.exists()) {
                loadThumbnail(imageView, path);
            } else {
                // startFor uses THREAD_POOL_EXECUTOR, so several rows' tasks run in parallel instead of
                // queueing on AsyncTask's default serial executor.
                LoadThumbTask.startFor(imageView, note.getNoteId(), activity);
            }
        }

        // Roboto-Medium.ttf must be present in the app's assets, since Typeface.createFromAsset
        // throws when the font is not found.
        nameText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "Roboto-Medium.ttf"));
        nameText.setText(note.getName());
        timeText.setText(note.getTime());
    }

    /**
     * Called back from toggleLock after the new lock flag is stored; rebinding the row updates its
     * lock icon.
     */
    private void refreshItemAt(NoteGroupViewHolder holder, View v) {
        notifyItemChanged(holder.getAdapterPosition());
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    /**
     * Full rebind so every visible note row applies the new mode; turning it off clears those
     * rows' selected flags as they bind.
     */
    public void setSelectionMode(boolean enabled) {
        selectionMode = enabled;
        notifyDataSetChanged();
    }

    /**
     * Folders are skipped even when their flag is set, so marking every item selected adds only
     * note groups, in list order.
     */
    public ArrayList<NoteGroupItem> getSelectedNotes() {

        ArrayList<NoteGroupItem> output = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isFolderGroup() && items.get(i).isSelected()) {
                output.add(items.get(i).getNoteGroup());
            }
        }

        return output;
    }

    public void setItems(ArrayList<SelectableNoteGroup> list) {
        items = list;
        notifyDataSetChanged();
    }

    /**
     * Marks every item, folders included, without touching selectionMode; while selectionMode is
     * false, binding clears the flag again on each note row it binds.
     */
    public void setAllItemsChecked(boolean value) {
        selectAll = value;

        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(value);
        }

        notifyDataSetChanged();
    }

    /**
     * Same marking as setAllItemsChecked, but selectionMode is also set to the value, so
     * select-all enters selection mode and deselect-all leaves it.
     */
    public void setSelectAll(boolean value) {
        selectAll = value;

        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(value);
        }

        selectionMode = value;
        notifyDataSetChanged();
    }

    /**
     * Holds both cards of one row and their children; the static getters return these same fields
     * and are what onBindViewHolder uses for most of them.
     */
    public static class NoteGroupViewHolder extends RecyclerView.ViewHolder {

        public final MaterialCardView folderCard;
        public final MaterialCardView noteGroupCard;
        public final LinearLayout moreMenu;

        public final TextView folderNameText;
        public final TextView subFolderCountText;
        public ImageView folderLockImage;
        public final TextView folderTimeText;
        public final ImageView moreButton;

        public final CheckBox selectCheckBox;
        public ImageView moreMenuImage;

        public ImageView noteGroupImage;
        public final TextView noteGroupNameText;
        public final TextView imageCountText;
        public final TextView timeText;
        public ImageView lockImage;

        public NoteGroupViewHolder(@NonNull View itemView) {
            super(itemView);

            folderNameText = itemView.findViewById(R.id.folder_name);
            subFolderCountText = itemView.findViewById(R.id.sub_folder_count);
            folderTimeText = itemView.findViewById(R.id.folder_time_tv);
            // The view with id loutMore is assigned to an ImageView field, so in the layout it
            // must be an ImageView or a subclass.
            moreButton = itemView.findViewById(R.id.loutMore);

            noteGroupImage = itemView.findViewById(R.id.noteGroup_iv);
            folderLockImage = itemView.findViewById(R.id.iv_folder_lock);
            noteGroupNameText = itemView.findViewById(R.id.noteGroupName_tv);
            timeText = itemView.findViewById(R.id.time_tv);
            imageCountText = itemView.findViewById(R.id.txt_Image_Count);

            folderCard = itemView.findViewById(R.id.folder_layout);
            noteGroupCard = itemView.findViewById(R.id.notegroup_layout);

            moreMenu = itemView.findViewById(R.id.loutMoreMenu);
            selectCheckBox = itemView.findViewById(R.id.isSelected_cb);
            moreMenuImage = itemView.findViewById(R.id.imgMoreMenu);

            lockImage = itemView.findViewById(R.id.lock_iv);
        }

        public static MaterialCardView getFolderCard(NoteGroupViewHolder holder) {
            return holder.folderCard;
        }

        public static MaterialCardView getNoteGroupCard(NoteGroupViewHolder holder) {
            return holder.noteGroupCard;
        }

        public static TextView getTimeText(NoteGroupViewHolder holder) {
            return holder.timeText;
        }

        public static TextView getNoteGroupNameText(NoteGroupViewHolder holder) {
            return holder.noteGroupNameText;
        }

        public static LinearLayout getMoreMenu(NoteGroupViewHolder holder) {
            return holder.moreMenu;
        }

        public static TextView getFolderNameText(NoteGroupViewHolder holder) {
            return holder.folderNameText;
        }

        public static TextView getSubFolderCountText(NoteGroupViewHolder holder) {
            return holder.subFolderCountText;
        }

        public static TextView getFolderTimeText(NoteGroupViewHolder holder) {
            return holder.folderTimeText;
        }

        public static ImageView getMoreButton(NoteGroupViewHolder holder) {
            return holder.moreButton;
        }

        public static TextView getImageCountText(NoteGroupViewHolder holder) {
            return holder.imageCountText;
        }

        public static CheckBox getSelectCheckBox(NoteGroupViewHolder holder) {
            return holder.selectCheckBox;
        }
    }
}
