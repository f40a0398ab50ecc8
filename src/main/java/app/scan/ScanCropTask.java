/*
 * Turns a list of image files into cropped page images on a background thread. For each image it
 * loads a capped, EXIF-rotated bitmap and, in gallery mode, saves it to a new work file. It then
 * detects the document's corner points, crops, turns the crop to the orientation the scan type
 * expects, and saves it to another work file. The results go into five parallel lists indexed by
 * image position, which onPostExecute hands to the callback with the note group from the
 * activity's intent. Progress updates write to the dialog that onPreExecute creates.
 */
package app.scan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.utils.ImageUtil;

import app.config.AppConstants;

import app.crop.AutoCropDetector;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import me.pqpo.smartcropperlib.SmartCropper;

import org.parceler.Parcels;

public class ScanCropTask extends AsyncTask<Void, String, Void> {

    public final Activity activity;
    public final String mode;
    public final String scanType;
    public final ScanResultCallback callback;
    public final AutoCropDetector cropProcessor;
    public final ArrayList<String> imagePaths;
    /**
     * For each image, the path of the bitmap the crop came from: a new work file in gallery mode,
     * otherwise the input path itself.
     */
    public final ArrayList<String> outputPaths = new ArrayList<>();
    public final ArrayList<String> croppedPaths = new ArrayList<>();
    /**
     * Corner points per image, appended by detectCropPoints; cropPointTexts holds their
     * Arrays.toString form at the same index.
     */
    public final ArrayList<Point[]> cropPoints = new ArrayList<>();
    public final ArrayList<String> cropPointTexts = new ArrayList<>();
    /**
     * Width and height of each loaded bitmap, the one the corners were detected on.
     */
    public final ArrayList<int[]> imageSizes = new ArrayList<>();

    public NoteGroup noteGroup;
    public ProgressDialog progressDialog;

    public ScanCropTask(Activity activity, ArrayList<String> imagePaths, String mode, String scanType, ScanResultCallback callback) {
        this.activity = activity;
        this.imagePaths = imagePaths;
        this.mode = mode;
        this.scanType = scanType;
        this.callback = callback;
        this.cropProcessor = new AutoCropDetector(activity);
    }

    /**
     * Appends exactly one entry per call. Null points fall back to SmartCropper.scan on the bitmap
     * itself; otherwise the points and the bitmap's size go to SmartCropper.toPoints.
     */
    private void detectCropPoints(Bitmap bitmap, float[] points) {
        Point[] result;
        if (points == null)
            result = SmartCropper.scan(bitmap);
        else
            result = SmartCropper.toPoints(points, bitmap.getWidth(), bitmap.getHeight());

        cropPoints.add(result);
    }

