package app.scan;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;

import app.callback.ImportCallback2;
import app.config.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Copies a content Uri into temp_<timestamp>.<extension> in the temp folder. The callback gets
 * the copy's path, or onFailure when the Uri cannot be read.
 */
public class UriToTempFileTask extends AsyncTask<String, String, String> {
    public final Activity activity;
    public final Uri uri;
    public final String extension;
    public final ImportCallback2 callback;

    public UriToTempFileTask(Activity activity, Uri uri, String extension, ImportCallback2 callback) {
        this.activity = activity;
        this.uri = uri;
        this.extension = extension;
        this.callback = callback;
    }

    @Override
    public String doInBackground(String... params) {
        try {
            File tempFile = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getTempDir(), "temp_" + DateFormats.getFileTimestamp() + "." + extension);
            try (InputStream inputStream = activity.getContentResolver().openInputStream(uri);
                 FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
            }
            return tempFile.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onPostExecute(String path) {
        if (path != null) {
            callback.onSuccess(path);
        } else {
            callback.onFailure();
        }
    }
}
