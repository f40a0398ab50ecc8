/*
 * Imports a PDF as a new note group. Each page is rendered to a bitmap, written as a main JPEG, an
 * original copy and a thumbnail, and added as a note whose crop corners span the whole page. The
 * source is a decrypted copy when a password is given, else the content Uri, else the file path.
 * Page indexes flow through publishProgress to the listener. onPostExecute deletes the decrypted
 * copy and reports the group, or a failure when none was created.
 */
package app.scan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;

import app.config.AppConstants;
import app.listeners.ImportCallback;
import app.notes2.NoteRepository;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.utils.ImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

//            ============================ pdf import task.

public class ImportPdfTask extends AsyncTask<Void, String, Void> {

      public final Uri uri;
      public final String filePath;
      public final NoteRepository database;
      public final PrefsStore settings;
      public final ImportCallback listener;
      public final int folderId;
      public NoteGroup newGroup;
      public final String password;
      public final Activity activity;
      /**
       * Set only when a password was supplied; it takes precedence over uri and filePath as the
       * source and is deleted afterwards.
       */
      public String decryptedPath;


      public ImportPdfTask(Activity act, PrefsStore settings, NoteRepository db, String passwd, String path, Uri uri, int folderId, ImportCallback listener) {
            this.settings = settings;
            this.database = db;
            this.filePath = path;
            this.uri = uri;
            this.folderId = folderId;
            this.listener = listener;
            this.password = passwd;
            this.activity = act;
      }

