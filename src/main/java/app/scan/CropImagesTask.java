/*
 * Runs in the background to turn a list of image paths into CropItem records for a crop screen.
 * When it finishes, it passes the list to resultCallback on the UI thread. onPreExecute shows a
 * progress dialog sized to the path count, and onProgressUpdate moves that dialog forward.
 * doInBackground loads each image, copies gallery images into the temp folder, picks corners by
 * auto-detection or from the full frame, and builds the crop options. A free-space check before
 * each image can end the run with "freeSpace", and onPostExecute then shows a storage dialog
 * instead of calling the callback.
 */
package app.scan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import app.display.StorageChecker;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.utils.ImageUtil;

import app.config.AppConstants;
import app.crop.AutoCropDetector;
import app.dialog.LoadingDialog;
import crop.CropItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import me.pqpo.smartcropperlib.SmartCropper;

import app.callback.ResultCallback2;

public class CropImagesTask extends AsyncTask<Void, String, String> {

    public final Activity activity;

    /**
     * Cleared in onPreExecute only when space is free, filled one item per successfully loaded
     * image, and handed over whole in onPostExecute.
     */
    public final ArrayList<CropItem> cropItems = new ArrayList<>();

    public final ArrayList<String> imagePaths;

    /**
     * The value "gallery" makes each image be saved again into the temp folder. On Android 10 and
     * later it also lets a string that is not an existing file be read as a content URI. Any other
     * value keeps the original path.
     */
    public final String mode;

    /**
     * When false, the corners are the four corners of the whole bitmap rather than detected ones.
     */
    public final boolean autoDetect;

    public final AutoCropDetector cornerDetector;

    public final ResultCallback2 resultCallback;

    public ProgressDialog progressDialog;

    /**
     * Scratch state for the image being processed. It is recycled and set to null at the end of
     * each iteration that loads it.
     */
    public Bitmap currentBitmap;

    /**
     * Set once per image, either directly or through onCornersDetected from the detector callback,
     * and read straight after for the item's crop and detected points.
     */
    public Point[] detectedCorners;

    public CropImagesTask(Activity activity, ArrayList<String> imagePaths, String mode, boolean autoDetect, ResultCallback2 resultCallback) {
        this.activity = activity;
        this.imagePaths = imagePaths;
        this.mode = mode;
        this.autoDetect = autoDetect;
        this.resultCallback = resultCallback;
        this.cornerDetector = new AutoCropDetector(activity);
    }

    /**
     * With no corners from the detector, SmartCropper.scan runs on the bitmap. Otherwise the
     * corners go to SmartCropper.toPoints with the bitmap size.
     */
    final private void onCornersDetected(float[] corners) {
        if (corners == null) {
            detectedCorners = SmartCropper.scan(currentBitmap);
        } else {
            detectedCorners = SmartCropper.toPoints(corners, currentBitmap.getWidth(), currentBitmap.getHeight());
        }
    }

    /**
     * Given to the insufficient-storage dialog, so closing that dialog also finishes the activity
     * and leaves the crop flow.
     */
    final private void dismissAndFinish(LoadingDialog dialog, String message) {
        dialog.dismiss();
        activity.finish();
    }

