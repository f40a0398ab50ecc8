/*
 * Restores the app's database file and stored files from a password-protected zip, on a background
 * thread. doInBackground reads the whole stream once to learn its size, and stops with "freeSpace"
 * when that size reaches the free storage. It can then wipe existing records and files, close the
 * database connection and delete the WAL and SHM side files. Entries whose name contains the
 * database name overwrite the database file, and every other entry is written under the base
 * directory. onPostExecute turns the result string into a listener success, the storage dialog, or
 * a listener error.
 */
package app.scan;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;

import app.display.StorageChecker;

import com.continuum.pdf.camera.scanner.R;

import app.config.AppConstants;

import app.notes2.NoteRepository;

import app.dialog.LoadingDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import net.lingala.zip4j.io.inputstream.ZipInputStream;
import net.lingala.zip4j.model.LocalFileHeader;

/**
 * Async task that restores the database and stored files from an encrypted backup archive, with progress updates.
 */
public class RestoreDatabaseTask extends AsyncTask<String, Integer, String> {
    public final Activity activity;
    public final NoteRepository database;
    public final Uri uri;
    public final boolean replaceExisting;
    /**
     * When true, all records and the whole base directory are deleted before extraction begins.
     */
    public final boolean deleteExisting;
    public final RestoreListener listener;
    public ProgressDialogHelper progressDialog;
    /**
     * Returned on any IO failure and passed to onError; markCanceled changes it to "Canceled".
     */
    public String errorMessage = "Invalid restore file!!!";

    public RestoreDatabaseTask(Activity activity, NoteRepository database, Uri uri, boolean deleteExisting, boolean replaceExisting, RestoreListener listener) {
        this.activity = activity;
        this.database = database;
        this.uri = uri;
        this.deleteExisting = deleteExisting;
        this.replaceExisting = replaceExisting;
        this.listener = listener;
    }

    /**
     * Given to ProgressDialogHelper as its cancel action, and it changes only the message later
     * reported.
     */
    private void markCanceled() {
        errorMessage = "Canceled";
    }

