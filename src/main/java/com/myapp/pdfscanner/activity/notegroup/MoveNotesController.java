/*
 * Drives a destination-picker screen for moving a folder or for moving or copying note groups, and
 * carries out that operation through NoteRepository. setupMoveCopy stores the operation's
 * parameters and starts the first background load. The list adapter is given enterFolderWithAd as
 * its handler, which pushes a folder onto the navigation stacks and reloads through openFolder.
 * Each load runs on a new Thread, replaces listItems, and posts back to the UI thread, which fills
 * the list and dismisses the dialog that showProgress opened. currentParentId, set by each folder
 * load, is the destination the confirm button acts on, and the button is dimmed and ignored while
 * it equals targetFolderId.
 */
package com.myapp.pdfscanner.activity.notegroup;

import app.config.AppConstants;
import common.NoteGroupItem;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.adapters.noteGroupAdapter.WrapContentLinearLayoutManager;
import com.myapp.pdfscanner.db.models.FolderGroup;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.main.App;

import decoration.GridSpacingDecoration;

import app.dialog.LoadingDialog;

import app.display.StorageChecker;

import app.folder.NoteGroupAdapter;
import app.folder.SelectableNoteGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.layout.DimenUtils;

import app.notes2.NoteRepository;

import premium.ui.PremiumDialog;

import app.scan.DateFormats;
import app.scan.DialogHelper;
import app.scan.FileUtil;
import app.scan.PrefsStore;

public class MoveNotesController {

    /**
     * Each event carries the sourceType set by setupMoveCopy. onRefresh also gets isMove and fires
     * after a folder move, after a note move and after a copy.
     */
    public interface MoveCallback {
        void onBack(String sourceType);
        void onMoveClosed(String sourceType);
        void onRefresh(String sourceType, boolean isMove);
    }

    public final Activity activity;
    public final PrefsStore prefs;
    public final NoteRepository repository;
    public final MoveCallback callback;

    // Views
    public final RecyclerView recyclerView;
    public final TextView    typeLabel, moveButton, folderNameLabel, dirMessage;
    public final LinearLayout moveBackLayout, createFolderLayout, moveLayout, moveCancelLayout;

    // State
    public int currentParentId = 0;
    /**
     * Folder ids and titles are pushed in step, so the same index in both lists describes the same
     * level. Both start with the home entry (id 0) added by the constructor.
     */
    public ArrayList<Integer> parentIdStack  = new ArrayList<>();
    public ArrayList<String>  titleStack     = new ArrayList<>();
    /**
     * Rows for the folder on screen. Worker threads assign a freshly built list here before
     * posting the UI update, so the UI step reads the list that load just built.
     */
    public ArrayList<SelectableNoteGroup> listItems = new ArrayList<>();
    public NoteGroupAdapter folderAdapter;
    /**
     * Holds the dialog currently shown. dismissProgress nulls it, so it is set only between
     * showProgress and dismissProgress.
     */
    public ProgressDialog   progressDialog;

    // Move/copy params
    public int  selectedFolderId, targetFolderId;
    /**
     * Note groups to move or copy. Their count feeds the button label and the move progress
     * maximum.
     */
    public ArrayList<NoteGroupItem> items;
    /**
     * Compared with "folder" to choose between a folder move and a note move or copy. It must be
     * set by setupMoveCopy before the confirm, back or cancel listeners run.
     */
    public String  sourceType;
    public boolean isMove;

