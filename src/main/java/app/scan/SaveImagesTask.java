/*
 * Imports a list of images as pages of a document on a background thread, with a progress dialog.
 * Pages go into an existing document, or into a new one created by the first page that is
 * recorded. For each path the task measures a scaled size, may compute default corners, copies the
 * image into the work directory under a timestamped name, and records the page in the repository.
 * A failing page is skipped. Running out of space stops the loop with "freeSpace", and
 * onPostExecute then deletes the pages or the document added so far, depending on the calling
 * activity. On success the reloaded document goes to the callback.
 */
package app.scan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import app.config.AppConstants;
import app.config.AppConstants.StorageDirs;

import app.display.StorageChecker;
import app.filter.ImageFilter;
import app.notes.NoteItem;
import app.notes2.NoteRepository;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.note.NoteActivity;
import com.myapp.pdfscanner.activity.notegroup.HomeActivity;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.NoteGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SaveImagesTask extends AsyncTask<Void, String, String> {

    public final Activity activity;
    public ProgressDialog progressDialog;
    public final NoteRepository dbHelper;
    /**
     * The folder's filter preset is applied to it before any page is processed.
     */
    public final ImageFilter storageHelper;
    /**
     * Null means there is no document yet; the first recorded page creates one, and later pages
     * are added to it.
     */
    public NoteGroup noteGroup;
    public final boolean skipDetection;
    /**
     * Filled only when the caller is a NoteActivity; otherwise the callback receives null.
     */
    public ArrayList<NoteItem> results;
    public final String source, folder;
    public final ArrayList<String> imagePaths;
    /**
     * Ids of the pages added from a NoteActivity, kept so they can be deleted if space runs out.
     */
    public final ArrayList<Integer> noteIds = new ArrayList<>();
    public final SaveCallback callback;

    public interface SaveCallback {
        void onSaved(NoteGroup noteGroup, ArrayList<NoteItem> results);
    }

    public SaveImagesTask(Activity activity, NoteRepository dbHelper,
                          NoteGroup noteGroup, ArrayList<String> imagePaths,
                          String source, String folder,
                          boolean skipDetection,
                          SaveCallback callback) {
        this.activity = activity;
        this.dbHelper = dbHelper;
        this.noteGroup = noteGroup;
        this.source = source;
        this.folder = folder;
        this.skipDetection = skipDetection;
        this.imagePaths = imagePaths;
        this.callback = callback;
        this.storageHelper = new ImageFilter(activity);
    }

    @Override
    public String doInBackground(Void... params) {

        if (!StorageChecker.hasFreeSpace()) {
            return "freeSpace";
        }

        String imagePath;
        File outputFile;

        // apply the folder's filter preset
        FilterPresets.applyFilterPreset(storageHelper, folder);

        for (int i = 0; i < imagePaths.size(); i++) {
            // Progress shows the zero-based index of the page being processed.
            publishProgress("" + i);
            try {
                if (!StorageChecker.hasFreeSpace()) {
                    return "freeSpace";
                }

                Point imageUri;
                // On Android 10 and later, a gallery entry that is not an existing file is treated
                // as a content Uri; the same test chooses how the image is copied below.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q &&
                        source.equals("gallery") &&
                        !new File(imagePaths.get(i)).exists()) {
                    imageUri = BitmapUtils.getScaledUriSize(Uri.parse(imagePaths.get(i)), activity);
                } else {
                    imageUri = BitmapUtils.getScaledImageSize(imagePaths.get(i), activity);
                }

                // With skipDetection the corners stay null, and Arrays.toString stores them as the
                // string "null".
                Point[] location = null;
                if (! skipDetection)
                    location = ScanGeometry.rectCorners(imageUri.x, imageUri.y);

                String dateStamp = DateFormats.getFileTimestamp();

                // The copy is written as OUTPUT_PREFIX, PAGE_PREFIX, the index, the timestamp and
                // .jpg; index 2, for example, puts "2" before the timestamp.
                outputFile = FileUtil.getOrCreatePublicFile(StorageDirs.getWorkDir(),
                        AppConstants.OUTPUT_PREFIX + AppConstants.PAGE_PREFIX + i + dateStamp + ".jpg");

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q &&
                        source.equals("gallery") &&
                        !new File(imagePaths.get(i)).exists()) {
                    FileUtil.copyUriToFileQuietly(Uri.parse(imagePaths.get(i)), outputFile, activity);
                } else {
                    FileUtil.copyFile(new File(imagePaths.get(i)), outputFile);
                }

                // The name recorded for the page drops OUTPUT_PREFIX; the same index and timestamp
                // link it to the copy just written.
                imagePath = AppConstants.PAGE_PREFIX + i + dateStamp + ".jpg";

                outputFile = FileUtil.getOrCreatePublicFile(StorageDirs.getWorkDir(), imagePath);

                Log.i("outputFilevvv"," : outputFile : "+outputFile.getName());
                if (noteGroup != null) {
                    // Both corner columns receive the same corner string.
                    dbHelper.addNote(noteGroup, outputFile.getName(), source, Arrays.toString(location), Arrays.toString(location), 0, folder);
                } else {
                    noteGroup = dbHelper.createDefaultDocument(outputFile.getName(), source, Arrays.toString(location), Arrays.toString(location), 0, folder);
                }

                // The new note's id is looked up by its file name and kept in case the import must
                // be undone.
                if (activity instanceof NoteActivity) {
                    noteIds.add(dbHelper.getNoteIdByName(outputFile.getName()));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // No page was recorded, so there is no document to reload.
        if (noteGroup == null) {
            return "success";
        }

        // Reloads the document so its notes include every page just added.
        noteGroup = dbHelper.getNoteGroupWithNotes(noteGroup.id);

        if (activity instanceof NoteActivity)
            results = toItems(noteGroup.notes);

        return "success";
    }


    /**
     * Wraps each note in a NoteItem, keeping the order.
     */
    public final ArrayList<NoteItem> toItems(List<Note> noteList) {
        ArrayList<NoteItem> noteItems = new ArrayList<>();
        for (int i = 0; i < noteList.size(); i++) {
            NoteItem noteItem = new NoteItem();
            noteItem.setNote(noteList.get(i));
            noteItems.add(noteItem);
        }
        return noteItems;
    }

    @Override
    public void onPostExecute(String s) {
        super.onPostExecute(s);

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // What is undone depends on the caller: from NoteActivity only the pages added here are
        // deleted, and from HomeActivity the whole document is deleted.
        if (s.equals("freeSpace")) {
            if (activity instanceof NoteActivity) {
                for (int i = 0; i < noteIds.size(); i++) {
                    dbHelper.deleteNote(noteIds.get(i));
                }
            }
            if (activity instanceof HomeActivity) {
                // delete created document if process interrupted
                if (noteGroup != null) {
                    dbHelper.deleteNoteGroup(noteGroup.id);
                }
            }
            DialogHelper.getInstance().showInsufficientStorageDialog(activity, (dialog1, which) -> dialog1.dismiss());
            return;
        }

        // With no document, no page was recorded, and the callback is not called.
        if (noteGroup == null) {
            return;
        }
        callback.onSaved(noteGroup, results);
    }

    @Override
    public void onProgressUpdate(String... values) {
        // values[0] is the zero-based index of the current page.
        progressDialog.setIndeterminate(false);
        progressDialog.setProgress(Integer.parseInt(values[0]));
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        // The dialog's maximum is the number of image paths.
        if (StorageChecker.hasFreeSpace()) {
            progressDialog = DialogHelper.getInstance().createProgressDialog(activity, imagePaths.size(), null, activity.getString(R.string.processing), false, true);
            progressDialog.show();
        }
    }

}
