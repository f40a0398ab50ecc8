/*
 * Copies each page image of the given documents into the public Pictures directory on a background
 * thread, with a progress dialog counted in pages. Free space is checked before starting and
 * before each document. If space runs out the task returns "freeSpace", which shows a storage
 * dialog; any exception returns "error" and only closes the progress dialog. Each copy is named
 * from EXPORT_PREFIX and the page file name with PAGE_PREFIX and EXPORT_STRIP removed.
 */
package app.scan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;

import app.config.AppConstants;
import common.NoteGroupItem;

import app.display.StorageChecker;
import app.notes2.NoteRepository;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.NoteGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExportImagesTask extends AsyncTask<Void, String, String> {
    /**
     * Created in onPreExecute only when free space is available; otherwise it stays null.
     */
    public ProgressDialog progressDialog;

    public final Activity activity;
    public final NoteRepository dbHelper;
    public final ArrayList<NoteGroupItem> items;
    /**
     * Sum of the items' image counts, used as the dialog's maximum; progress counts the pages
     * copied so far.
     */
    public int totalCount;
    public int progress = 0;

    public ExportImagesTask(Activity activity, ArrayList<NoteGroupItem> items,
                            NoteRepository dbHelper) {

        this.activity = activity;
        this.items = items;
        this.dbHelper = dbHelper;
        // The sum of getImageCount over all documents becomes the progress maximum.
        for (int i = 0; i < items.size(); i++) {
            totalCount += items.get(i).getImageCount();
        }
    }

    @Override
    public String doInBackground(Void... params) {

        try {
            if (!StorageChecker.hasFreeSpace()) {
                return "freeSpace";
            }

            int i = 0;

            // The target directory is checked, and created if missing, once per document inside
            // the loop.
            while (i < items.size()) {
                if (!StorageChecker.hasFreeSpace()) {
                    return "freeSpace";
                }
                File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
                if (!f.exists()) {
                    f.mkdirs(); // Makes a folder
                }

                // Each document's pages are loaded by id from the repository and turned into file
                // paths.
                NoteGroup noteGroup = dbHelper.getNoteGroupWithNotes(items.get(i).getId());
                List<Note> notes = noteGroup.getNotes();

                ArrayList<String> imageList = toImages(notes);

                int j = 0;
                while (j < imageList.size()) {
                    // Progress goes up before each copy, so with two documents of 3 pages the
                    // dialog runs from 1 to 6.
                    progress++;
                    publishProgress("" + progress);

                    File file = new File(imageList.get(j));
                    // The base name is EXPORT_PREFIX, a space, then the page file name with
                    // PAGE_PREFIX and EXPORT_STRIP removed. uniqueFile turns it into a target in
                    // Pictures, and only that file name is reused for the copy.
                    File imagePath = FileUtil.uniqueFile(f.getAbsolutePath(), AppConstants.EXPORT_PREFIX + " " + file.getName().replace(AppConstants.PAGE_PREFIX, "").replace(AppConstants.EXPORT_STRIP, ""));

                    FileUtil.copyFile(file, new File(f + "/" + imagePath.getName()));
                    j++;
                }
                i++;
            }
        } catch (Exception e) {
            // Any exception stops the remaining pages, and the method then returns "error".
            e.printStackTrace();
            return "error";
        }

        return "success";
    }

    @Override
    public void onPostExecute(String s) {
        super.onPostExecute(s);

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // Only "success" shows the saved message; "error" just closes the progress dialog.
        if (s.equals("freeSpace")) {
            DialogHelper.getInstance().showInsufficientStorageDialog(activity, (dialog1, which) -> dialog1.dismiss());
            return;
        }

        if (!s.equals("success")) {
            return;
        }

        DialogHelper.getInstance().showInfoDialog(activity,activity.getString(R.string.saved_successfully),
                activity.getString(R.string.saved_to)+Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    @Override
    public void onProgressUpdate(String... values) {
        // values[0] is the running page count as text.
        progressDialog.setIndeterminate(false);
        progressDialog.setProgress(Integer.parseInt(values[0]));
    }

    /**
     * Maps each note to the path of its image file, keeping page order.
     */
    public final ArrayList<String> toImages(List<Note> noteList) {
        ArrayList<String> docImages = new ArrayList<>();
        for (int i = 0; i < noteList.size(); i++) {
            docImages.add(noteList.get(i).getImagePath().getPath());
        }
        return docImages;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        // No dialog is shown when space is already short; doInBackground checks again before
        // copying anything.
        if (StorageChecker.hasFreeSpace()) {
            progressDialog = DialogHelper.getInstance().createProgressDialog(activity, totalCount, null, activity.getString(R.string.saving), false, true);
            progressDialog.show();
        }
    }
}
