/*
 * Renders the processed image and thumbnail for each note of a group whose processed file is
 * missing. For each such note it loads the original, applies the note's filter, takes the user's
 * saved crop corners or detects new ones, crops, writes a full-quality JPEG and a screen-sized
 * thumbnail, and stores the corners back on the note. Notes whose output file already exists are
 * skipped, so a rerun handles only what is missing. Each finished note publishes its index, which
 * resets the group's finished flag to 0, and onPostExecute sets it back to 1. A note that throws
 * during this is deleted from the database.
 */
package app.scan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import app.config.AppConstants;
import app.crop.AutoCropDetector;
import app.filter.ImageFilter;
import app.notes2.NoteRepository;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.utils.ImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import me.pqpo.smartcropperlib.SmartCropper;

// ============================= background task to crop detected images.
public class CropTask extends AsyncTask<Void, Integer, Void> {
      /**
       * Shared across loop iterations and with the detection callback, which reads it.
       */
      public Bitmap bitmap;

      /**
       * Set per note, either parsed from userCropPoint or by the detection callback, and then
       * written back onto the note.
       */
      public Point[] corners = null;

      public interface CropProgressListener {
            void onProgress(int currentPage);
      }

      public final AutoCropDetector cropper;
      public final ImageFilter imageFilter;
      public final NoteGroup noteGroup;
      public final PrefsStore preferences;
      public final Activity activity;
      public final NoteRepository database;
      public final CropProgressListener listener;

      public CropTask(Activity activity, NoteGroup noteGroup, PrefsStore preferences, NoteRepository database, CropProgressListener listener) {
            this.activity = activity;
            this.noteGroup = noteGroup;
            this.database = database;
            this.preferences = preferences;
            this.listener = listener;
            this.cropper = new AutoCropDetector(activity);
            this.imageFilter = new ImageFilter(activity);
      }

      /**
       * Cuts at the last dot: "scan.v2.png" gives "scan.v2", a name without a dot comes back
       * whole, and ".jpg" gives an empty string.
       */
      public static String removeExtension(String filename) {
            int lastDotIndex = filename.lastIndexOf('.');
            return lastDotIndex == -1 ? filename : filename.substring(0, lastDotIndex);
      }

      @Override
      public void onPreExecute() {
            super.onPreExecute();
      }

