/*
 * Copies every note of the selected note groups into a target group on a background thread, with a
 * progress dialog counted in notes. For each note it copies the original, preview, main and
 * signature images to new public files named by group index, note index and a timestamp, then adds
 * the copied main image to the target group through the repository. doInBackground reports
 * "freeSpace", "error" or "success", and onPostExecute acts on that. On failure it deletes the
 * target group; on success it deletes the source groups if asked and passes the filled group to
 * the callback.
 */
package app.scan;

import app.config.AppConstants;
import common.NoteGroupItem;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.NoteGroup;

import app.display.StorageChecker;

import app.dialog.LoadingDialog;

import app.notes2.NoteRepository;

import callback.SaveCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NoteGroupSaveTask extends AsyncTask<String, String, String> {
    public final Context context;
    public final NoteRepository repository;
    public final SaveCallback callback;
    public final boolean deleteOriginals;
    /**
     * Source groups: only their ids are used to reload notes, and their image counts form
     * totalCount.
     */
    public final ArrayList<NoteGroupItem> selectedGroups;
    /**
     * Counts notes reached, including ones skipped for lacking an original file, and is published
     * as progress.
     */
    public int savedCount = 0;
    public int totalCount = 0;
    public ProgressDialog progressDialog;

    /**
     * The target group, replaced after each addition by the repository's reloaded copy, so
     * onPostExecute sees every note added.
     */
    public NoteGroup noteGroup;

    public NoteGroupSaveTask(Context context, NoteRepository repository, NoteGroup noteGroup, ArrayList<NoteGroupItem> selectedGroups, boolean deleteOriginals, SaveCallback callback) {
        this.context = context;
        this.repository = repository;
        this.noteGroup = noteGroup;
        this.selectedGroups = selectedGroups;
        this.deleteOriginals = deleteOriginals;
        this.callback = callback;

        // totalCount becomes the progress maximum, e.g. groups with 3 and 5 images give 8; it is
        // summed once here, before the task runs.
        for (int i = 0; i < selectedGroups.size(); i++) {
            NoteGroupItem item = selectedGroups.get(i);
            totalCount += item.getImageCount();
        }
    }

    @Override
    public String doInBackground(String... params) {

        // A full disk is reported before anything is copied.
        if (!StorageChecker.hasFreeSpace()) {
            return "freeSpace";
        }

        for (int i = 0; i < selectedGroups.size(); i++) {
            NoteGroup currentNoteGroup = repository.getNoteGroupWithNotes(selectedGroups.get(i).getId());

            List<Note> notes = currentNoteGroup.getNotes();
            for (int j = 0; j < notes.size(); j++) {
                savedCount++;
                publishProgress(String.valueOf(savedCount));

                // A timestamp plus group index i and note index j keeps copies from different
                // groups apart, e.g. group 1, note 2 gives the group prefix, then 1_2, then the
                // time.
                String time = DateFormats.getFileTimestamp();
                String uid = notes.get(j).name;

                File originalFile = Note.getOriginalFilePath(uid);
                File previewFile = Note.getThumbPath(uid);
                File pdfFile = Note.getFilePath(uid);
                File signFile = Note.getSignFilePath(uid);

                // Notes without an original file are skipped entirely, though they already
                // advanced the progress counter.
                if (originalFile != null) {
                    FileUtil.copyFileAndGetName(originalFile, FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getImageDir(), AppConstants.originalPrefix + AppConstants.groupPrefix + i + "_" + j + time + ".jpg"));
                    if (previewFile != null) {
                        FileUtil.copyFileAndGetName(previewFile, FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getWorkDir(), AppConstants.groupPrefix + i + "_" + j + time + "_thumb.jpg"));
                    }
                    // Only this copy's returned path is checked and stored in the target group.
                    String savedPdfPath = FileUtil.copyFileAndGetName(pdfFile, FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getImageDir(), AppConstants.groupPrefix + i + "_" + j + time + ".jpg"));
                    if (signFile != null) {
                        FileUtil.copyFileAndGetName(signFile, FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getImageDir(), AppConstants.signPrefix + AppConstants.groupPrefix + i + "_" + j + time + ".jpg"));
                    }

                    /////// CHECK SPACE
                    if (!StorageChecker.hasFreeSpace()) {
                        return "freeSpace";
                    }
                    if (savedPdfPath == null) {
                        return "error";
                    }

                    String inputType = notes.get(j).input_type;
                    String originalCropPoint = notes.get(j).originalCropPoint;
                    String userCropPoint = notes.get(j).userCropPoint;

                    noteGroup = repository.addNoteAndReload(noteGroup, savedPdfPath, inputType, originalCropPoint, userCropPoint, notes.get(j).rotation, notes.get(j).filterName);
                }
            }
        }
        return "success";
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);

        if (result.equals("freeSpace")) {
            if (progressDialog != null)
                progressDialog.dismiss();

            // The target group is deleted together with any notes already added, so a save cut
            // short leaves no half-filled group.
            repository.deleteNoteGroup(noteGroup.id);

            DialogHelper.getInstance().showInsufficientStorageDialog((Activity) context, (dialog, which) -> dismissDialog(dialog, which));
            return;
        }

        // A run that added no notes, e.g. because every note lacked an original file, also counts
        // as a failure.
        if (result.equals("error") || noteGroup.getNotes().size() == 0) {
            if (progressDialog != null)
                progressDialog.dismiss();

            repository.deleteNoteGroup(noteGroup.id);

            callback.onFailure();
            return;
        }

        // Sources are deleted only on this success path, after every check has passed, so a failed
        // save does not remove them.
        if (deleteOriginals) {
            for (int i = 0; i < selectedGroups.size(); i++) {
                repository.deleteNoteGroup(selectedGroups.get(i).getId());
            }
        }

        callback.onSuccess(noteGroup);

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onProgressUpdate(String... values) {
        progressDialog.setIndeterminate(false);
        // values[0] is savedCount as text, measured against totalCount.
        progressDialog.setProgress(Integer.parseInt(values[0]));
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        // With no free space no dialog is created; doInBackground then returns "freeSpace" at its
        // first check if space is still short, and onPostExecute checks the dialog for null.
        if (!StorageChecker.hasFreeSpace()) {
            return;
        }

        progressDialog = DialogHelper.getInstance().createProgressDialog((Activity) context, totalCount, null, context.getString(R.string.processing), false, true);
        progressDialog.show();
    }

    /**
     * Listener for the insufficient-storage dialog; it only closes the dialog and ignores its
     * second argument.
     */
    public static void dismissDialog(LoadingDialog dialog, String s) {
        dialog.dismiss();
    }
}
