/*
 * Drives a picker screen where the user chooses where a set of notes should go, then copies or
 * moves them there. The constructor looks up the views in the host activity and wires the buttons.
 * showMoveDialog must run first, because it stores the note ids and the mode and creates the
 * adapter that loadFolder later refills. Tapping a folder descends into it; tapping a note group,
 * or creating a new one, starts startCopy or startMove. Those show a progress dialog, do the work
 * on a new thread, post each step back to the UI thread and report completion through
 * MoveCallback.
 */
package com.myapp.pdfscanner.activity.note;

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

import app.display.StorageChecker;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.adapters.noteGroupAdapter.WrapContentLinearLayoutManager;
import com.myapp.pdfscanner.db.models.FolderGroup;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.NoteGroup;

import app.dialog.LoadingDialog;

import app.scan.DateFormats;
import app.scan.DialogHelper;
import app.scan.FileUtil;
import app.scan.PrefsStore;

import app.layout.DimenUtils;

import decoration.GridSpacingDecoration;

import app.config.AppConstants;

import app.notes.GroupAdapter;

import app.folder.SelectableNoteGroup;

import app.notes2.NoteRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MoveNotesController {

    /**
     * Lets the host react to the screen's buttons; onMoveDone is called on the UI thread after the
     * background work ends and receives the current isMove flag.
     */
    public interface MoveCallback {
        void onBack();

        void onCancel();

        void onMoveDone(boolean isMove);
    }

    public final Activity activity;
    public final PrefsStore prefs;
    public final NoteRepository repository;
    public final MoveCallback callback;

    /**
     * Id of the folder whose contents are listed; 0 is the starting level, labelled with the home
     * string. loadFolder updates it, and it is also the parent for new folders and note groups.
     */
    public int parentFolderId = 0;

    /**
     * Set by showMoveDialog and read by the background threads; its size is both the loop count
     * and the progress dialog's maximum.
     */
    public ArrayList<Integer> noteIds;
    public boolean isMove;
    /**
     * Created fresh by each startCopy or startMove and set back to null when that run finishes, so
     * progress updates are only valid while a run is active.
     */
    public ProgressDialog progressDialog;

    /**
     * Parallel stacks: index 0 is seeded in the constructor with folder 0 and the home label, and
     * enterFolder pushes one id and one name per folder opened.
     */
    public ArrayList<Integer> folderIdStack = new ArrayList<>();
    public ArrayList<String> folderNameStack = new ArrayList<>();
    /**
     * Null until showMoveDialog runs; loadFolder calls setGroups on it, so loadFolder must not run
     * before showMoveDialog.
     */
    public GroupAdapter moveAdapter;

    public final RecyclerView moveRecyclerView;
    public final TextView typeText;
    public final TextView moveText;
    public final TextView folderNameText;
    public final TextView emptyMessageText;
    public final LinearLayout backLayout;
    public final LinearLayout createFolderLayout;
    public final LinearLayout moveLayout;
    public final LinearLayout cancelLayout;

    public MoveNotesController(Activity activity, PrefsStore prefs, NoteRepository repository, MoveCallback callback) {
        this.activity = activity;
        this.prefs = prefs;
        this.repository = repository;
        this.callback = callback;

        moveRecyclerView = activity.findViewById(R.id.move_rv);
        typeText = activity.findViewById(R.id.tv_type);
        moveText = activity.findViewById(R.id.tv_move);
        folderNameText = activity.findViewById(R.id.tv_folder_name);
        emptyMessageText = activity.findViewById(R.id.tv_dir_msg);
        backLayout = activity.findViewById(R.id.loutMoveBack);
        createFolderLayout = activity.findViewById(R.id.loutCreateFolder);
        moveLayout = activity.findViewById(R.id.loutMove);
        cancelLayout = activity.findViewById(R.id.loutMoveCancel);

        // Seeds the root entry while parentFolderId still holds its initial value of 0.
        folderIdStack.add(parentFolderId);
        folderNameStack.add(activity.getString(R.string.home));

        bindClickListeners();

        // Single-column spacing of 15 dp between items and at the list edges. It is added once
        // here rather than in showMoveDialog, so repeated dialogs don't stack decorations.
        GridSpacingDecoration dec = new GridSpacingDecoration(1, DimenUtils.dpToPx(15));
        dec.setEdgeSpacing(moveRecyclerView, DimenUtils.dpToPx(15));
        moveRecyclerView.addItemDecoration(dec);
    }

    /**
     * Call this before any folder navigation or transfer; it records which notes to act on and
     * whether to move or copy them, then lists the folders and note groups inside parentFolderId.
     */
    public void showMoveDialog(ArrayList<Integer> noteIds, boolean isMove) {
        this.noteIds = noteIds;
        this.isMove = isMove;

        List<FolderGroup> folderGroups = repository.listFoldersSorted(parentFolderId);
        List<NoteGroup> noteGroups = repository.listNoteGroupsSortedByName(parentFolderId);

        if (isMove) {
            // The label is the localized prefix followed by the count and a closing parenthesis,
            // so with 3 selected notes it ends in "3)".
            moveText.setText(activity.getString(R.string.move_) + noteIds.size() + ")");
            typeText.setText(activity.getString(R.string.move_to));
        } else {
            moveText.setText(activity.getString(R.string.copy_) + noteIds.size() + ")");
            typeText.setText(activity.getString(R.string.copy_to));
        }

        // With nothing to show, the list is hidden and the empty-folder message is shown instead.
        // The adapter is still built below from the empty lists.
        if (folderGroups.size() == 0 && noteGroups.size() == 0) {
            emptyMessageText.setVisibility(View.VISIBLE);
            moveRecyclerView.setVisibility(View.GONE);
        } else {
            emptyMessageText.setVisibility(View.GONE);
            moveRecyclerView.setVisibility(View.VISIBLE);
        }

        // The header is set to the home label regardless of parentFolderId.
        folderNameText.setText(activity.getString(R.string.home));

        ArrayList<SelectableNoteGroup> items = repository.buildItems(folderGroups, noteGroups);

        moveRecyclerView.setHasFixedSize(true);
        WrapContentLinearLayoutManager llm = new WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        moveRecyclerView.setLayoutManager(llm);

        // The click lambda captures the isMove argument of this call, so items built here keep
        // that mode even if the field changes later.
        moveAdapter = new GroupAdapter(activity, items, (folderId, folderName, isFolderLocked, noteGroupPos, noteGroupName, isNoteLocked, isFolder) -> onItemClick(isMove, folderId, folderName, isFolderLocked, noteGroupPos, noteGroupName, isNoteLocked, isFolder));
        moveRecyclerView.setAdapter(moveAdapter);
    }

    public final void bindClickListeners() {
        backLayout.setOnClickListener(v -> onBackClicked(v));
        createFolderLayout.setOnClickListener(v -> onCreateFolderClicked(v));
        cancelLayout.setOnClickListener(v -> onCancelClicked(v));
        // The move button creates a new note group in the current folder and sends the notes into
        // it.
        moveLayout.setOnClickListener(v -> showCreateNoteGroupDialog(v));
    }

    private void onBackClicked(View v) {
        callback.onBack();
    }

    private void onCreateFolderClicked(View v) {
        showCreateFolderDialog();
    }

    private void onCancelClicked(View v) {
        callback.onCancel();
    }

    // A folder item opens the folder; a note group item becomes the target of the copy or move.
    // Locked entries ask for the password first.
    private void onItemClick(boolean isMove, int folderId, String folderName, boolean isFolderLocked, int noteGroupPos, String noteGroupName, boolean isNoteLocked, boolean isFolder) {
        if (isFolder) {
            if (isFolderLocked) {
                DialogHelper.getInstance().showPasswordDialog(activity, () -> enterFolder(folderId, folderName));
            } else {
                enterFolder(folderId, folderName);
            }
        } else {
            // A locked group skips the yes/no confirmation; passing the password check starts the
            // transfer at once.
            if (isNoteLocked) {
                DialogHelper.getInstance().showPasswordDialog(activity, () -> transferNotes(isMove, noteGroupPos));
            } else {
                // The group name is appended directly to the localized question; the confirm
                // lambda dismisses the dialog before transferring.
                String msg = isMove ? activity.getString(R.string.are_you_sure_want_to_move_into) + noteGroupName : activity.getString(R.string.are_you_sure_want_to_copy_into) + noteGroupName;
                DialogHelper.getInstance().showMessageDialog(activity, null, msg, activity.getString(R.string.yes), activity.getString(R.string.no), (dialog, text) -> finishTransfer(isMove, noteGroupPos, dialog, text));
            }
        }
    }

    /**
     * Pushes the folder onto both stacks before loading it, so the top of the stacks always
     * matches parentFolderId after loadFolder.
     */
    private void enterFolder(int folderId, String folderName) {
        folderIdStack.add(folderId);
        folderNameStack.add(folderName);
        folderNameText.setText(folderName);
        loadFolder(folderId);
    }

    private void transferNotes(boolean isMove, int noteGroupPos) {
        if (isMove) {
            startMove(noteGroupPos);
        } else {
            startCopy(noteGroupPos);
        }
    }

    private void finishTransfer(boolean isMove, int noteGroupPos, LoadingDialog dialog, String text) {
        dialog.dismiss();
        if (isMove) {
            startMove(noteGroupPos);
        } else {
            startCopy(noteGroupPos);
        }
    }

    /**
     * Proposes a default name built from the localized new-folder text plus today's date, checked
     * against the folders in the current folder only.
     */
    public void showCreateFolderDialog() {
        String mDate = DateFormats.getCurrentDate();
        int mFolderCount = 0;

        AtomicBoolean isFolderNameIsAvailable = new AtomicBoolean(false);
        List<FolderGroup> folderGroupList = repository.listFoldersSorted(parentFolderId);
        for (int i = 0; i < folderGroupList.size(); i++) {
            // This uses a substring match, so the base name and any numbered variants all add to
            // the count. For example, if the base name and the base name followed by " (1)" both
            // exist, the count is 2 and the default becomes the base name followed by " (2)".
            if (folderGroupList.get(i).name.contains(activity.getString(R.string.new_folder) + mDate)) {
                mFolderCount++;
                isFolderNameIsAvailable.set(true);
            }
        }

        String defaultFolderName = activity.getString(R.string.new_folder) + mDate;
        if (isFolderNameIsAvailable.get()) {
            // The flag is cleared before it is handed to the dialog callback, so createFolder
            // starts its own duplicate check from false.
            isFolderNameIsAvailable.set(false);
            defaultFolderName = activity.getString(R.string.new_folder) + mDate + " (" + mFolderCount + ")";
        }

        DialogHelper.getInstance().showFileNameEditDialog(activity, activity.getString(R.string.create_new_folder), defaultFolderName, (dialog, name) -> createFolder(folderGroupList, isFolderNameIsAvailable, dialog, name));
    }

    /**
     * The dialog stays open when the name is a duplicate (compared ignoring case) or empty, so the
     * user can edit it. On success the folder is created under parentFolderId and the list is
     * reloaded in place.
     */
    private void createFolder(List<FolderGroup> folderGroupList, AtomicBoolean isFolderNameIsAvailable, LoadingDialog dialog, String newFolderName) {
        for (int i = 0; i < folderGroupList.size(); i++) {
            if (folderGroupList.get(i).name.equalsIgnoreCase(newFolderName)) {
                isFolderNameIsAvailable.set(true);
            }
        }
        if (isFolderNameIsAvailable.get()) {
            // Resetting the flag lets the user try a different name in the same dialog without the
            // previous match still counting.
            isFolderNameIsAvailable.set(false);
            Toast.makeText(activity, activity.getResources().getString(R.string.Duplicate_fldr_Msg2), Toast.LENGTH_SHORT).show();
            DialogHelper.hideSoftInput(activity);
            return;
        }
        if (TextUtils.isEmpty(newFolderName)) {
            Toast.makeText(activity, activity.getResources().getString(R.string.Empty_Dir_Msg), Toast.LENGTH_SHORT).show();
            DialogHelper.hideSoftInput(activity);
            return;
        }

        dialog.dismiss();
        repository.createFolder(newFolderName, parentFolderId);
        loadFolder(parentFolderId);
    }

    private void showCreateNoteGroupDialog(View v) {
        String mDate = DateFormats.getCurrentDate();
        int mFolderCount = 0;
        AtomicBoolean isNoteGroupNameIsAvailable = new AtomicBoolean(false);
        // Unlike folders, note group names are checked against every note group, not just those in
        // the current folder.
        List<NoteGroup> noteGroupList = repository.listAllNoteGroupsSorted();
        for (int i = 0; i < noteGroupList.size(); i++) {
            // Same numbering scheme as folder names: the default group name plus the date, with
            // the number of existing matches appended in parentheses when there are any.
            if (noteGroupList.get(i).name.contains(AppConstants.DEFAULT_GROUP_NAME + " " + mDate)) {
                mFolderCount++;
                isNoteGroupNameIsAvailable.set(true);
            }
        }

        String defaultNoteGroupName = AppConstants.DEFAULT_GROUP_NAME + " " + mDate;
        if (isNoteGroupNameIsAvailable.get()) {
            isNoteGroupNameIsAvailable.set(false);
            defaultNoteGroupName = AppConstants.DEFAULT_GROUP_NAME + " " + mDate + " (" + mFolderCount + ")";
        }

        DialogHelper.getInstance().showFileNameEditDialog(activity, activity.getString(R.string.notegroup_name), defaultNoteGroupName, (dialog, name) -> createNoteGroup(noteGroupList, isNoteGroupNameIsAvailable, mDate, dialog, name));
    }

    /**
     * Unlike createFolder, a duplicate or empty name dismisses the dialog. On success the new
     * group is created in parentFolderId, and its id is passed as the transfer target.
     */
    private void createNoteGroup(List<NoteGroup> noteGroupList, AtomicBoolean isNoteGroupNameIsAvailable, String mDate, LoadingDialog dialog, String noteGroupName) {
        for (int i = 0; i < noteGroupList.size(); i++) {
            NoteGroup noteGroup = noteGroupList.get(i);
            Log.i("noteGroupName : ", " : " + noteGroup.name);
            if (noteGroup.name.equalsIgnoreCase(noteGroupName)) {
                isNoteGroupNameIsAvailable.set(true);
            }
        }
        if (isNoteGroupNameIsAvailable.get()) {
            isNoteGroupNameIsAvailable.set(false);
            Toast.makeText(activity, activity.getResources().getString(R.string.Duplicate_Dir_Msg2), Toast.LENGTH_SHORT).show();
            DialogHelper.hideSoftInput(activity);
            dialog.dismiss();
            return;
        }
        if (TextUtils.isEmpty(noteGroupName)) {
            Toast.makeText(activity, activity.getResources().getString(R.string.Empty_Dir_Msg), Toast.LENGTH_SHORT).show();
            DialogHelper.hideSoftInput(activity);
            dialog.dismiss();
            return;
        }

        // The same date string used for the default name is stored with the group.
        NoteGroup noteGroup = repository.createNoteGroup(noteGroupName, mDate, parentFolderId);
        DialogHelper.hideSoftInput(activity);
        dialog.dismiss();
        if (isMove) {
            startMove(noteGroup.id);
        } else {
            startCopy(noteGroup.id);
        }
    }

    /**
     * Updates only the header text; parentFolderId and the stacks are left unchanged.
     */
    public void setFolderName(String name) {
        folderNameText.setText(name);
    }

    /**
     * Switches to folderId, records it in preferences under "last_parent_folder_id" and refreshes
     * the list.
     */
    public void loadFolder(int folderId) {
        parentFolderId = folderId;
        prefs.setInt("last_parent_folder_id", parentFolderId);

        List<FolderGroup> folderGroups = repository.listFoldersSorted(parentFolderId);
        List<NoteGroup> noteGroups = repository.listNoteGroupsSortedByName(parentFolderId);
        // When the folder is empty, the adapter keeps its previous items but the list is hidden,
        // so they are not shown.
        if (folderGroups.size() == 0 && noteGroups.size() == 0) {
            emptyMessageText.setVisibility(View.VISIBLE);
            moveRecyclerView.setVisibility(View.GONE);
        } else {
            ArrayList<SelectableNoteGroup> items = repository.buildItems(folderGroups, noteGroups);
            moveAdapter.setGroups(items);
            moveRecyclerView.setVisibility(View.VISIBLE);
            emptyMessageText.setVisibility(View.GONE);
        }
    }

    /**
     * noteGroupPos is passed to repository.getNoteGroup. Callers pass either the value from the
     * clicked item or a newly created group's id. The dialog's maximum is the number of notes, and
     * it is shown before the worker thread starts so progress updates have a target.
     */
    public final void startCopy(final int noteGroupPos) {
        progressDialog = DialogHelper.getInstance().createProgressDialog(
                activity,
                noteIds.size(),
                null,
                activity.getString(R.string.processing),
                false,
                true
        );
        progressDialog.show();

        // Runs on a plain thread so file copying doesn't block the UI. Results come back only
        // through runOnUiThread.
        new Thread(() -> copyNotesInBackground(noteGroupPos)).start();
    }

    /**
     * Same dialog setup as startCopy; the only difference is the work done on the worker thread.
     */
    public final void startMove(final int noteGroupPos) {
        progressDialog = DialogHelper.getInstance().createProgressDialog(
                activity,
                noteIds.size(),
                null,
                activity.getString(R.string.processing),
                false,
                true
        );
        progressDialog.show();

        new Thread(() -> moveNotesInBackground(noteGroupPos)).start();
    }

    // Copies the image files of every selected note under new names and adds the copies to the target group.
    private void copyNotesInBackground(int noteGroupPos) {
        // Loaded once and then replaced after each added note by the result of addNoteAndReload,
        // so each addition sees the group as updated by the previous one.
        NoteGroup noteGroup = repository.getNoteGroup(noteGroupPos);

        for (int i = 0; i < noteIds.size(); i++) {
            Note source = repository.getNote(noteIds.get(i));
            final int progress = i;
            // The loop index is copied into a final local so the posted lambda shows this note's
            // step; setProgress adds 1, so the first note shows 1 of the total.
            activity.runOnUiThread(() -> updateCopyProgress(progress));

            // New file names combine the loop index with one timestamp per note, so copies in one
            // run get different names even if the timestamp repeats.
            String random_file_name = DateFormats.getFileTimestamp();
            String name = source.name;

            File originalFile = Note.getOriginalFilePath(name);
            File thumbFile = Note.getThumbPath(name);
            File mainFile = Note.getFilePath(name);
            File signFile = Note.getSignFilePath(name);

            // Nothing is copied for a note whose original file is null. The thumbnail and
            // signature copies are optional, but the main file copy always runs once the original
            // exists.
            if (originalFile != null) {
                FileUtil.copyFileAndGetName(originalFile, FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getPhotoDir(), AppConstants.ORIGINAL_PREFIX + AppConstants.FILE_SEPARATOR + i + random_file_name + ".jpg"));
                if (thumbFile != null) {
                    FileUtil.copyFileAndGetName(thumbFile, FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getThumbDir(), AppConstants.FILE_SEPARATOR + i + random_file_name + "_thumb.jpg"));
                }
                String newName = FileUtil.copyFileAndGetName(mainFile, FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getPhotoDir(), AppConstants.FILE_SEPARATOR + i + random_file_name + ".jpg"));
                if (signFile != null) {
                    FileUtil.copyFileAndGetName(signFile, FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getPhotoDir(), AppConstants.SIGN_PREFIX + AppConstants.FILE_SEPARATOR + i + random_file_name + ".jpg"));
                }

                // The note is recorded only if there is free space and the main image copy
                // returned a name; otherwise the copied files are written but no note is added.
                if (StorageChecker.hasFreeSpace() && newName != null) {
                    String input_type = source.input_type;
                    String point_list = source.originalCropPoint;
                    String user_edit_list = source.userCropPoint;

                    noteGroup = repository.addNoteAndReload(noteGroup, newName, input_type, point_list, user_edit_list, source.rotation, source.filterName);
                }
            }
        }

        // Posted after the loop so the callback and the dialog dismissal happen on the UI thread
        // once every note has been handled.
        activity.runOnUiThread(this::onCopyFinished);
    }

    /**
     * Notifies the host before dismissing and clearing the dialog; the dialog must not be used
     * after this runs.
     */
    private void onCopyFinished() {
        callback.onMoveDone(isMove);
        progressDialog.dismiss();
        progressDialog = null;
    }

    private void updateCopyProgress(int index) {
        progressDialog.setProgress(index + 1);
    }

    /**
     * For each selected note, calls repository.setNoteLocked with that note's id and the target
     * value, posting a progress step before each call.
     */
    private void moveNotesInBackground(int noteGroupPos) {
        for (int i = 0; i < noteIds.size(); i++) {
            final int progress = i;
            activity.runOnUiThread(() -> updateMoveProgress(progress));
            repository.setNoteLocked(noteIds.get(i), noteGroupPos);
        }

        activity.runOnUiThread(this::onMoveFinished);
    }

    /**
     * Mirrors onCopyFinished: the host is told first, then the dialog is dismissed and released.
     */
    private void onMoveFinished() {
        callback.onMoveDone(isMove);
        progressDialog.dismiss();
        progressDialog = null;
    }

    private void updateMoveProgress(int index) {
        progressDialog.setProgress(index + 1);
    }
}
