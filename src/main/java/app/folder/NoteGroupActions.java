/*
 * Runs the folder actions offered from the list: delete, rename and lock toggling, each started
 * from a dialog shown through DialogHelper. Delete and rename read the repository on a background
 * thread and hop back with runOnUiThread before touching dialogs, the listener or Toasts. Delete
 * first walks the folder tree with collectGroupItems, which fills a flat list of SelectionState
 * entries and grows progressCount, so the horizontal progress dialog gets its maximum before the
 * loop deletes each entry. The instance fields progressCount and duplicateFolderFound carry state
 * from the background step to the UI step, and each is set back after that UI step uses it.
 */
package app.folder;

import ag.FolderItem;
import common.NoteGroupItem;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.notes2.NoteRepository;
import app.scan.DialogHelper;
import app.scan.NoteFileCleaner;
import app.scan.PrefsStore;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.db.models.FolderGroup;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.NoteGroup;

import app.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class NoteGroupActions {
    /**
     * Set on the rename worker thread when any folder under the parent matches the new name
     * ignoring case; applyRename reads it on the UI thread and clears it.
     */
    public Boolean duplicateFolderFound = false;
    public final Activity activity;
    /**
     * Running total used as the delete progress maximum. It starts at 1 for the root folder,
     * collectGroupItems adds 1 per subfolder plus each note group's image count, and
     * notifyTaskCompletion puts it back to 1 so the next delete starts fresh.
     */
    public int progressCount = 1;
    public final PrefsStore prefs;
    public final NoteRepository database;

    public NoteGroupActions(Activity activity, PrefsStore prefs, NoteRepository database) {
        this.activity = activity;
        this.prefs = prefs;
        this.database = database;
    }

    /**
     * The dialog callback hands its dialog to startDeleteTask, which dismisses it before showing
     * the progress bar.
     */
    public void confirmDelete(FolderItem folder, NoteItemListener groupListener) {
        DialogHelper.getInstance().showMessageDialog(activity,
                activity.getString(R.string.Delete),
                activity.getString(R.string.delete_message),
                activity.getString(R.string.Delete),
                activity.getString(R.string.cancel),
                (dlg, str) -> startDeleteTask(folder, groupListener, dlg, str));
    }

    /**
     * Prefills the edit dialog with the name currently shown in folderName; the entered text goes
     * to startRenameTask with parentId, which scopes the duplicate check to that folder's
     * siblings.
     */
    public void showRenameDialog(int folderId, int parentId, TextView folderName, NoteItemListener groupListener) {
        DialogHelper.getInstance().showFileNameEditDialog(activity,
                activity.getString(R.string.rename),
                folderName.getText().toString(),
                (d, txt) -> startRenameTask(parentId, folderId, groupListener, d, txt));
    }

    /**
     * UI-thread tail of a delete: resets the progress total, tells the listener to refresh, and
     * touches the folder id stored under last_parent_folder_id, then closes the dialog if it is
     * still up.
     */
    private void notifyTaskCompletion(NoteItemListener groupListener, ProgressDialog progressDialog) {

        progressCount = 1;
        groupListener.onSelectionChanged();
        database.touchFolder(prefs.getInt("last_parent_folder_id"));
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Background body of a delete. The list arrives holding only the root folder flagged true;
     * collectGroupItems appends every descendant, so entries flagged true are deleted as folders
     * by id, and entries flagged false are loaded with their notes, deleted, and then have each
     * note's files removed. Example: a root holding one subfolder and one group of 3 images gives
     * progressCount 1+1+3 = 5 and three entries.
     */
    private void runDeleteWorker(FolderItem folder, ArrayList<SelectionState> groupItemsUIDList, ProgressDialog progressDialog, AtomicInteger atomicInteger, NoteItemListener groupListener) {
        collectGroupItems(folder.getId(), groupItemsUIDList);
        // The maximum is posted only after the tree walk, because progressCount is complete only
        // then.
        activity.runOnUiThread(() -> updateProgressMax(progressDialog));
        for (int i = 0; i < groupItemsUIDList.size(); i++) {
            atomicInteger.getAndIncrement();
            if (groupItemsUIDList.get(i).getSelected()) {
                database.deleteFolder(groupItemsUIDList.get(i).getIndex());
            } else {
                // An entry flagged false holds a note group id; the group row is deleted first,
                // and the notes list already loaded is then used to remove their files.
                NoteGroup groupWithNotes = database.getNoteGroupWithNotes(groupItemsUIDList.get(i).getIndex());
                database.deleteNoteGroup(groupWithNotes.id);
                List<Note> notesItems = groupWithNotes.notes;
                for (int j = 0; j < notesItems.size(); j++) {
                    activity.runOnUiThread(() -> incrementProgress(progressDialog, atomicInteger));
                    NoteFileCleaner.deleteNoteFiles(notesItems.get(j));
                }
            }
        }
        activity.runOnUiThread(() -> notifyTaskCompletion(groupListener, progressDialog));
    }

    /**
     * Shows the counter's current value and then increments it, so these UI-thread updates and the
     * worker loop advance the same counter.
     */
    public static void incrementProgress(ProgressDialog progressDialog, AtomicInteger atomicInteger) {
        progressDialog.setProgress(atomicInteger.getAndIncrement());
    }

    private void updateProgressMax(ProgressDialog progressDialog) {
        progressDialog.setMax(progressCount);
    }

    /**
     * Moves the sibling lookup off the UI thread; the result comes back through
     * checkDuplicateName's runOnUiThread call.
     */
    private void startRenameTask(int parentId, int folderId, NoteItemListener groupListener, LoadingDialog d, String txt) {
        new Thread(() -> checkDuplicateName(parentId, txt, d, folderId, groupListener)).start();
    }

    private void checkDuplicateName(int parentId, String txt, LoadingDialog d, int folderId, NoteItemListener groupListener) {
        // No entry is excluded by id, so any folder in this list whose name equals txt ignoring
        // case flags a duplicate, whichever folder it is.
        List<FolderGroup> dirs = database.listFoldersSorted(parentId);
        for (int i = 0; i < dirs.size(); i++) {
            if (dirs.get(i).name.equalsIgnoreCase(txt)) {
                duplicateFolderFound = true;
            }
        }
        activity.runOnUiThread(() -> applyRename(d, txt, folderId, groupListener));
    }

    /**
     * Checks run in order: a duplicate wins over an empty name, and only a non-empty, unique name
     * reaches renameFolder. Every path hides the keyboard and dismisses the dialog.
     */
    private void applyRename(LoadingDialog d, String txt, int folderId, NoteItemListener groupListener) {
        if (duplicateFolderFound) {
            duplicateFolderFound = false;
            Toast.makeText(activity, activity.getResources().getString(R.string.Duplicate_fldr_Msg), Toast.LENGTH_SHORT).show();
            DialogHelper.hideSoftInput(activity);
            d.dismiss();
            return;
        }
        // TextUtils.isEmpty is true for null and for a zero-length string; a name made only of
        // spaces passes this check.
        if (TextUtils.isEmpty(txt)) {
            DialogHelper.hideSoftInput(activity);
            Toast.makeText(activity, activity.getString(R.string.Empty_Dir_Msg), Toast.LENGTH_SHORT).show();
            d.dismiss();
            return;
        }
        database.renameFolder(folderId, txt);
        groupListener.onSelectionChanged();
        DialogHelper.hideSoftInput(activity);
        d.dismiss();

    }

    /**
     * Closes the confirm dialog, shows a non-cancelable horizontal bar, and seeds the work list
     * with the folder itself flagged true, so the worker deletes it along with its contents.
     */
    private void startDeleteTask(FolderItem folder, NoteItemListener groupListener, LoadingDialog dlg, String name) {
        dlg.dismiss();
        ProgressDialog progressDialog = DialogHelper.getInstance().createProgressDialog(activity,
                0,
                null,
                activity.getString(R.string.processing),
                false,
                false);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.show();
        ArrayList<SelectionState> groupItemsUIDList = new ArrayList<>();
        groupItemsUIDList.add(new SelectionState(folder.getId(), true));
        AtomicInteger atomicInteger = new AtomicInteger();
        new Thread(() -> runDeleteWorker(folder, groupItemsUIDList, progressDialog, atomicInteger, groupListener)).start();
    }

    /**
     * Depth-first walk: each subfolder is added and then recursed into before its next sibling, so
     * a folder always precedes its descendants in folderList. Folders add 1 to progressCount and
     * note groups add their image count; the children are listed by the id of the folder read from
     * getFolder.
     */
    public void collectGroupItems(int parentId, ArrayList<SelectionState> folderList) {
        FolderGroup folderGroup = database.getFolder(parentId);
        int currentFolderId = folderGroup.id;
        List<SelectableNoteGroup> groups = database.buildListItems(currentFolderId);
        for (int i = 0; i < groups.size(); i++) {
            FolderItem groupItem = groups.get(i).getFolderGroup();
            NoteGroupItem noteItem = groups.get(i).getNoteGroup();
            if (groups.get(i).isFolderGroup()) {
                folderList.add(new SelectionState(groupItem.getId(), true));
                progressCount++;
                collectGroupItems(groupItem.getId(), folderList);
            } else {
                progressCount += noteItem.getImageCount();
                folderList.add(new SelectionState(noteItem.getId(), false));
            }
        }
    }

    /**
     * Nothing changes when prefs.isFolderLock() is false; otherwise the lock flips from the
     * password dialog's callback.
     */
    public void requestUnlock(Activity activity, FolderItem folder, View.OnClickListener v) {
        if (!prefs.isFolderLock()) {//set password to allow locking
            DialogHelper.getInstance().showPasswordNotice(activity);
        } else {
            DialogHelper.getInstance().showPasswordDialog(activity, () -> toggleLock(folder, v));
        }
    }

    /**
     * Flips 0 to 1 and any other value to 0, stores it via moveFolderToParent, mirrors it on the
     * item, and calls the listener with a null view so the caller can refresh the row.
     */
    private void toggleLock(FolderItem folder, View.OnClickListener v) {
        int flag;
        if (folder.getLocked() == 0) {
            flag = 1;
        } else {
            flag = 0;
        }
        database.moveFolderToParent(folder.getId(), flag);
        folder.setLocked(flag);
        v.onClick(null);
    }
}