    @Override
    public Void doInBackground(Void... params) {
        try {
            Intent intent = activity.getIntent();
            // The note group is read from the activity's intent as a Parceler-wrapped extra and is
            // only passed on to the callback.
            noteGroup = (NoteGroup) Parcels.unwrap(intent.getParcelableExtra(NoteGroup.class.getSimpleName()));

            for (int i = 0; i < imagePaths.size(); i++) {
                String currentImage = imagePaths.get(i);

                // Publishes the zero-based index before the image is processed, so the bar shows
                // how many images are finished.
                publishProgress(String.valueOf(i));

                // The bitmap is capped and upright, so detection and the recorded size use the
                // smaller, rotated image; a null result throws on first use and ends the run
                // through the catch below.
                Bitmap originalBitmap = BitmapUtils.loadScaledBitmap(currentImage, activity);

                // Gallery images are re-encoded at quality 100 into the work directory, so later
                // steps refer to the capped, upright copy.
                if (mode.equals("gallery")) {
                    File outFile = createOutputFile(i);
                    FileOutputStream fos = new FileOutputStream(outFile);
                    if (!originalBitmap.isRecycled()) {
                        ImageUtil.saveBitmap(originalBitmap, 100, outFile.getAbsolutePath(), fos);
                    }
                    outputPaths.add(outFile.getAbsolutePath());
                } else {
                    outputPaths.add(imagePaths.get(i));
                }

                imageSizes.add(new int[]{originalBitmap.getWidth(), originalBitmap.getHeight()});

                // The detector must call back once, before detect returns, because the next line
                // reads cropPoints at index i straight away; otherwise the indices fall out of
                // step or the read throws.
                cropProcessor.detect(originalBitmap, imagePoints -> detectCropPoints(originalBitmap, imagePoints));

                cropPointTexts.add(Arrays.toString(cropPoints.get(i)));

                Bitmap croppedBitmap = SmartCropper.crop(originalBitmap, cropPoints.get(i));

                // Single and ID Card crops are turned to landscape, and every other type to
                // portrait, each by a -90 degree turn: an 800x1200 crop under Single becomes
                // 1200x800, and a square crop is never turned.
                if (scanType.equals("Single") || scanType.equals("ID Card")) {
                    if (croppedBitmap.getHeight() > croppedBitmap.getWidth()) {
                        croppedBitmap = BitmapUtils.rotate(croppedBitmap, -90f);
                    }
                } else {
                    if (croppedBitmap.getWidth() > croppedBitmap.getHeight()) {
                        croppedBitmap = BitmapUtils.rotate(croppedBitmap, -90f);
                    }
                }

                // The index plus a timestamp gives each crop its own work file, with a _crop.jpg
                // ending.
                File croppedFile = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getWorkDir(), AppConstants.IMAGE_PREFIX + i + DateFormats.getFileTimestamp() + "_crop.jpg");
                String croppedPath = croppedFile.getAbsolutePath();
                ImageUtil.saveBitmap(croppedBitmap, 100, croppedPath, new FileOutputStream(croppedPath));
                croppedPaths.add(croppedPath);

                // The cropped pixels are not needed once the file is written, so they are released
                // here.
                if (!croppedBitmap.isRecycled()) {
                    croppedBitmap.recycle();
                }
            }
        } catch (Throwable t) {
            // Any failure ends the loop for all remaining images. The lists are emptied, so the
            // callback gets no partial set and the caller shows its error.
            t.printStackTrace();
            outputPaths.clear();
            croppedPaths.clear();
            cropPoints.clear();
            imageSizes.clear();
            cropPointTexts.clear();
        }
        return null;
    }

    /**
     * Builds the gallery-mode work file for image number count from the image prefix, count and a
     * timestamp; the returned File has the same absolute path that getOrCreatePublicFile gave.
     */
    public File createOutputFile(int count) {
        String timestamp = DateFormats.getFileTimestamp();
        File outFile = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getWorkDir(), AppConstants.IMAGE_PREFIX + count + timestamp + ".jpg");
        String outPath = outFile.getAbsolutePath();
        return new File(outPath);
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Runs on the UI thread after the dialog closes; noteGroup is still null if the run failed
        // before reading it.
        callback.onScanFinished(outputPaths, croppedPaths, cropPoints, imageSizes, cropPointTexts, noteGroup);
    }

    @Override
    public void onProgressUpdate(String... values) {
        progressDialog.setIndeterminate(false);
        progressDialog.setProgress(Integer.parseInt(values[0]));
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        progressDialog = DialogHelper.getInstance().createProgressDialog(activity, imagePaths.size(), null, activity.getString(R.string.processing), false, true);
        progressDialog.show();

        // Starting from empty lists keeps each list's index equal to the image's position in
        // imagePaths.
        outputPaths.clear();
        croppedPaths.clear();
        cropPoints.clear();
        imageSizes.clear();
        cropPointTexts.clear();
    }

    /**
     * All five lists share one index per image, and cropPointTexts at an index is the text form of
     * cropPoints at that index.
     */
    public interface ScanResultCallback {
        void onScanFinished(ArrayList<String> outputPaths, ArrayList<String> croppedPaths, ArrayList<Point[]> cropPoints, ArrayList<int[]> imageSizes, ArrayList<String> cropPointTexts, NoteGroup noteGroup);
    }
}
