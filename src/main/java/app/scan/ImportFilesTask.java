package app.scan;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import app.config.AppConstants;

import com.continuum.pdf.camera.scanner.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Async task that copies files received through an intent into the app's temp directory, or resolves their paths.
 */
public class ImportFilesTask extends AsyncTask<String, String, String> {
    public Activity activity;
    public Intent intent;
    /**
     * Grows in step with importedPaths, so index i in both lists refers to the same imported item.
     */
    public ArrayList<Uri> importedUris = new ArrayList<>();
    public ArrayList<String> importedPaths = new ArrayList<>();
    public ProgressDialog progressDialog;
    public ImportListener listener;
    /**
     * Appended after a dot to temp file names, so "pdf" gives "temp_<timestamp>.pdf".
     */
    public String extension;

    public ImportFilesTask(Activity activity, Intent intent, String extension, ImportListener listener) {
        this.activity = activity;
        this.intent = intent;
        this.extension = extension;
        this.listener = listener;
    }

    /**
     * Listener for import result.
     */
    public interface ImportListener {
        /**
         * Each path is either a temp copy or a resolved path, and the URI at the same index is the
         * one it came from.
         */
        void onFilesImported(ArrayList<String> importedPaths, ArrayList<Uri> importedUris);

        /**
         * Called for an error result and also for a "success" result that gathered no paths.
         */
        void onFailure();
    }

    @Override
    public String doInBackground(String... strArr) {
        // A single data URI takes precedence, and ClipData is read only when there is none.
        if (intent.getData() != null) {

            Uri data = intent.getData();
            if (data.toString().startsWith("content://")) {
                try {
                    File orCreatePublicFile = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getTempDir(), "temp_" + DateFormats.getFileTimestamp() + "." + extension);
                    try (InputStream openInputStream = activity.getContentResolver().openInputStream(data);
                         FileOutputStream fileOutputStream = new FileOutputStream(orCreatePublicFile)) {
                    // Copies in 1024-byte chunks until read returns -1 at end of stream.
                    byte[] bArr = new byte[1024];
                    while (true) {
                        int read = openInputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, read);
                    }
                    fileOutputStream.flush();
                    }
                    // Both lists are appended only after the copy finishes, so a failed copy adds
                    // nothing.
                    importedPaths.add(orCreatePublicFile.getPath());
                    importedUris.add(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    // With a single URI, any failure fails the whole import.
                    return "error";
                }
            } else {
                // Non-content URIs are resolved to a file path, and a null result means no usable
                // path.
                String realPath = FileUtils.getInstance().getDataColumnPath(activity, data);
                if (realPath != null) {
                    importedPaths.add(realPath);
                    importedUris.add(data);
                } else {
                    return "error";
                }
            }
            return "success";
        } else if (intent.getClipData() != null) {
            ClipData clipData = intent.getClipData();

            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri data = clipData.getItemAt(i).getUri();
                if (data.toString().startsWith("content://")) {
                    try {
                        // The item index in the name keeps files apart when several items get the
                        // same timestamp.
                        File orCreatePublicFile2 = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getTempDir(), "temp_" + i + "_" + DateFormats.getFileTimestamp() + "." + extension);
                        try (InputStream openInputStream2 = activity.getContentResolver().openInputStream(data);
                             FileOutputStream fileOutputStream2 = new FileOutputStream(orCreatePublicFile2)) {
                        byte[] bArr2 = new byte[1024];
                        while (true) {
                            int read2 = openInputStream2.read(bArr2);
                            if (read2 == -1) {
                                break;
                            }
                            fileOutputStream2.write(bArr2, 0, read2);
                        }
                        fileOutputStream2.flush();
                        }
                        importedPaths.add(orCreatePublicFile2.getPath());
                        importedUris.add(data);
                    } catch (Exception e2) {
                        // A failing item is logged and skipped, and the remaining items are still
                        // processed.
                        e2.printStackTrace();
                    }
                } else {
                    String realPath2 = FileUtils.getInstance().getDataColumnPath(activity, data);

                    if (realPath2 != null) {
                        importedPaths.add(realPath2);
                        importedUris.add(data);
                    }
                }
            }
            // Returned even if every item failed; onPostExecute then sees empty lists and calls
            // onFailure.
            return "success";
        }

        // Reached when the intent carries neither a data URI nor ClipData.
        return "error";
    }

    @Override
    public void onPostExecute(String str) {
        super.onPostExecute(str);
        // With "success" and, for example, 3 paths, the listener receives both lists; with
        // "success" and 0 paths it gets onFailure.
        if (str.equals("success") && importedPaths.size() != 0) {
            listener.onFilesImported(this.importedPaths, this.importedUris);
        } else {
            listener.onFailure();
        }
        // Dismissed after the listener runs, whichever branch was taken.
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Shown on the UI thread before doInBackground starts.
        progressDialog = DialogHelper.getInstance().createProgressDialog(activity, 0, null, activity.getString(R.string.processing), false, false);
        progressDialog.show();
    }
}
