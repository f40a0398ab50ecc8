/*
 * Backs up every note's image, thumbnail and OCR files, plus a copy of the SQLite database, into
 * one uncompressed AES-256 encrypted zip, and on Android 10 and later moves it into the Download
 * collection. doInBackground first counts notes and compares the size of their files with free
 * space. It then copies the database into the temp folder, adds that copy synchronously, and adds
 * the note files on zip4j's own thread while polling its ProgressMonitor for progress. The monitor
 * is shared with the progress dialog's cancel action, which asks it to cancel all tasks. The
 * string that doInBackground returns selects success, the storage dialog or an error in
 * onPostExecute.
 */
package app.scan;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;

import app.config.AppConstants;
import app.dialog.LoadingDialog;
import app.display.StorageChecker;
import app.notes2.NoteRepository;
import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.db.models.Note;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;
import net.lingala.zip4j.progress.ProgressMonitor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// ================= Background task that backs up the app database and needed files.
public class BackupTask extends AsyncTask<String, Integer, String> {

      public final Activity activity;
      public final NoteRepository database;
      public final BackupCallback callback;
      /**
       * Starts as the generic failure text and becomes "Canceled" when cancelZip runs or the
       * monitor reports CANCELLED; it is what the error paths return.
       */
      public String errorMessage;
      /**
       * Set on the background thread only once the zip is created, and read by cancelZip from the
       * dialog, so until then it is null and a cancel does nothing.
       */
      public ProgressMonitor zipMonitor;
      public final ZipParameters zipParameters;
      /**
       * Both are set during doInBackground and are what deleteTempFiles and deleteDbCopy remove;
       * reportProgress reads zipFile's growing length.
       */
      public File zipFile, dbCopy;
      /**
       * Set only on the success path, and read by onPostExecute for the success callback.
       */
      public String backupPath;
      public ProgressDialogHelper progressDialog;

      //          ==================== result callbacks for backup operation.
      public interface BackupCallback {
            void onSuccess(String path);

            void onError(String error);
      }

      public BackupTask(Activity act, NoteRepository db, BackupCallback cb) {
            activity = act;
            database = db;
            callback = cb;
            errorMessage = act.getString(R.string.something_wrong_message);

            // One parameter set serves both the database copy and the note files: STORE skips
            // compression, and each entry is AES-256 encrypted with the password given to ZipFile.
            zipParameters = new ZipParameters();
            zipParameters.setEncryptFiles(true);
            zipParameters.setCompressionMethod(CompressionMethod.STORE);
            zipParameters.setEncryptionMethod(EncryptionMethod.AES);
            zipParameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
            zipParameters.setIncludeRootFolder(true);
      }

      @Override
      public void onPreExecute() {
            super.onPreExecute();
            // The helper is built here on the UI thread but shown only later, after doInBackground
            // has found notes; its cancel action is cancelZip.
            progressDialog = new ProgressDialogHelper(activity, this::cancelZip);
      }

