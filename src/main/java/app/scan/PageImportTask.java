/*
 * Turns a list of edited page images into notes of one note group, on a background thread. The
 * filter preset is applied once, and then each path is handled in order. The image is copied into
 * the pages directory, its source file is deleted, and a note is added through the repository.
 * With no starting group, the first page creates a default document, and the group each call
 * returns is used for the next page. Progress moves one step per page, and onPostExecute dismisses
 * the dialog and hands the final group to the callback.
 */
package app.scan;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.AsyncTask;

import app.config.AppConstants;

import app.notes2.NoteRepository;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.db.models.NoteGroup;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.filter.ImageFilter;
import app.callback.ExportCallback2;

/**
 * Async task that stores edited pages as note entries, copying each image into the pages directory and showing progress.
 */
public class PageImportTask extends AsyncTask<Void, String, Void> {
    public final NoteRepository repository;
    public final Activity activity;
    /**
     * Read at the same index as imagePaths, so it must hold at least as many entries or get(i)
     * throws.
     */
    public final ArrayList<Point[]> edgePoints;
    /**
     * Parallel to imagePaths in the same way as edgePoints.
     */
    public final ArrayList<Point[]> cropPoints;
    public final ArrayList<String> imagePaths;
    public final String filterName;
    public final String pdfName;

    /**
     * Replaced by each repository call, so it always refers to the group as it stands after the
     * latest page.
     */
    public NoteGroup noteGroup;
    public final ImageFilter dbHelper;
    public ProgressDialog progressDialog;
    public final ExportCallback2 callback;

    public PageImportTask(Activity activity, NoteRepository dataSource, NoteGroup noteGroup, ArrayList<String> imagePaths, ArrayList<Point[]> cropPoints, ArrayList<Point[]> edgePoints, String pdfName, String filter, ExportCallback2 callback) {
        this.activity = activity;
        this.repository = dataSource;
        this.noteGroup = noteGroup;
        this.imagePaths = imagePaths;
        this.cropPoints = cropPoints;
        this.edgePoints = edgePoints;
        this.pdfName = pdfName;
        // A null filter is stored as "Original", and that name goes both to the preset and to
        // every note.
        this.filterName = (filter == null) ? "Original" : filter;
        this.callback = callback;
        this.dbHelper = new ImageFilter(activity);
    }

    public static Bitmap decodeBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    @Override
    public Void doInBackground(Void... params) {
        try {
            // Applied once before the loop, not per page.
            FilterPresets.applyFilterPreset(dbHelper,filterName);

            for (int i = 0; i < imagePaths.size(); i++) {
                // A page whose copy fails is left out, and the pages after it are still imported.
                try {
                    // Publishes the index before the page is handled, so the first page shows 0
                    // and the last shows size - 1.
                    publishProgress(i + "");
                    String timestamp = DateFormats.getFileTimestamp();
                    // Both names share FILE_PREFIX + index + timestamp, and the thumbnail adds
                    // THUMB_PREFIX in front; page 2 becomes FILE_PREFIX + "2" + timestamp +
                    // ".jpg".
                    File fullFile = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getPagesDir(), AppConstants.FILE_PREFIX + i + timestamp + ".jpg");
                    File thumbFile = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getPagesDir(), AppConstants.THUMB_PREFIX + AppConstants.FILE_PREFIX + i + timestamp + ".jpg");
                    // The source image is copied into the thumbnail file, while only the full
                    // file's name is stored in the note.
                    FileUtil.copyFile(new File(imagePaths.get(i)), thumbFile);
                    // The source is deleted only after the copy returns, because a throwing copy
                    // skips this step.
                    if (new File(imagePaths.get(i)).exists()) {
                        new File(imagePaths.get(i)).delete();
                    }
                    if (noteGroup != null) {

                        // Point arrays are stored as the bracketed, comma-separated text that
                        // Arrays.toString produces.
                        noteGroup = repository.addNoteAndReload(noteGroup, fullFile.getName(), pdfName, Arrays.toString(edgePoints.get(i)), Arrays.toString(cropPoints.get(i)), 0, filterName
                        );

                    } else {

                        // Runs only while no group exists, so at most the first page creates the
                        // document and later pages append to it.
                        noteGroup = repository.createDefaultDocument(
                                fullFile.getName(), pdfName, Arrays.toString(edgePoints.get(i)), Arrays.toString(cropPoints.get(i)), 0, filterName
                        );

                    }


                } catch (FileNotFoundException e) {
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void onPostExecute(Void r) {
        super.onPostExecute(r);
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (this.callback != null) {
            this.callback.onFileReady("path", null);
            this.callback.onComplete(noteGroup);
        }
    }

    @Override
    public void onProgressUpdate(String... strArr) {
        this.progressDialog.setIndeterminate(false);
        // Turns the published index string back into the dialog's progress value.
        this.progressDialog.setProgress(Integer.parseInt(strArr[0]));
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // The maximum is the page count, matching the per-page indexes published from
        // doInBackground.
        this.progressDialog = DialogHelper.getInstance().createProgressDialog(this.activity, this.imagePaths.size(), null, activity.getString(R.string.processing), false, true);
        this.progressDialog.show();
    }
}
