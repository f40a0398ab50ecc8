/*
 * Turns a list of content URIs into local image file paths on a background thread, then reports
 * the result through ImageLoadCallback. Above API 29 it first tries a file path from the URI's
 * data column and then one from MediaStore, keeping only png, jpg and jpeg files. When neither
 * applies, it copies the image bytes into a new temporary file and keeps that file's path.
 * onLoadStart fires before the work begins, and either onImagesLoaded or onNoImages fires
 * afterwards on the UI thread.
 */
package app.scan;

import app.config.AppConstants;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.callback.ImageLoadCallback;

public class UriImportTask extends AsyncTask<String, String, String> {

    public final Activity activity;
    public final ArrayList<Uri> uris;
    public final ImageLoadCallback callback;
    public final ArrayList<String> importedPaths = new ArrayList<>();
    public final List<String> allowedExtensions = Arrays.asList("png", "jpeg", "jpg");

    public UriImportTask(Activity activity, ArrayList<Uri> uris, ImageLoadCallback callback) {
        this.activity = activity;
        this.uris = uris;
        this.callback = callback;
    }

    /**
     * Takes the text after the last dot and lowercases it. For example, "/x/Scan.JPG" gives "jpg",
     * which is accepted. A path with no dot is compared as a whole, because lastIndexOf returns -1
     * and the substring starts at 0.
     */
    public final boolean isAllowedImageExtension(String path) {
        String extension = path.substring(path.lastIndexOf(".") + 1);
        return allowedExtensions.contains(extension.toLowerCase(Locale.getDefault()));
    }

    @Override
    public String doInBackground(String... params) {
        for (int i = 0; i < uris.size(); i++) {
            String dataPath = FileUtils.getInstance().getDataColumnPath(activity, uris.get(i));
            // A data-column path is used directly only above API 29. On lower API levels every URI
            // goes to the else branch.
            if (dataPath != null && Build.VERSION.SDK_INT > 29) {
                if (isAllowedImageExtension(dataPath)) {
                    importedPaths.add(dataPath);
                }
            } else {
                String mediaPath = FileUtils.getInstance().getMediaStorePath(activity, uris.get(i));
                // This condition is always true at API 29 and below, so on those versions the
                // MediaStore path is never used and the content is always copied.
                if (mediaPath == null || Build.VERSION.SDK_INT <= 29) {
                    // No usable file path: copy the image content into a temporary file
                    if (uris.get(i).toString().startsWith("content://") && uris.get(i).toString().contains("images")) {
                        File tempImage = null;
                        try {
                            // The file name includes the loop index together with a timestamp, so
                            // two URIs in one run do not get the same file name.
                            tempImage = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getTempDir(), "temp_" + i + DateFormats.getFileTimestamp() + ".jpg");
                            try (InputStream inputStream = activity.getContentResolver().openInputStream(uris.get(i));
                                 OutputStream outputStream = new FileOutputStream(tempImage)) {
                                // Copies in 1024-byte chunks until read returns -1, which marks
                                // end of stream. Try-with-resources closes both streams even when
                                // the copy throws.
                                byte[] buffer = new byte[1024];
                                while (true) {
                                    int numBytes = inputStream.read(buffer);
                                    if (numBytes == -1) {
                                        break;
                                    }
                                    outputStream.write(buffer, 0, numBytes);
                                }
                                outputStream.flush();
                            }
                            // The path is recorded only after the copy finishes and both streams
                            // are closed.
                            importedPaths.add(tempImage.getPath());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // On any failure the partial temporary file is deleted and this URI is
                            // skipped, while the loop moves on to the next one.
                            if (tempImage != null) {
                                tempImage.delete();
                            }
                        }
                    }
                } else if (isAllowedImageExtension(mediaPath)) {
                    importedPaths.add(mediaPath);
                }
            }
        }
        // Always returns "success". onPostExecute reports the outcome from importedPaths, not from
        // this value.
        return "success";
    }

    @Override
    public void onPostExecute(String str) {
        super.onPostExecute(str);
        // An empty result, whether from rejected extensions, failed copies or an empty URI list,
        // leads to onNoImages.
        if (importedPaths.size() != 0) {
            callback.onImagesLoaded(importedPaths);
        } else {
            callback.onNoImages();
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground starts.
        callback.onLoadStart();
    }
}