      @Override
      public String doInBackground(String... params) {
        //           ==================== before backup check if database has anything.

            long recordCount = database.listAllNotes().size();

            // With no notes nothing is zipped; this text is neither "success" nor "freeSpace", so
            // onPostExecute passes it to onError, and the loader was never shown.
            if (recordCount == 0) {
                  return "No Backup Found!!!";
            }

              //                  ========================= start the background work.
            activity.runOnUiThread(this::showProgress);

            List<Note> allNotes = database.listAllNotes();
            List<File> filesToZip = new ArrayList<>();
            long estimatedSize = 0;

              //             ================= collect paths of all files for each note for back up.
            for (int i = 0; i < allNotes.size(); i++) {
                  Note note = allNotes.get(i);
                  // Each note can add up to five files; a null or missing one is skipped and not
                  // counted, so a note with only a processed image and a thumbnail adds two files.
                  File originalImage = Note.getOriginalFilePath(note.name);
                  File processedImage = Note.getFilePath(note.name);
                  File signedImage = Note.getSignFilePath(note.name);
                  File thumbnail = Note.getThumbPath(note.name);
                  File ocrData = Note.getOcrPath(note.name + ".txt");

                    // Add to ZIP list and calculate total size
                  if (originalImage != null && originalImage.exists()) {
                        filesToZip.add(originalImage);
                        estimatedSize += originalImage.length();
                  }
                  if (processedImage != null && processedImage.exists()) {
                        filesToZip.add(processedImage);
                        estimatedSize += processedImage.length();
                  }
                  if (signedImage != null && signedImage.exists()) {
                        filesToZip.add(signedImage);
                        estimatedSize += signedImage.length();
                  }
                  if (thumbnail != null && thumbnail.exists()) {
                        filesToZip.add(thumbnail);
                        estimatedSize += thumbnail.length();
                  }
                  if (ocrData != null && ocrData.exists()) {
                        filesToZip.add(ocrData);
                        estimatedSize += ocrData.length();
                  }
            }
            List<File> files = filesToZip;
            // The estimate holds only the note files, not the database copy, and an estimate equal
            // to the free space already counts as too little.
            if (estimatedSize >= StorageChecker.getFreeSpace()) {
                  return "freeSpace";
            }
            // Switches the loader that is already showing to the titled backup progress view.
            activity.runOnUiThread(this::showBackupMessage);

            File backupDirectory = new File(AppConstants.StorageDirs.backupDir());
            if (!backupDirectory.exists()) {
                  backupDirectory.mkdirs();
            }
            // Named <APP_NAME>_Backup_<timestamp>.zip inside backupDir, which the lines above
            // create when it is absent.
            zipFile = new File(AppConstants.StorageDirs.backupDir() + File.separator + AppConstants.APP_NAME + "_Backup_" + DateFormats.getFileTimestamp() + ".zip");

              // ======================= create zip at backupDir with password.
            ZipFile zipFile1 = new ZipFile(zipFile,"BACKUP_ZIP_PASSWORD".toCharArray());

            // zipParameters is shared by both add calls below, so this default folder applies to
            // the database copy and to the note files alike.
            zipParameters.setDefaultFolderPath(AppConstants.StorageDirs.tempDir());


            zipMonitor = zipFile1.getProgressMonitor();
            // Synchronous mode makes addFile below return only after the database copy is written
            // into the zip, so the copy can be deleted right after.
            zipFile1.setRunInThread(false);

        // ========================== add the files to the encrypted zip.
            try {
        // copies the database file into the temp folder and adds it to the zip.
                  String databasePath = activity.getDatabasePath("PDFScannerDatabase.db").getPath();
                  dbCopy = new File(AppConstants.StorageDirs.tempDir() + File.separator + "PDFScannerDatabase_8_.db");
                  // Closing the app's connection writes its -wal pages into the file first, so the
                  // copy holds the recent changes; the next query opens the file again.
                  com.dbflow5.config.FlowManager.getDatabase("PDFScannerDatabase").close();
                  FileUtil.copyFileAndGetName(new File(databasePath),dbCopy);

          //  ============================ on api 28 also copy the -wal and -shm files.
                  if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                        String databaseWALPath = activity.getDatabasePath("PDFScannerDatabase.db-wal").getPath();
                        File dbWAL = new File(AppConstants.StorageDirs.tempDir() + File.separator + "PDFScannerDatabase_8_.db-wal");
                        FileUtil.copyFileAndGetName(new File(databaseWALPath),dbWAL);
                        String databaseSHMPath = activity.getDatabasePath("PDFScannerDatabase.db-shm").getPath();
                        File dbSHM = new File(AppConstants.StorageDirs.tempDir() + File.separator + "PDFScannerDatabase_8_.db-shm");
                        FileUtil.copyFileAndGetName(new File(databaseSHMPath),dbSHM);

                        // open and close the copied database together with its -wal and -shm files
                        SQLiteDatabase db =SQLiteDatabase.openDatabase(
                                dbCopy.getAbsolutePath(),
                                null,
                                SQLiteDatabase.OPEN_READWRITE);
                        db.close();
                  }
                  // Only dbCopy goes into the zip, not the copied -wal and -shm files.
                  zipFile1.addFile(dbCopy, zipParameters);
                  // Safe to delete now because addFile ran synchronously; deleteDbCopy checks that
                  // the file exists, so the later call on success does nothing.
                  deleteDbCopy();

        // add each file to the zip.
                  long finalEstimatedSize = estimatedSize;
                  // The progress value passed in is ignored. reportProgress measures the growing
                  // zip file instead.
                  // zip4j has no progress callback: the files are added on its own thread and the
                  // monitor is polled until that thread is done.
                  zipFile1.setRunInThread(true);
                  zipFile1.addFiles(files, zipParameters);
                  // The loop ends once the monitor leaves BUSY, whether the add finished, failed
                  // or was cancelled; the result is checked below.
                  while (zipMonitor.getState() == ProgressMonitor.State.BUSY) {
                        reportProgress(finalEstimatedSize, zipMonitor.getPercentDone());
                        SystemClock.sleep(100);
                  }

            } catch (ZipException e1) {
                  // A ZipException from either add removes the partial zip and the database copy
                  // and returns the current errorMessage.
                  e1.printStackTrace();
                  deleteTempFiles();
                  return errorMessage;
            }