    @Override
    public String doInBackground(Void... voids) {
        // Checked before the loop so a full disk ends the run before any image is decoded. The
        // loop checks again because each gallery copy uses space.
        if (!StorageChecker.hasFreeSpace()) {
            return "freeSpace";
        }

        for (int i = 0; i < imagePaths.size(); i++) {
            if (!StorageChecker.hasFreeSpace()) {
                return "freeSpace";
            }

            // Sends the zero-based index of the image about to start. With 5 paths the dialog
            // shows 0 through 4 out of a maximum of 5.
            publishProgress("" + i);

            try {
                // The string is decoded as a file path below Android 10, outside gallery mode, or
                // when it names an existing file. Otherwise it is parsed as a content URI.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !mode.equals("gallery") || new File(imagePaths.get(i)).exists()) {
                    currentBitmap = BitmapUtils.loadScaledBitmap(imagePaths.get(i), activity);
                } else {
                    currentBitmap = BitmapUtils.loadScaledBitmapFromUri(Uri.parse(imagePaths.get(i)), activity);
                }

                // A null bitmap adds no item, so cropItems can end up shorter than imagePaths.
                if (currentBitmap != null) {
                    CropItem currentCropItem = new CropItem();

                    if (mode.equals("gallery")) {
                        // Saving at quality 100 into the temp folder means a gallery item always
                        // refers to a file path, even when its source was a URI.
                        File imageFile = getOutputFile(i);
                        FileOutputStream outputStream = new FileOutputStream(imageFile);

                        if (!currentBitmap.isRecycled()) {
                            ImageUtil.saveBitmap(currentBitmap, 100, imageFile.getAbsolutePath(), outputStream);
                        }
                        currentCropItem.setImagePath(imageFile.getAbsolutePath());
                    } else {
                        currentCropItem.setImagePath(imagePaths.get(i));
                    }

                    // The size is recorded here because the bitmap is recycled at the end of the
                    // iteration.
                    currentCropItem.setImageSize(new int[]{currentBitmap.getWidth(), currentBitmap.getHeight()});

                    if (autoDetect) {
                        cornerDetector.detect(currentBitmap, corners -> {
                            onCornersDetected(corners);
                        });
                    } else {
                        detectedCorners = ScanGeometry.rectCorners(currentBitmap.getWidth(), currentBitmap.getHeight());
                    }

                    currentCropItem.setCropPoints(detectedCorners);
                    currentCropItem.setDetectedPoints(detectedCorners);

                    // Crop options: the full image first, the detected corners second unless they are the same
                    ArrayList<String> cornersList = new ArrayList<>();
                    ArrayList<String> cornerNames = new ArrayList<>();
                    ArrayList<Integer> cornerIcons = new ArrayList<>();

                    cornersList.clear();
                    // Arrays.toString turns a Point array into a single string, so options are
                    // stored and compared as text. If the detected corners equal the full frame,
                    // their string matches this one and no second option is added.
                    cornersList.add(Arrays.toString(ScanGeometry.rectCorners(currentBitmap.getWidth(), currentBitmap.getHeight())));
                    cornerNames.add(activity.getString(R.string.all));
                    cornerIcons.add(R.drawable.ic_all_crop);

                    String cornersString = Arrays.toString(detectedCorners);
                    if (!cornersList.contains(cornersString)) {
                        cornersList.add(Arrays.toString(detectedCorners));
                        cornerNames.add(activity.getString(R.string.auto));
                        cornerIcons.add(R.drawable.ic_magnet_crop);
                    }

                    currentCropItem.setCropOptions(cornersList);
                    currentCropItem.setCropOptionNames(cornerNames);
                    currentCropItem.setCropOptionIcons(cornerIcons);
                    // Gives index 1 when the detected corners differ from the full frame, and 0
                    // when they match it.
                    currentCropItem.setSelectedCropOption(cornersList.indexOf(cornersString));

                    cropItems.add(currentCropItem);

                    if (!currentBitmap.isRecycled()) {
                        currentBitmap.recycle();
                        currentBitmap = null;
                    }
                }
            } catch (Throwable t) {
                // Any Throwable, out-of-memory included, skips only this image, and the loop goes
                // on to the next index.
                t.printStackTrace();
            }
        }

        return "success";
    }

    public File getOutputFile(int i) {
        // The input index plus a timestamp keeps names apart within one run and across runs. A
        // null from getOrCreatePublicFile throws in this line, and the catch in doInBackground
        // then skips the image.
        String time = DateFormats.getFileTimestamp();
        return new File(FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getTempImagesDir(), AppConstants.IMAGE_PREFIX + i + time + ".jpg").getAbsolutePath());
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // On "freeSpace", items already built are not delivered. The dialog's callback finishes
        // the activity instead.
        if (result.equals("freeSpace")) {
            DialogHelper.getInstance().showInsufficientStorageDialog(activity, (loading, message) -> {
                dismissAndFinish(loading, message);
            });

            return;
        }

        this.resultCallback.onResult(cropItems);
    }

    @Override
    public void onProgressUpdate(String... values) {
        // Switches the dialog from indeterminate to determinate mode on the first update, and
        // parses back the index string sent by publishProgress.
        progressDialog.setIndeterminate(false);
        progressDialog.setProgress(Integer.parseInt(values[0]));
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        if (StorageChecker.hasFreeSpace()) {
            progressDialog = DialogHelper.getInstance().createProgressDialog(activity, imagePaths.size(), null, activity.getString(R.string.processing), false, true);
            progressDialog.show();
            cropItems.clear();
        }
    }
}
