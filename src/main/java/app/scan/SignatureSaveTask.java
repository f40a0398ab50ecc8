package app.scan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.myapp.pdfscanner.signature.SignatureAddActivity;
import com.myapp.pdfscanner.utils.ImageUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.callback.ExportCallback2;

/**
 * Async task that moves a temp file into place, saves the signed bitmap and an optional thumbnail, and notifies the callback.
 */
public class SignatureSaveTask extends AsyncTask<Void, Void, Void> {
    public final String outputPath; // Path to save the signed image
    public final String pdfPath; // Destination the temp file is copied to
    public final String thumbnailPath; // Path to save thumbnail
    public final String tempPath; // Temp file copied to pdfPath, then deleted
    public final boolean recycleBitmap; // Whether to recycle the bitmap after saving
    public Bitmap signedBitmap; // The signed bitmap to save
    public Bitmap signatureBitmap; // Optional signature merged into the signed bitmap
    public final Activity activity; // Used when scaling the thumbnail
    public final ExportCallback2 callback; // Callback for completion
    private boolean saveFailed; // Set when an IO error stops the save

    /**
     * Constructor with all parameters.
     *
     * @param activity        Activity used when scaling the thumbnail
     * @param signedBitmap    The signed bitmap to save
     * @param signatureBitmap Optional signature overlay (merged if provided)
     * @param outputPath      Path to save the signed image
     * @param thumbnailPath   Path to save thumbnail (optional)
     * @param tempPath        Temp file copied to pdfPath (optional)
     * @param pdfPath         Destination of the temp file (optional)
     * @param recycleBitmap   Whether to recycle the bitmap after saving
     * @param callback        Callback for completion (can be null)
     */
    public SignatureSaveTask(Activity activity, Bitmap signedBitmap, Bitmap signatureBitmap,
                             String outputPath, String thumbnailPath, String tempPath, String pdfPath,
                             boolean recycleBitmap, ExportCallback2 callback) {
        this.activity = activity;
        this.signedBitmap = signedBitmap;
        this.signatureBitmap = signatureBitmap;
        this.outputPath = outputPath;
        this.thumbnailPath = thumbnailPath;
        this.tempPath = tempPath;
        this.pdfPath = pdfPath;
        this.recycleBitmap = recycleBitmap;
        this.callback = callback;
    }


    @Override
    public Void doInBackground(Void... voids) {
        FileOutputStream out = null;
        try {
            // The temp file is copied only when both paths are set, then deleted once the copy
            // returns.
            if (pdfPath != null && tempPath != null) {
                File file = new File(pdfPath);
                File file1 = new File(tempPath);
                FileUtil.copyFile(file1,file);

                if (new File(tempPath).exists()) {
                    new File(tempPath).delete();
                }


            }

            // The merged result replaces signedBitmap, so every later write and any recycle apply
            // to the merged image.
            if (signatureBitmap != null) {
                signedBitmap = SignatureAddActivity.mergeBitmaps(signedBitmap, signatureBitmap);
            }

            // Opened before the bitmap check, so the output file is created even when nothing is
            // written to it.
            out = new FileOutputStream(new File(outputPath));

            if (signedBitmap != null && !signedBitmap.isRecycled()) {
                ImageUtil.saveBitmap(signedBitmap, 100, outputPath, out);

                if (thumbnailPath != null) {
                    // The thumbnail is scaled from the full bitmap, so this step must run before
                    // any recycle.
                    ImageUtil.saveBitmap(BitmapUtils.shrinkToScreen(signedBitmap,activity), 100, thumbnailPath, new FileOutputStream(new File(thumbnailPath)));
                }

                // Recycled only after both writes, since the thumbnail reads this bitmap.
                if (recycleBitmap) {
                    signedBitmap.recycle();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            saveFailed = true;
        } catch (IOException e) {
            saveFailed = true;
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (callback != null) {
            // outputPath is passed only when the save succeeded.
            if (!saveFailed) {
                callback.onFileReady(outputPath,null);
            }
            callback.onComplete(null);
        }
    }
}