    /**
     * Sums the byte count of every read until end of stream; for 2500 bytes with a 1024 buffer
     * that is 1024 + 1024 + 452. An IOException stops the loop and returns the count so far.
     */
    public static int countBytes(InputStream inputStream, int bufferSize) {
        int total = 0;
        try {
            byte[] bytes = new byte[bufferSize];
            while (true) {
                int read = inputStream.read(bytes);
                if (read == -1) {
                    break;
                }
                total += read;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return total;
    }

    /**
     * A total of zero or less sends no update. Extracted bytes are decompressed and can exceed the
     * archive size, so 5000 of 4000 gives 125, which is clamped to 100.
     */
    public final void publishPercent(long current, long total) {
        if (total > 0) {
            int percent = (int) (current * 100 / total);
            onProgressUpdate(percent > 100 ? 100 : percent);
        }
    }

    @Override
    public String doInBackground(String... params) {
        try {
            try {
                InputStream openInputStream = this.activity.getContentResolver().openInputStream(this.uri);
                // Counting consumes the stream, which is why it is closed here and the URI is
                // reopened for extraction.
                int countBytes = countBytes(openInputStream, 1024);
                openInputStream.close();
                long totalBytes = countBytes;
                long freeSpace = StorageChecker.getFreeSpace();
                // Checks the archive size, not the extracted size, against free space.
                if (totalBytes >= freeSpace) {
                    return "freeSpace";
                }
                if (deleteExisting) {
                    // Dialog changes are posted to the UI thread because this method runs in the
                    // background.
                    activity.runOnUiThread(this::dismissProgress);
                    database.deleteAllData();
                    FileHelper.deleteRecursively(new File(AppConstants.StorageDirs.getBaseDir()));
                }
                activity.runOnUiThread(this::showRestoringProgress);
                String path = this.activity.getDatabasePath("PDFScannerDatabase.db").getPath();
                // The app's own connection is closed before the file is replaced; its next query
                // opens the restored file.
                com.dbflow5.config.FlowManager.getDatabase("PDFScannerDatabase").close();
                try {
                    // A failure to open is only logged, and the restore goes on.
                    SQLiteDatabase.openDatabase(path, null, 0).close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                String path2 = this.activity.getDatabasePath("PDFScannerDatabase.db-wal").getPath();
                String path3 = this.activity.getDatabasePath("PDFScannerDatabase.db-shm").getPath();
                // Removing the side files keeps leftover journal data of the old database from
                // being applied to the restored file.
                FileHelper.deleteRecursively(new File(path2));
                FileHelper.deleteRecursively(new File(path3));
                byte[] bytes = new byte[4096];

                // Counts bytes written across all entries and feeds the progress percent; it does
                // not count entries.
                int entryCount = 0;
                ZipInputStream zipFile = new ZipInputStream(activity.getContentResolver().openInputStream(uri), "BACKUP_ZIP_PASSWORD".toCharArray());

                try {
                    while (true) {
                        LocalFileHeader nextEntry = zipFile.getNextEntry();
                        if (nextEntry == null) {
                            break;
                        }

                        // Matched by substring, so any entry whose name contains the database name
                        // overwrites the database file.
                        if (nextEntry.getFileName().contains("PDFScannerDatabase")) {
                            File file = new File(path);
                            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                                int read;
                                while ((read = zipFile.read(bytes)) != -1) {
                                    fileOutputStream.write(bytes, 0, read);
                                    entryCount += read;
                                    publishPercent(entryCount, totalBytes);
                                }
                            }
                        } else {
                            FileHelper.ensureAppDirectory();
                            File file2 = new File(AppConstants.StorageDirs.getBaseDir() + File.separator + nextEntry.getFileName());
                            // Entries whose names lead outside the base directory are skipped
                            String baseDir = new File(AppConstants.StorageDirs.getBaseDir()).getCanonicalPath() + File.separator;
                            // Comparing canonical paths catches names such as "../x" that resolve
                            // outside the base directory.
                            if (!file2.getCanonicalPath().startsWith(baseDir)) {
                                continue;
                            }
                            File parentFile = file2.getParentFile();
                            // An entry without a parent directory is not written.
                            if (parentFile != null) {
                                FileHelper.ensureDirectory(parentFile);
                                try (FileOutputStream fileOutputStream2 = new FileOutputStream(file2)) {
                                    int read2;
                                    while ((read2 = zipFile.read(bytes)) != -1) {
                                        fileOutputStream2.write(bytes, 0, read2);
                                        entryCount += read2;
                                        publishPercent(entryCount, totalBytes);
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Closes the zip on any failure, keeps a close error as suppressed, and
                    // rethrows the original.
                    try {
                        zipFile.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                zipFile.close();

                try {
                    // A failure to reopen after extraction is only logged, and the result stays
                    // "success".
                    SQLiteDatabase.openDatabase(path, null, 0).close();
                } catch (Exception c) {
                    c.printStackTrace();
                }
                return "success";

            } catch (FileNotFoundException e3) {
                e3.printStackTrace();
                return errorMessage;
            }
        } catch (IOException e4) {
            e4.printStackTrace();
            return errorMessage;
        }

    }

    @Override
    public void onPostExecute(String str) {
        super.onPostExecute(str);
        if (str.equals("success")) {
            listener.onSuccess("fileName.getAbsolutePath()");
        } else if (str.equals("freeSpace")) {
            // Only the insufficient-storage dialog is shown here, and the listener is not called.
            DialogHelper.getInstance().showInsufficientStorageDialog(this.activity, (dialog, str2) -> dismissDialog(dialog, str2));
        } else {
            listener.onError(str);
        }
        ProgressDialogHelper progressDialogHelper = this.progressDialog;
        if (progressDialogHelper != null) {
            progressDialogHelper.dismiss();
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Creates the dialog that the other UI-thread helpers use, so those helpers depend on this
        // having run first.
        this.progressDialog = new ProgressDialogHelper(this.activity, this::markCanceled);
    }

    private void dismissProgress() {
        // Runs on the UI thread just before existing data is deleted.
        progressDialog.showHeader();
    }

    private void showRestoringProgress() {
        progressDialog.showProgressWithTitle(activity.getString(R.string.restoring));
    }

    public static void dismissDialog(LoadingDialog loadingDialog, String str) {
        loadingDialog.dismiss();
    }

    private void updateProgressDialog(Integer[] numArr) {
        progressDialog.setProgress(numArr[0]);
    }

    @Override
    public void onProgressUpdate(Integer... numArr) {
        // publishPercent calls this directly from the background thread, so the update is posted
        // to the UI thread here.
        activity.runOnUiThread(() -> updateProgressDialog(numArr));
    }

    /**
     * Callback for restore result.
     */
    public interface RestoreListener {
        void onSuccess(String restoredPath);

        void onError(String errorMessage);
    }
}
