/*
 * Gathers the image file path of every note in the chosen folders on a background thread, after
 * checking that storage has free space, and hands the list to the export callback in
 * onPostExecute. A loader is shown only when free space exists. The "freeSpace" result opens the
 * insufficient-storage dialog instead of calling the callback. The export directory depends on
 * mode and is created before collection starts.
 */
package app.scan;

import app.config.AppConstants;
import common.NoteGroupItem;
import app.dialog.LoadingDialog;
import app.display.StorageChecker;
import app.listeners.ExportCallback;
import app.notes2.NoteRepository;
import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.db.models.Note;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// ==================== fetch all images.
public class CollectImagesTask extends AsyncTask<String, String, String> {
      public final Context context;
      public ProgressDialog progressDialog;
      /**
       * Filled by doInBackground in folder order, then note order within each folder, and passed
       * whole to onSuccess.
       */
      public final ArrayList<String> imagePaths = new ArrayList<>();
      public final NoteRepository database;
      public final String mode;
      public final ArrayList<NoteGroupItem> folders;
      /**
       * Sum of each folder's image count, computed once in the constructor.
       */
      public int totalSize;
      public final ExportCallback callback;

      public CollectImagesTask(Context ctx, ArrayList<NoteGroupItem> folders, NoteRepository db, String mode, ExportCallback callback) {
            this.context = ctx;
            this.folders = folders;
            this.database = db;
            this.mode = mode;
            this.callback = callback;

            for (int i=0;i< folders.size();i++ ){
                  totalSize += folders.get(i).getImageCount();
            }
      }

      @Override
      public String doInBackground(String... args) {
              // stop when there is not enough free space.
            if (!StorageChecker.hasFreeSpace()) {
                  return "freeSpace";
            }

              // pick the export directory and create it if needed.
            final File destDir = getExportDir();
              if (!destDir.exists()){
                  destDir.mkdirs();
              }
             //  collect the image paths of the notes of every folder.
            for (int i = 0; i < folders.size(); i++) {
                  final NoteGroupItem folder = folders.get(i);

                  // Notes are loaded by folder id; a folder with no notes adds nothing to
                  // imagePaths.
                  List<Note> notes = database.getNoteGroupWithNotes(folder.getId()).getNotes();

                  for (int j = 0; j < notes.size(); j++) {
                        Note note = notes.get(j);
                        imagePaths.add(note.getImagePath().getPath());
                  }
            }

            return "success";
      }

      public final File getExportDir (){
            File destDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
            // mode "save" picks the public Pictures directory; any other value gives <external
            // storage root>/<APP_FOLDER>_PDF, built on the root set above.
            if (this.mode.equals("save")) {

                  destDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());

            } else {
                   //                                   ==================== <app folder>_PDF
                  destDir = new File(destDir, AppConstants.StorageDirs.APP_FOLDER +"_PDF");
            }
            return destDir;
      }

             //  ===================================================== after collecting all images paths.
      @Override
      public void onPostExecute(String res) {
            super.onPostExecute(res);

            if (res.equals("success")) {

                  this.callback.onSuccess(imagePaths);

            } else if (res.equals("freeSpace")) {
                  DialogHelper.getInstance().showInsufficientStorageDialog((Activity) context, CollectImagesTask::dismissDialog);
            } else {
                  this.callback.onFailure();
            }
            // progressDialog stays null when onPreExecute found no free space, hence the check.
            if (progressDialog != null) {
                  progressDialog.dismiss();
            }
      }

           //  show a loader while collecting images paths.
      @Override
      public void onPreExecute() {
            super.onPreExecute();
            if (StorageChecker.hasFreeSpace()) {
                  progressDialog = DialogHelper.getInstance().createProgressDialog((Activity) context, 0, null,context.getString(R.string.processing), false, false);
                  progressDialog.show();
            }
      }

    //   during image path collection.
      @Override
      public void onProgressUpdate(String... args) {
            this.progressDialog.setIndeterminate(false);
            // args[0] must be an integer string; the dialog is switched to determinate before its
            // value is set.
            this.progressDialog.setProgress(Integer.parseInt(args[0]));
      }

      /**
       * Matches the storage dialog's (LoadingDialog, String) action and only closes the dialog.
       */
      public static void dismissDialog(LoadingDialog dialog, String str) {
            dialog.dismiss();
      }


}