            // SUCCESS, ERROR and CANCELLED are handled; any other result returns errorMessage
            // without removing files.
            if (zipMonitor.getResult().equals(ProgressMonitor.Result.SUCCESS)) {
                  deleteDbCopy();
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                              //   ================================= save to system Download.
                        boolean isSaved = FileUtil.saveToDownloads(zipFile, zipFile.getName(), AppConstants.StorageDirs.DOWNLOAD_SUBFOLDER, activity);

                        // If copying into Download fails, the local zip stays in backupDir and the
                        // generic error is returned.
                        if (!isSaved) {
                              return errorMessage;
                        }
                        // backupPath is a display path built from the Download directory name, the
                        // subfolder and the zip name, not an absolute file path; the local zip is
                        // then deleted because Download holds the copy.
                        backupPath = Environment.DIRECTORY_DOWNLOADS + AppConstants.StorageDirs.DOWNLOAD_SUBFOLDER + "/" + zipFile.getName();
                        zipFile.delete();
                  } else {
                              // ============================ older versions: only report the Download path.
                        backupPath = Environment.DIRECTORY_DOWNLOADS + AppConstants.StorageDirs.DOWNLOAD_SUBFOLDER + "/" + zipFile.getName();
                  }

                  return "success";

            } else if (zipMonitor.getResult().equals(ProgressMonitor.Result.ERROR)) {
                  deleteTempFiles();
                  return errorMessage;
            } else if (zipMonitor.getResult().equals(ProgressMonitor.Result.CANCELLED)) {
                  deleteTempFiles();
                  // Cancellation overrides errorMessage, so onError receives "Canceled".
                  errorMessage = "Canceled";
                  return errorMessage;
            } else {
                  return errorMessage;
            }
      }

        //       ======================== final step remove all temp files in case any issue during backup.

      public final void deleteTempFiles() {
            // Removes whatever exists of the zip and the database copy; either may still be null
            // if the failure came before it was created.
            if (zipFile != null && zipFile.exists()) {
                  zipFile.delete();
            }
            if (dbCopy != null && dbCopy.exists()) {
                  dbCopy.delete();
            }
      }

      /**
       * Runs on the background thread. The percent is the zip's current length over the note
       * files' total size, so 50 MB written of a 200 MB estimate gives 25. The zip also holds the
       * database copy, which the estimate leaves out, so values above 100 are capped.
       */
      private void reportProgress(long estimatedSize, int progress) {

            if (zipFile.exists()) {

                  long current = zipFile.length();
                  // A zero estimate, when every note file is empty, skips the update instead of
                  // dividing by zero.
                  if (estimatedSize > 0) {
                        long percent = (current * 100) / estimatedSize;
                        if (percent > 100) {
                              percent = 100;
                        }
                        // Called directly rather than through publishProgress, which is why
                        // onProgressUpdate moves the work to the UI thread itself.
                        onProgressUpdate((int) percent);
                  }
            }
      }

      public final void deleteDbCopy() {

            if (dbCopy != null && dbCopy.exists()) {
                  dbCopy.delete();
            }
      }


      @Override
      public void onPostExecute(String result) {
            super.onPostExecute(result);

            if (result.equals("success")) {
                  callback.onSuccess("Backup path: " + backupPath);

            } else if (result.equals("freeSpace")) {
                  // The storage dialog gets dismissDialog as its action, which only closes it; no
                  // callback is made in this case.
                  DialogHelper.getInstance().showInsufficientStorageDialog(activity, BackupTask::dismissDialog);

            } else {
                  callback.onError(result);
            }
            // Dismissed for every result, including the empty-database case where it was never
            // shown.
            if (progressDialog != null) {
                  progressDialog.dismiss();
            }
      }

      private void showProgress() {
            progressDialog.showLoader();
      }


      /**
       * Static so it fits the dialog helper's (LoadingDialog, String) action; the string is
       * ignored.
       */
      public static void dismissDialog(LoadingDialog dialog, String str) {
            dialog.dismiss();
      }

      private void cancelZip() {
            // Before the zip exists there is no monitor, so a cancel at that point has no effect
            // and the backup goes on.
            if (zipMonitor != null) {
                  zipMonitor.setCancelAllTasks(true);
                  errorMessage = "Canceled";
            }
      }

      private void updateProgressValue(Integer[] progress) {
            progressDialog.setProgress(progress[0]);
      }

      @Override
      public void onProgressUpdate(Integer... values) {

            // reportProgress calls this from the background thread, so the dialog update is posted
            // to the UI thread.
            activity.runOnUiThread(() -> updateProgressValue(values));
      }

      public final void showBackupMessage() {
            progressDialog.showProgressWithTitle(activity.getString(R.string.backuping));
      }
}
