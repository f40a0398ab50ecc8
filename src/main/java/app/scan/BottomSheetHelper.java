/*
 * Builds the app's bottom-sheet dialogs and routes a tap in them back to the caller. The four grid
 * sheets all inflate the same action layout, show the dialog, wire its hide button to a plain
 * dismiss, and lay out a RecyclerView grid. Each grid uses GridSpanLookup and a spacing
 * decoration, and its adapter forwards a tap through one of the static select/dismiss helpers
 * below. The exit sheet takes a separate path: with a network connection it shows a confirm button
 * and a native ad, and without one it finishes the activity at once.
 */
package app.scan;

import ag.FolderItem;
import common.NoteGroupItem;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import decoration.GridSpacingDecoration;

import com.continuum.pdf.camera.scanner.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrirex.googlead.ConnectivityReceiver;
import com.ralrirex.googlead.GoogleNativeAdView;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.TagGroup;

import app.ui.adapter.IconGridAdapter;
import app.ui.adapter.TagGroupAdapter;

import app.layout.DimenUtils;

import app.ads.AdsManager;

import app.notes2.NoteRepository;

import callback.IndexCallback;

import java.util.ArrayList;

public class BottomSheetHelper {

    /**
     * Shows tag groups in a fixed two-column grid. The NoteRepository goes straight to
     * TagGroupAdapter, and a picked tag's id and name reach the listener through dismissAndPick.
     */
    public static void showTagGroupSheet(Activity activity, ArrayList<TagGroup> tagItems, NoteRepository noteDao, TagGroupAdapter.TagSelectListener listener) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        View v = LayoutInflater.from(activity).inflate(R.layout.new_bottomsheet_action, null);
        dialog.setContentView(v);
        dialog.show();

        v.findViewById(R.id.loutHide).setOnClickListener(view -> dismissOnHideClick(dialog, view));

        RecyclerView gridRV = v.findViewById(R.id.bottomSheetGrid);
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        // The lookup gets the item count, the column count and a default span of 1. With 5 tags,
        // positions 0–3 span one column each and position 4 spans both.
        manager.setSpanSizeLookup(new GridSpanLookup(tagItems.size(), 2, 1));
        gridRV.setLayoutManager(manager);

        // Only the parity of the tag count decides includeEdge here: 4 tags give true and 3 give
        // false.
        boolean includeEdge = tagItems.size() % 2 == 0;
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(2, DimenUtils.dpToPx(15), includeEdge);
        itemDecoration.setEdgeSpacing(gridRV, DimenUtils.dpToPx(15));
        gridRV.addItemDecoration(itemDecoration);

