/*
 * Copies chosen files in the background with a dialog flow around the work. onPreExecute shows a
 * progress dialog only when storage has room. doInBackground copies one file per step and
 * publishes the index for multi-file jobs. onPostExecute dismisses the dialog, then shows either a
 * low-storage dialog or a success message. The progress dialog and the result path are the state
 * shared between the UI-thread callbacks and the background work.
 */
package app.scan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;

import app.display.StorageChecker;

import app.config.AppConstants;

import com.continuum.pdf.camera.scanner.R;

import app.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;

/**
 * Copies each path into destDir under an export-prefixed name. Returns "freeSpace", "error" or "success".
 */
public class SaveFilesTask extends AsyncTask<Void, String, String> {
    public final Activity activity;
    public final File destDir;
    /**
     * Stays null when onPreExecute found no free space, which is why onPostExecute checks it
     * before dismissing.
     */
    public ProgressDialog progressDialog;
    public final ArrayList<String> paths;
    /**
     * Filled in the same order as paths, so files.get(i) in the loop is the file for paths.get(i).
     */
    public final ArrayList<File> files = new ArrayList<>();
    /**
     * Absolute path of the last copy made; for a single file this is the path shown in the success
     * message.
     */
    public String resultPath;

    public SaveFilesTask(Activity activity, ArrayList<String> paths, File destDir) {
        this.activity = activity;
        this.paths = paths;
        this.destDir = destDir;
    }

    @Override
    public String doInBackground(Void... voidArr) {
        try {
            if (!StorageChecker.hasFreeSpace()) {
                return "freeSpace";
            }
            for (int i = 0; i < this.paths.size(); i++) {
                // Space is checked again before each file, so a batch stops as soon as storage
                // runs out and the copies already made stay in place.
                if (!StorageChecker.hasFreeSpace()) {
                    return "freeSpace";
                }
                // Only batches report progress, matching the horizontal bar set up in
                // onPreExecute; the published value is the zero-based index, which equals the
                // number of files already finished.
                if (this.paths.size() > 1) {
                    this.publishProgress("" + i);
                }
                files.add(new File(paths.get(i)));
                // The target name drops the internal prefix and suffix from the source name and
                // adds the export prefix and a space in front; the copy uses the file name that
                // FileUtil.uniqueFile returns for that folder and name.
                File uniqueFile = FileUtil.uniqueFile(this.destDir.getAbsolutePath(), AppConstants.EXPORT_PREFIX + " " + files.get(i).getName().replace(AppConstants.INTERNAL_PREFIX, "").replace(AppConstants.INTERNAL_SUFFIX, ""));
                FileUtil.copyFile(files.get(i), new File(this.destDir + "/" + uniqueFile.getName()));
                this.resultPath = new File(this.destDir + "/" + uniqueFile.getName()).getAbsolutePath();
            }
        } catch (Exception exception) {
            // After a failure the space check decides whether the result is reported as low
            // storage or as a general error.
            exception.printStackTrace();
            if (!StorageChecker.hasFreeSpace()) {
                return "freeSpace";
            }
            return "error";
        }
        return "success";
    }

    @Override
    public void onPostExecute(String str) {
        super.onPostExecute(str);
        String message;
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (str.equals("freeSpace")) {
            DialogHelper.getInstance().showInsufficientStorageDialog(this.activity, SaveFilesTask::dismissDialog);
            return;
        }
        // An error result ends here with the dialog dismissed and nothing further shown.
        if (!str.equals("success")) {
            return;
        }
        // A batch reports the public Pictures directory, while a single file reports its own
        // copied path.
        if (this.paths.size() > 1) {
            message = this.activity.getString(R.string.saved_to) + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        } else {
            message = this.activity.getString(R.string.saved_to) + this.resultPath;
        }
        DialogHelper.getInstance().showInfoDialog(this.activity, this.activity.getString(R.string.saved_successfully), message);
    }

    @Override
    public void onProgressUpdate(String... strArr) {
        this.progressDialog.setIndeterminate(false);
        // The value is the index string published by doInBackground.
        this.progressDialog.setProgress(Integer.parseInt(strArr[0]));
    }

    /**
     * Callback handed to the low-storage dialog; it dismisses the dialog it is given.
     */
    public static void dismissDialog(LoadingDialog dialog, String str) {
        dialog.dismiss();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // With no free space no dialog is created, and progressDialog stays null.
        if (StorageChecker.hasFreeSpace()) {
            this.progressDialog = DialogHelper.getInstance().createProgressDialog(this.activity, 0, null, this.activity.getString(R.string.saving), false, false);
            this.progressDialog.setMessage(this.activity.getString(R.string.saving));
            this.progressDialog.setIndeterminate(false);
            // Single-file saves keep the default style with no max; batches get a horizontal bar
            // whose max is the number of paths.
            if (this.paths.size() > 1) {
                this.progressDialog.setMax(this.paths.size());
                this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            }
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }
    }
}