    /**
     * Looks up every view in the activity's current layout, so that layout must already be set and
     * contain these ids. It then seeds the stacks with the home level and configures the list.
     */
    public MoveNotesController(Activity activity, PrefsStore prefs,
                               NoteRepository repository, MoveCallback callback) {
        this.activity   = activity;
        this.prefs      = prefs;
        this.repository = repository;
        this.callback   = callback;

        recyclerView     = activity.findViewById(R.id.move_rv);
        typeLabel        = activity.findViewById(R.id.tv_type);
        moveButton       = activity.findViewById(R.id.tv_move);
        folderNameLabel  = activity.findViewById(R.id.tv_folder_name);
        dirMessage       = activity.findViewById(R.id.tv_dir_msg);
        moveBackLayout   = activity.findViewById(R.id.loutMoveBack);
        createFolderLayout = activity.findViewById(R.id.loutCreateFolder);
        moveLayout       = activity.findViewById(R.id.loutMove);
        moveCancelLayout = activity.findViewById(R.id.loutMoveCancel);

        // The root level uses parent id 0, which matches the initial currentParentId.
        parentIdStack.add(currentParentId);
        titleStack.add(activity.getString(R.string.home));

        bindClickListeners();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false));
        // One column, with 15dp between rows and at the list edges.
        GridSpacingDecoration decoration = new GridSpacingDecoration(1, DimenUtils.dpToPx(15));
        decoration.setEdgeSpacing(recyclerView, DimenUtils.dpToPx(15));
        recyclerView.addItemDecoration(decoration);
    }

    // ── Folder navigation ─────────────────────────────────────────────────────

    private void addFolderEntry(int id, String title) {
        // The push happens before the load, so the stacks already describe the folder that
        // openFolder is about to show.
        parentIdStack.add(id);
        titleStack.add(title);
        folderNameLabel.setText(title);
        openFolder(id);
    }

    /**
     * When the flag is set, nothing is pushed or loaded until showPasswordDialog invokes its
     * callback. Otherwise the same push and load run at once.
     */
    private void enterFolderWithAd(int id, String title, boolean adEnabled) {
        if (adEnabled) {
            DialogHelper.getInstance().showPasswordDialog(activity, () -> addFolderEntry(id, title));
        } else {
            parentIdStack.add(id);
            titleStack.add(title);
            folderNameLabel.setText(title);
            openFolder(id);
        }
    }

    // ── Display ───────────────────────────────────────────────────────────────

    private void showFolderList() {
        // Runs on the UI thread after loadMoveTargets and closes the spinner that setupMoveCopy
        // opened.
        dismissProgress();
        // An empty folder shows the message view in place of the list.
        if (listItems.size() == 0) {
            dirMessage.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            dirMessage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // The title is reset to home whatever currentParentId is.
        folderNameLabel.setText(activity.getString(R.string.home));
        // A new adapter is built at each setup. Later folder loads reuse it through refreshList.
        folderAdapter = new NoteGroupAdapter(activity, listItems, this::enterFolderWithAd);
        recyclerView.setAdapter(folderAdapter);
    }

    /**
     * Dims the confirm button when the folder about to be shown is the refused target, then loads
     * that folder off the UI thread. For example, with targetFolderId 4 and folderId 4 the alpha
     * is 0.5, and onConfirmClick will return without acting.
     */
    public void openFolder(int folderId) {
        if (targetFolderId == folderId) {
            moveLayout.setAlpha(0.5f);
        } else {
            moveLayout.setAlpha(1.0f);
        }
        showProgress(0, false);
        new Thread(() -> loadFolder(folderId)).start();
    }

    /**
     * Runs on the worker thread started by openFolder. It sets currentParentId and saves it as
     * last_parent_folder_id before querying, then merges the folder's subfolders and note groups
     * into rows and hands them to refreshList on the UI thread.
     */
    private void loadFolder(int folderId) {
        currentParentId = folderId;
        prefs.setInt("last_parent_folder_id", folderId);
        List<FolderGroup> folders  = repository.listFoldersSorted(folderId);
        List<NoteGroup>   noteGroups = repository.listNoteGroupsSortedByName(folderId);
        listItems = repository.buildItems(folders, noteGroups);
        activity.runOnUiThread(this::refreshList);
    }

    /**
     * Updates the adapter that showFolderList created during setup, so setup must have finished
     * its first load before any folder is opened. The dialog is closed last.
     */
    private void refreshList() {
        folderAdapter.updateItems(listItems);
        if (listItems.size() == 0) {
            dirMessage.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            dirMessage.setVisibility(View.GONE);
        }
        dismissProgress();
    }

    // ── Setup ─────────────────────────────────────────────────────────────────

    public void setupMoveCopy(int folderId, int targetId,
                              ArrayList<NoteGroupItem> items,
                              String sourceType, boolean isMove) {
        // These fields are read later by onConfirmClick and by the worker threads.
        this.selectedFolderId = folderId;
        this.targetFolderId   = targetId;
        this.items            = items;
        this.sourceType       = sourceType;
        this.isMove           = isMove;

        // Applies the same dimming rule as openFolder, checked against the folder currently shown.
        if (targetId == currentParentId) {
            moveLayout.setAlpha(0.5f);
        } else {
            moveLayout.setAlpha(1.0f);
        }

        // A folder move gets a fixed label. Note operations get the string resource followed by
        // the item count and ")"; for example, 3 items to move gives the move_ text followed by
        // "3)".
        if (sourceType.equals("folder")) {
            moveButton.setText(activity.getString(R.string.move_1));
            typeLabel.setText(activity.getString(R.string.move_to));
        } else if (isMove) {
            moveButton.setText(activity.getString(R.string.move_) + items.size() + ")");
            typeLabel.setText(activity.getString(R.string.move_to));
        } else {
            moveButton.setText(activity.getString(R.string.copy_) + items.size() + ")");
            typeLabel.setText(activity.getString(R.string.copy_to));
        }

        // An indeterminate spinner, which showFolderList dismisses when loadMoveTargets finishes.
        showProgress(0, false);
        new Thread(this::loadMoveTargets).start();
    }

    /**
     * For a folder move, subfolders come from listFoldersByParent with selectedFolderId and 0.
     * Otherwise they come from the folder currently shown, and note groups in both cases come from
     * currentParentId.
     */
    private void loadMoveTargets() {
        List<FolderGroup> folders;
        if (sourceType.equals("folder")) {
            folders = repository.listFoldersByParent(selectedFolderId, 0);
        } else {
            folders = repository.listFoldersSorted(currentParentId);
        }
        List<NoteGroup> noteGroups = repository.listNoteGroupsSortedByName(currentParentId);
        listItems = repository.buildItems(folders, noteGroups);
        activity.runOnUiThread(this::showFolderList);
    }

    // ── Click listeners ───────────────────────────────────────────────────────

    public final void bindClickListeners() {
        // Called once from the constructor. Back and cancel only forward sourceType to the
        // callback, create starts the folder-naming flow, and confirm runs the move or copy.
        moveBackLayout.setOnClickListener(this::onBackClick);
        createFolderLayout.setOnClickListener(this::onCreateFolderClick);
        moveCancelLayout.setOnClickListener(this::onCancelClick);
        moveLayout.setOnClickListener(this::onConfirmClick);
    }

    private void onBackClick(View v) {
        callback.onBack(sourceType);
    }

    private void onCreateFolderClick(View v) {
        createNewFolder();
    }

    private void onCancelClick(View v) {
        callback.onMoveClosed(sourceType);
    }

    private void onConfirmClick(View v) {
        // Confirm does nothing while the destination equals targetFolderId, which matches the
        // dimmed button.
        if (targetFolderId == currentParentId) return;
        if (sourceType.equals("folder")) {
            // Move a folder entry
            FolderGroup fg = repository.getFolder(selectedFolderId);
            // This duplicate check runs on the UI thread, against the folders in the destination
            // currently shown.
            List<FolderGroup> folders = repository.listFoldersSorted(currentParentId);
            String name = fg.name;
            boolean duplicate = false;
            int suffix = 0;
            // The suffix grows until the name matches no existing folder name.
            // Moving "Work" into a folder holding "Work" and "Work 1" gives suffix 2, so the
            // result is named "Work 2".
            for (int i = 0; i < folders.size(); i++) {
                // The comparison ignores case. Resetting i to -1 restarts the scan with the new
                // name, so names already passed over are checked again.
                if (folders.get(i).name.equalsIgnoreCase(name)) {
                    suffix++; duplicate = true;
                    name = fg.name + " " + suffix;
                    i = -1;
                }
            }
            if (duplicate) name = fg.name + " " + suffix;
            // Passes the destination id and the final name, then lets the callback refresh the
            // caller.
            repository.updateRootFolder(currentParentId, name);
            callback.onRefresh(sourceType, isMove);
        } else {
            // Move or copy notes
            if (isMove) {
                // A determinate bar with one step per note group.
                showProgress(items.size(), true);
                new Thread(this::renameGroupsInBackground).start();
            } else {
                // Copying sizes its own progress bar by image count instead.
                copyNotes(items);
            }
        }
    }

    // ── Move notes ────────────────────────────────────────────────────────────

    private void updateCopyProgressStep(int step) {
        // Progress is 1-based, so the group at index 0 shows as 1 of n.
        progressDialog.setProgress(step + 1);
    }

    /**
     * Worker thread for moving note groups. The destination's groups are re-read for each item, so
     * groups moved earlier in the loop count toward later suffixes.
     */
    private void renameGroupsInBackground() {
        for (int i = 0; i < items.size(); i++) {
            final int idx = i;
            activity.runOnUiThread(() -> updateCopyProgressStep(idx));
            List<NoteGroup> noteGroups = repository.listNoteGroupsSortedByName(currentParentId);
            String name = items.get(i).getName();
            boolean duplicate = false;
            int suffix = 0;
            for (int j = 0; j < noteGroups.size(); j++) {
                // A case-sensitive substring match counts every group whose name contains the
                // item's name. With "Scan" and "Scan 1" present, moving "Scan" gives suffix 2 and
                // the name "Scan 2"; a group named "Old Scan" would also be counted.
                if (noteGroups.get(j).name.contains(items.get(i).getName())) {
                    suffix++; duplicate = true;
                }
            }
            if (duplicate) name = name + " " + suffix;
            repository.moveNoteGroup(items.get(i).getId(), currentParentId, name);
        }
        // This is posted after every progress update from this thread, so those updates run on the
        // UI thread before the dialog is dismissed and its field nulled.
        activity.runOnUiThread(this::notifyMoveFinished);
    }

    private void notifyMoveFinished() {
        callback.onRefresh(sourceType, isMove);
        dismissProgress();
    }

    // ── Copy notes ────────────────────────────────────────────────────────────

    private void updateProgress(AtomicInteger step) {
        // The counter is read when the posted task runs, so the bar may show a higher value than
        // it had when the task was posted.
        progressDialog.setProgress(step.get());
    }

    private void notifyCopyFinished() {
        callback.onRefresh(sourceType, isMove);
        dismissProgress();
    }

    /**
     * Worker thread for copying. For each source group it copies every note's files into new
     * public files and builds one new document in currentParentId named after the source. The
     * first copied note creates that document and later notes are appended to it.
     */
    private void copyNoteFiles(ArrayList<NoteGroupItem> items,
                               AtomicInteger fileIndex) {
        for (int i = 0; i < items.size(); i++) {
            // newGroup starts as null for each item, so each source group becomes a separate copy.
            NoteGroup srcGroup = repository.getNoteGroupWithNotes(items.get(i).getId());
            List<Note> notes = srcGroup.getNotes();
            NoteGroup newGroup = null;

            for (int j = 0; j < notes.size(); j++) {
                // The counter advances before the skip check, so a skipped note still moves the
                // bar.
                fileIndex.getAndIncrement();
                activity.runOnUiThread(() -> updateProgress(fileIndex));

                // Copied file names join the prefix, item index, note index and timestamp as text.
                // For item 1, note 2 this gives groupPrefix + "1_2" + timestamp.
                String now = DateFormats.getFileTimestamp();
                File origFile  = Note.getOriginalFilePath(notes.get(j).name);
                File thumbFile = Note.getThumbPath(notes.get(j).name);
                File cropFile  = Note.getFilePath(notes.get(j).name);
                File signFile  = Note.getSignFilePath(notes.get(j).name);

                // A note without an original file is skipped and adds nothing to the copy.
                if (origFile == null) continue;

                // The original copy and the cropped copy go to the same image directory and differ
                // only by originalPrefix.
                File copiedOrig = FileUtil.getOrCreatePublicFile(
                        AppConstants.StorageDirs.getImageDir(),
                        AppConstants.originalPrefix + AppConstants.groupPrefix + i + "_" + j + now + ".jpg");
                Log.e("copy path1", origFile.getAbsolutePath());
                Log.e("copy path2", copiedOrig.getAbsolutePath());
                FileUtil.copyFileAndGetName(origFile, copiedOrig);

                // Thumbnail and signature copies are made only when those files exist.
                if (thumbFile != null) {
                    FileUtil.copyFileAndGetName(thumbFile,
                            FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getThumbDir(),
                                    AppConstants.groupPrefix + i + "_" + j + now + "_thumb.jpg"));
                }

                // The returned name of the cropped copy is what the new note stores.
                String cropName = FileUtil.copyFileAndGetName(cropFile,
                        FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getImageDir(),
                                AppConstants.groupPrefix + i + "_" + j + now + ".jpg"));
                if (signFile != null) {
                    FileUtil.copyFileAndGetName(signFile,
                            FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getImageDir(),
                                    AppConstants.signPrefix + AppConstants.groupPrefix + i + "_" + j + now + ".jpg"));
                }

                // A database entry is made only when free space remains and the cropped copy
                // produced a name. If no note of a group passes, that group is not copied at all.
                if (StorageChecker.hasFreeSpace() && cropName != null) {
                    String inputType   = notes.get(j).input_type;
                    String origPoints  = notes.get(j).originalCropPoint;
                    String userPoints  = notes.get(j).userCropPoint;
                    if (newGroup == null) {
                        newGroup = repository.createDocumentWithName(
                                currentParentId, srcGroup.name, cropName, inputType,
                                origPoints, userPoints, notes.get(j).rotation,
                                notes.get(j).filterName);
                    } else {
                        newGroup = repository.addNoteAndReload(newGroup, cropName, inputType,
                                origPoints, userPoints, notes.get(j).rotation,
                                notes.get(j).filterName);
                    }
                }
            }
        }
        // Posted after every progress update from this worker, so the dialog is still set when
        // those updates execute.
        activity.runOnUiThread(this::notifyCopyFinished);
    }

    /**
     * Sizes the bar by the sum of image counts, then copies on a worker thread with a shared
     * counter. For example, items with 3 and 2 images give a maximum of 5.
     */
    public final void copyNotes(ArrayList<NoteGroupItem> items) {
        AtomicInteger fileIndex = new AtomicInteger();
        int totalFiles = 0;
        for (int i = 0; i < items.size(); i++) {
            totalFiles += items.get(i).getImageCount();
        }
        showProgress(totalFiles, true);
        new Thread(() -> copyNoteFiles(items, fileIndex)).start();
    }

    // ── Create new folder ─────────────────────────────────────────────────────

    private void validateAndCreateFolder(List<FolderGroup> folders,
                                         AtomicBoolean hasDuplicate,
                                         LoadingDialog dialog, String folderName) {
        // Clears the flag left by an earlier attempt, so a corrected name can pass.
        hasDuplicate.set(false);
        // Compares case-insensitively against the list read when the dialog opened, not against a
        // fresh query.
        for (int i = 0; i < folders.size(); i++) {
            if (folders.get(i).name.equalsIgnoreCase(folderName)) {
                hasDuplicate.set(true);
            }
        }
        // On a duplicate or empty name the dialog stays open and only the keyboard is hidden, so
        // the user can edit the name again.
        if (hasDuplicate.get()) {
            Toast.makeText(activity,
                    activity.getResources().getString(R.string.Duplicate_fldr_Msg2),
                    Toast.LENGTH_SHORT).show();
            DialogHelper.hideSoftInput(activity);
        } else if (TextUtils.isEmpty(folderName)) {
            Toast.makeText(activity,
                    activity.getResources().getString(R.string.Empty_Dir_Msg),
                    Toast.LENGTH_SHORT).show();
            DialogHelper.hideSoftInput(activity);
        } else {
            // With a valid name, the dialog closes, the folder is created under the one shown, and
            // that folder is reloaded so the new row appears.
            dialog.dismiss();
            repository.createFolder(folderName, currentParentId);
            openFolder(currentParentId);
        }
    }

    public void createNewFolder() {
        // Users who are not premium and already have at least 3 folders get the premium dialog
        // instead. A purchase re-enters this method, which then gets past this check only if
        // isPremiumUser reports true.
        if (!prefs.isPremiumUser() && repository.countFolders() >= 3) {
            new PremiumDialog(activity,
                    ((App) activity.getApplication()).billing.products,
                    new PremiumDialog.PremiumDialogListener() {
                        @Override public void onPurchased()  { createNewFolder(); }
                        @Override public void onDismissed()  {}
                    }).show();
            return;
        }

        // The default name is the new_folder text plus the current date, with " (n)" added when n
        // existing names contain that text. For example, two matches give " (2)".
        String dateStamp = DateFormats.getCurrentDate();
        AtomicBoolean hasDuplicate = new AtomicBoolean(false);
        // This same list is handed to the validation step, so both checks see one snapshot.
        List<FolderGroup> folders = repository.listFoldersSorted(currentParentId);
        int suffix = 0;
        for (int i = 0; i < folders.size(); i++) {
            if (folders.get(i).name.contains(activity.getString(R.string.new_folder) + dateStamp)) {
                suffix++;
                hasDuplicate.set(true);
            }
        }
        String defaultName = hasDuplicate.get()
                ? activity.getString(R.string.new_folder) + dateStamp + " (" + suffix + ")"
                : activity.getString(R.string.new_folder) + dateStamp;

        DialogHelper.getInstance().showFileNameEditDialog(activity,
                activity.getString(R.string.create_new_folder),
                defaultName,
                (dialog, name) -> validateAndCreateFolder(folders, hasDuplicate, dialog, name));
    }

    // ── Progress dialog ───────────────────────────────────────────────────────

    public void showProgress(int total, boolean determinate) {
        // Builds a new dialog on each call and overwrites the field. A determinate call switches
        // it to a horizontal bar with total as its maximum.
        progressDialog = DialogHelper.getInstance().createProgressDialog(
                activity, ProgressDialog.STYLE_SPINNER, null,
                activity.getString(R.string.processing), false, false);
        if (determinate) {
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(total);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissProgress() {
        // Each call must follow a showProgress, since the field is null after this runs.
        progressDialog.dismiss();
        progressDialog = null;
    }

    // ── Setters ───────────────────────────────────────────────────────────────

    public void setFolderName(String name) {
        // Changes only the title text; the navigation stacks stay as they are.
        folderNameLabel.setText(name);
    }
}