        // Going through dismissAndPick closes the sheet before the listener runs.
        gridRV.setAdapter(new TagGroupAdapter(activity, tagItems, noteDao, (tagId, tagName) -> dismissAndPick(dialog, listener, tagId, tagName)));
        // Every grid sheet in this class hides the loutBottom section in the same way.
        v.findViewById(R.id.loutBottom).setVisibility(View.GONE);
    }

    /**
     * Shows an icon grid of actions and, above it, optional header cards for a folder and a note.
     * Either one may be null. A null one leaves its card untouched, and a non-null one fills its
     * card and reveals the shared tab border. The tapped index goes to the callback.
     */
    public static void showNoteOrFolderSheet(Activity activity, String[] itemTitles, int[] itemIcons, int spanCount, FolderItem selectedFolder, NoteGroupItem selectedNote, IndexCallback callback) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.new_bottomsheet_action, null);
        dialog.setContentView(dialogView);
        dialog.show();

        dialogView.findViewById(R.id.loutHide).setOnClickListener(view -> dismissOnFolderHideClick(dialog, view));

        LinearLayout folderLayout = dialogView.findViewById(R.id.loutFolder);
        LinearLayout noteGroupLayout = dialogView.findViewById(R.id.loutNoteGroup);
        View tabBorder = dialogView.findViewById(R.id.tab_border);

        if (selectedFolder != null) {
            folderLayout.setVisibility(View.VISIBLE);
            tabBorder.setVisibility(View.VISIBLE);
            TextView folderName = dialogView.findViewById(R.id.folder_name);
            TextView folderTime = dialogView.findViewById(R.id.folder_time_tv);
            TextView folderCount = dialogView.findViewById(R.id.sub_folder_count);
            folderName.setText(selectedFolder.getName());
            folderTime.setText(selectedFolder.getTime());
            folderCount.setText(String.valueOf(selectedFolder.getSubFolderCount()));
        }

        if (selectedNote != null) {
            noteGroupLayout.setVisibility(View.VISIBLE);
            tabBorder.setVisibility(View.VISIBLE);
            ImageView noteImg = dialogView.findViewById(R.id.noteGroup_iv);
            TextView noteName = dialogView.findViewById(R.id.noteGroupName_tv);
            TextView noteTime = dialogView.findViewById(R.id.time_tv);
            TextView noteCount = dialogView.findViewById(R.id.txt_Image_Count);

            // The thumbnail path comes from the note id, not from the NoteGroupItem itself.
            ImageLoader.loadInto(noteImg, Note.getThumbImagePath(selectedNote.getNoteId()).getPath());
            noteName.setText(selectedNote.getName());
            noteTime.setText(selectedNote.getTime());
            noteCount.setText(String.valueOf(selectedNote.getImageCount()));
        }

        RecyclerView gridRV = dialogView.findViewById(R.id.bottomSheetGrid);
        GridLayoutManager manager = new GridLayoutManager(activity, spanCount);
        // Example with 3 columns and 5 items: positions 0–2 fill the first row and position 3
        // takes one column. Position 4 asks for all 3 spans, does not fit beside position 3, and
        // wraps onto its own row.
        manager.setSpanSizeLookup(new GridSpanLookup(itemTitles.length, spanCount, 1));
        gridRV.setLayoutManager(manager);

        // Unlike the tag sheet, a single-column grid also sets includeEdge. For example, 3 items
        // in 1 column give true, while 3 items in 2 columns give false.
        boolean includeEdge = itemTitles.length % 2 == 0 || spanCount == 1;
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(spanCount, DimenUtils.dpToPx(15), includeEdge);
        itemDecoration.setEdgeSpacing(gridRV, DimenUtils.dpToPx(15));
        gridRV.addItemDecoration(itemDecoration);

        // The adapter reports the position of the tapped entry, which matches the index into
        // itemTitles and itemIcons.
        gridRV.setAdapter(new IconGridAdapter(activity, itemTitles, itemIcons, index -> selectAndDismissFolder(callback, dialog, index)));
        dialogView.findViewById(R.id.loutBottom).setVisibility(View.GONE);
    }

    /**
     * Shows the same icon grid as showNoteOrFolderSheet, but with no header cards.
     */
    public static void showChoiceGridSheet(Activity activity, String[] itemTitles, int[] itemIcons, int spanCount, IndexCallback callback) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.new_bottomsheet_action, null);
        dialog.setContentView(dialogView);
        dialog.show();

        dialogView.findViewById(R.id.loutHide).setOnClickListener(view -> dismissOnChoiceHideClick(dialog, view));

        RecyclerView gridRV = dialogView.findViewById(R.id.bottomSheetGrid);
        GridLayoutManager manager = new GridLayoutManager(activity, spanCount);
        manager.setSpanSizeLookup(new GridSpanLookup(itemTitles.length, spanCount, 1));
        gridRV.setLayoutManager(manager);

        boolean includeEdge = itemTitles.length % 2 == 0 || spanCount == 1;
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(spanCount, DimenUtils.dpToPx(15), includeEdge);
        itemDecoration.setEdgeSpacing(gridRV, DimenUtils.dpToPx(15));
        gridRV.addItemDecoration(itemDecoration);

        gridRV.setAdapter(new IconGridAdapter(activity, itemTitles, itemIcons, index -> selectAndDismissGroup(callback, dialog, index)));
        dialogView.findViewById(R.id.loutBottom).setVisibility(View.GONE);
    }

    /**
     * Shows the icon grid with the title bar made visible and set to the given text.
     */
    public static void showTitledChoiceSheet(Activity activity, String title, String[] itemTitles, int[] itemIcons, int spanCount, IndexCallback callback) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.new_bottomsheet_action, null);
        dialog.setContentView(dialogView);
        dialog.show();

        dialogView.findViewById(R.id.loutHide).setOnClickListener(view -> dismissOnTitledHideClick(dialog, view));
        dialogView.findViewById(R.id.loutTitle).setVisibility(View.VISIBLE);
        ((TextView) dialogView.findViewById(R.id.tv_title)).setText(title);

        RecyclerView gridRV = dialogView.findViewById(R.id.bottomSheetGrid);
        GridLayoutManager manager = new GridLayoutManager(activity, spanCount);
        manager.setSpanSizeLookup(new GridSpanLookup(itemTitles.length, spanCount, 1));
        gridRV.setLayoutManager(manager);

        boolean includeEdge = itemTitles.length % 2 == 0 || spanCount == 1;
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(spanCount, DimenUtils.dpToPx(15), includeEdge);
        itemDecoration.setEdgeSpacing(gridRV, DimenUtils.dpToPx(15));
        gridRV.addItemDecoration(itemDecoration);

        gridRV.setAdapter(new IconGridAdapter(activity, itemTitles, itemIcons, index -> selectAndDismissTitled(callback, dialog, index)));
        dialogView.findViewById(R.id.loutBottom).setVisibility(View.GONE);
    }

    /**
     * Without a network connection this shows no dialog and finishes the activity immediately.
     */
    public static void showExitDialog(Activity activity) {
        if (ConnectivityReceiver.isNetworkConnected(activity)) {
            BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_exit, null);
            dialog.setContentView(dialogView);
            dialog.show();

            // Confirming exit closes the sheet first and then finishes the activity.
            dialogView.findViewById(R.id.rlConfirmExit).setOnClickListener(view -> dismissAndFinish(dialog, activity, view));

            GoogleNativeAdView nativeAdView = dialogView.findViewById(R.id.adView);
            // The ad view is set up with the AdsManager singleton's ad manager before refreshAd is
            // called on it.
            nativeAdView.init(activity, AdsManager.getInstance().getAdManager(), 3);
            nativeAdView.refreshAd();
        } else {
            activity.finish();
        }
    }

    /**
     * Dismisses before notifying, so the listener runs with the sheet already closed.
     */
    public static void dismissAndPick(BottomSheetDialog dialog, TagGroupAdapter.TagSelectListener listener, int tagId, String tagName) {
        dialog.dismiss();
        listener.onTagSelected(tagId, tagName);
    }

    /**
     * This helper and the other two select-and-dismiss variants share the same body. Each reports
     * the index first and closes the sheet second.
     */
    public static void selectAndDismissFolder(IndexCallback callback, BottomSheetDialog dialog, int index) {
        callback.onIndexSelected(index);
        dialog.dismiss();
    }

    public static void selectAndDismissGroup(IndexCallback callback, BottomSheetDialog dialog, int index) {
        callback.onIndexSelected(index);
        dialog.dismiss();
    }

    public static void selectAndDismissTitled(IndexCallback callback, BottomSheetDialog dialog, int index) {
        callback.onIndexSelected(index);
        dialog.dismiss();
    }

    /**
     * Runs only from the exit sheet's confirm button.
     */
    public static void dismissAndFinish(BottomSheetDialog dialog, Activity activity, View view) {
        dialog.dismiss();
        activity.finish();
    }

    /**
     * A hide tap closes the sheet without calling any listener or callback, so the caller receives
     * no selection.
     */
    public static void dismissOnHideClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void dismissOnFolderHideClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void dismissOnChoiceHideClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void dismissOnTitledHideClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Callers in this class pass the item count as gridSpanCount, the column count as batchSize
     * and 1 as batchStartIdx. The fields are public and non-final, so they can be changed after
     * the layout manager has taken the lookup.
     */
    public static class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
        public int gridSpanCount;
        public int batchSize;
        public int batchStartIdx;

        public GridSpanLookup(int gridSpanCount, int batchSize, int batchStartIdx) {
            this.gridSpanCount = gridSpanCount;
            this.batchSize = batchSize;
            this.batchStartIdx = batchStartIdx;
        }

        // With an odd number of items, the last one takes the whole row.
        @Override
        public int getSpanSize(int position) {
            // Trace with gridSpanCount 4: the count is even, so every position gets batchStartIdx
            // (1). Trace with gridSpanCount 3 and batchSize 2: position 2 gets 2, and positions 0
            // and 1 get 1.
            int remainder = this.gridSpanCount % 2 == 0 ? this.batchStartIdx : position == this.gridSpanCount - 1 ? this.batchSize : this.batchStartIdx;
            return remainder;
        }
    }
}