      @Override
      public void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
      }

      @Override
      public Void doInBackground(Void... params) {
                //              if pdf required to be decrypted.
            if (password != null) {
                  decryptedPath = PdfUtils.decryptToFile(activity, filePath, password);
            }

            int count = 0;
            final String dateStr = DateFormats.getCurrentDate();

            // Existing groups are read from the folder saved as last_parent_folder_id, not from
            // folderId.
            List<NoteGroup>  rootFolders = database.listNoteGroupsSortedByName(settings.getInt("last_parent_folder_id"));

            String title = "";
            boolean doneOnce = false;
            // Each group whose name contains "<prefix> <date>" counts; with two such groups the
            // title becomes "<prefix> <date> (2)", and with none it is "<prefix> <date>".
            for (int i=0;i<rootFolders.size();i++){
                  if (rootFolders.get(i).name.contains(AppConstants.documentNamePrefix + " " + dateStr)){
                        count++;
                        doneOnce = true;
                  }
            }
            if (doneOnce){
                  title = AppConstants.documentNamePrefix + " " + dateStr + " ("  +count +")";
            }else {
                  title = AppConstants.documentNamePrefix + " " + dateStr ;
            }

            ParcelFileDescriptor fileDescriptor = null;
            PdfRenderer pdfRenderer = null;
            PdfRenderer.Page page = null;
            try {
                  // Check the file path
                  if (decryptedPath != null) {
                        fileDescriptor = ParcelFileDescriptor.open(new File(decryptedPath), ParcelFileDescriptor.MODE_READ_ONLY);

                  } else if (uri != null) {
                        fileDescriptor = activity.getContentResolver().openFileDescriptor(uri, "r");

                  } else if (filePath != null) {
                        fileDescriptor = ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY);
                  }

                  if (fileDescriptor != null) {
                        pdfRenderer = new PdfRenderer(fileDescriptor);

                        int pageCount = pdfRenderer.getPageCount();
                        // The group is created only once the renderer has opened the file, so an
                        // unreadable source leaves newGroup null and the listener gets onFailure.
                        newGroup = database.createNoteGroup(title, dateStr, folderId);

                        for (int i = 0; i < pageCount; i++) {
                              // The zero-based index is sent as a string and parsed back in
                              // onProgressUpdate.
                              publishProgress(i + "");
                              page = pdfRenderer.openPage(i);
                              // computeMaxSize turns the page's size into the bitmap's pixel size.
                              Point size = BitmapUtils.computeMaxSize(page.getWidth(),page.getHeight(),activity);
                              Bitmap bitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888);
                              Canvas canvas = new Canvas(bitmap);
                              // render draws over the bitmap's existing pixels, so filling white
                              // first keeps transparent parts of the page white in the JPEGs.
                              canvas.drawColor(Color.WHITE);
                              canvas.drawBitmap(bitmap, 0, 0, null);
                              page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                              // PdfRenderer allows one open page at a time, so each page is closed
                              // before the next is opened; page is nulled so finally does not
                              // close it again.
                              page.close();
                              page = null;

                              // All three names share the prefix, the page index and this
                              // timestamp, so page 3 gives <groupPrefix>3<timestamp>.jpg.
                              String timeStamp = DateFormats.getFileTimestamp();

                              // All three files share the prefix, page index and timestamp. The
                              // originalPrefix file gets the same page image as the main file.
                              File destFile_thumb = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getThumbDir(), AppConstants.groupPrefix + i + timeStamp + "_thumb.jpg");
                              String bitmapFileName = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getImageDir(), AppConstants.groupPrefix + i + timeStamp + ".jpg").getPath();
                              File destFile_original = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getImageDir(), AppConstants.originalPrefix + AppConstants.groupPrefix + i + timeStamp + ".jpg");

                              final File outputFile = new File(bitmapFileName);
                              FileOutputStream out_0 = new FileOutputStream(outputFile);
                              FileOutputStream out_1 = new FileOutputStream(destFile_original);
                              FileOutputStream out_2 = new FileOutputStream(destFile_thumb);

                              ImageUtil.saveBitmap(bitmap, 100, outputFile.getAbsolutePath(), out_0);
                              ImageUtil.saveBitmap(bitmap, 100, outputFile.getAbsolutePath(), out_1);
                              final Bitmap shrunkImage = BitmapUtils.shrinkToScreen(bitmap,activity);

                              ImageUtil.saveBitmap(shrunkImage, 100, destFile_thumb.getPath(),out_2);
                              // The corners cover the whole bitmap, so the page counts as
                              // uncropped.
                              final Point[] corners = ScanGeometry.rectCorners(bitmap.getWidth(),bitmap.getHeight());

                              // addNoteAndReload returns the group reloaded with the new note, and
                              // newGroup is replaced so the listener gets it with every page.
                              newGroup = database.addNoteAndReload(newGroup, outputFile.getName(), "gallery", Arrays.toString(corners),Arrays.toString(corners), 0, "Original");
                              // Recycled per page so page bitmaps do not pile up across
                              // iterations.
                              if (!bitmap.isRecycled()){
                                    bitmap.recycle();
                              }

                        }

                        // Nulled after closing so finally does not close it twice.
                        pdfRenderer.close();
                        pdfRenderer = null;
                  }
            } catch (IOException | SecurityException e) {
                  // An I/O or permission failure after the group exists leaves newGroup set, so
                  // the listener receives the pages imported so far.
                  e.printStackTrace();
            } finally {
                  if (page != null) {
                        page.close();
                  }
                  if (pdfRenderer != null) {
                        pdfRenderer.close();
                  }
                  if (fileDescriptor != null) {
                        try {
                              fileDescriptor.close();
                        } catch (IOException ignored) {
                        }
                  }
            }

            return null;
      }

      @Override
      public void onPostExecute(Void unused) {
            super.onPostExecute(unused);

            // The decrypted copy is removed whether the import succeeded or not.
            if (decryptedPath != null){
                  File decryptedPdf = new File(decryptedPath);
                  decryptedPdf.delete();
            }
            if (newGroup != null){
                  this.listener.onImported( newGroup);
            }else {
                  this.listener.onFailure();
            }
      }

      @Override
      public void onProgressUpdate(String... args) {
            listener.onProgress(Integer.parseInt(args[0]));
      }
}