      @Override
      public Void doInBackground(Void... params) {

            List<Note> notes = noteGroup.getNotes();

            for (int i = 0; i < notes.size(); i++) {
                  Note note = notes.get(i);
                  String note_real_path = note.getImagePath().getPath();
                  FileOutputStream out = null;

            if (note_real_path != null) {
                    try {
                        File file = new File(note_real_path);
                        if (file.exists()){
                            // An existing processed image means the note was already handled.
                            continue;
                        }

                        // The preset is loaded into imageFilter first, because apply below uses
                        // it.
                        FilterPresets.applyFilterPreset(imageFilter, note.filterName);

                        bitmap = BitmapUtils.loadScaledBitmap(note.getOriginalImagePath().getPath(),activity);

                        if (!note.filterName.equals("Original")){
                              bitmap = imageFilter.apply(bitmap);
                        }

                        // A failed load or filter skips the note without writing files or touching
                        // the database; out is still null at this point.
                        if (bitmap == null){
                              continue;
                        }


                        // For a note named "IMG_1.png" this yields IMG_1.jpg in imageDir and
                        // IMG_1_thumb.jpg in thumbDir; fileName drops any folder part before the
                        // extension is removed.
                        String fileName = new File(note.name).getName();
                        String thumbFileName = removeExtension(note.name);

                        File finalfile_thumb = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.thumbDir(), thumbFileName + "_thumb.jpg");
                        String bitmapFileName = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.imageDir(), removeExtension(fileName) + ".jpg").getAbsolutePath();

                        Log.i("GetNoteNameCS"," note.name  : "+note.name);
                        Log.i("GetNoteNameCS"," getBaseName : "+removeExtension(fileName));
                        Log.i("GetNoteNameCS"," fileName : "+new File(note_real_path).getName());

                        final File outputFile = new File(bitmapFileName);
                        // Opened before cropping and closed in finally, whether or not saving
                        // succeeds.
                        out = new FileOutputStream(outputFile);


                        // The text "null" counts as no user corners, because Arrays.toString of a
                        // null array, as stored below, produces it.
                        if (note.userCropPoint != null && !note.userCropPoint.equalsIgnoreCase("null")){

                              corners = ScanGeometry.parseCorners(note.userCropPoint);

                        }else {
                              // When detection gives nothing, SmartCropper.scan finds corners on
                              // the bitmap; otherwise the detected result is converted to points
                              // for the bitmap's width and height.
                              cropper.detect(bitmap,detected -> {
                                    if (detected == null) {
                                            corners = SmartCropper.scan(bitmap);
                                    } else {
                                            corners = SmartCropper.toPoints(detected, bitmap.getWidth(), bitmap.getHeight());
                                    }
                              });
                        }

                        Bitmap cropedbBitmap ;
                        // A recycled bitmap is not saved, but its corners are still stored and
                        // progress is still published.
                        if (!bitmap.isRecycled()){

                              cropedbBitmap = corners == defaultCorners(bitmap)
                                      ? bitmap : SmartCropper.crop(bitmap, corners);

                              Log.i("outputFilevvv", " : file : " + outputFile.getName());

                              ImageUtil.saveBitmap(cropedbBitmap, 100, outputFile.getAbsolutePath(), out);

                              // The thumbnail is a screen-sized scale of the cropped image, saved
                              // at quality 100 to finalfile_thumb.
                              final Bitmap shrunkImage = BitmapUtils.shrinkToScreen(cropedbBitmap,activity);

                              ImageUtil.saveBitmap(shrunkImage, 100, finalfile_thumb.getAbsolutePath(), new FileOutputStream(finalfile_thumb));

                              cropedbBitmap.recycle();
                        }

                        // With autoSave_mode on, which defaults to off, the processed JPEG is also
                        // copied to public Pictures.
                        boolean autoSave = preferences.getBooleanOrDefault("autoSave_mode",false);

                        if (autoSave){
                              copyToGallery(noteGroup, bitmapFileName);
                        }

                        // Both crop-point fields get the same text, so the saved user corners
                        // start out equal to the detected ones.
                        note.originalCropPoint = Arrays.toString(corners);
                        note.userCropPoint = Arrays.toString(corners);
                        database.updateNote(note.id, note);

                        // Publishes the note's zero-based index.
                        publishProgress(i);

                    }
                 catch (Exception e) {

                  // Any exception in the steps above removes the note from the database; files
                  // already written stay on disk.
                  database.deleteNote(note.id);
                   }
                 finally {
                        if (out != null) {
                              try {
                                    out.close();
                              } catch (Exception e) {
                                    e.printStackTrace();
                              }
                        }
                  }
            }
            }


            return null;
      }

      /**
       * The full-bitmap rectangle, clockwise from the top-left; for 800x600 it is (0,0), (800,0),
       * (800,600), (0,600).
       */
      public final Point[] defaultCorners(Bitmap bitmap) {
            Point[] destDefault = new Point[4];
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            destDefault[0] = new Point(0, 0);
            destDefault[1] = new Point(width, 0);
            destDefault[2] = new Point(width, height);
            destDefault[3] = new Point(0, height);
            return destDefault;
      }


      @Override
      public void onPostExecute(Void res) {
            super.onPostExecute(res);

            // Marks the group finished (1) once every note has been processed, unless it already
            // is.
            int isFinished = database.getIsFinished(noteGroup.id);

            if (isFinished == 0) {
                  database.updateNoteGroupFlag(noteGroup.id, 1);
            }

      }

      @Override
      public void onProgressUpdate(Integer... values) {

            this.listener.onProgress(values[0]);

            // While notes are still being cropped, the group is marked unfinished (0).
            int isFinished = database.getIsFinished(noteGroup.id);

            if (isFinished == 1) {
                  database.updateNoteGroupFlag(noteGroup.id, 0);
            }
      }



      public void copyToGallery(NoteGroup noteGroup, String originalPath){

            File destDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());

         if (!destDir.exists()) {
               destDir.mkdirs();
         }

            File srcFile =new File(originalPath);
            File destFile ;
            try {
                     String fileName = srcFile.getName();
                     destFile =new File(destDir +"/"+ fileName);

                  FileUtil.copyFile(srcFile, destFile);

            } catch (IOException e) {
                  // A failed copy is only logged and does not stop the crop.
                  e.printStackTrace();
            }

      }

}
