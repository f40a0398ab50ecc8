package app.scan;

import android.content.Context;

import app.config.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileHelper2 {

    //writes given text content to a file with specified filename under the documents directory
    public static void writeText(String content, String fileName) {
        File textFile = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getDocumentsDir(), fileName);
        if (textFile == null) {
            return;
        }
        try (FileOutputStream fos = new FileOutputStream(textFile)) {
            fos.write(content.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //gets the app's private files directory from a given context
    public static File getFilesDirectory(Context context) {
        return context.getFilesDir();
    }

    /**
     * mkdirs also creates missing parents; its result is not checked.
     */
    public static void ensureDirectory(File directory) {
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }

    //returns absolute path for a file name inside cache directory, creating it if needed
    public static String getFilePath(String fileName) {
        File directory = new File(AppConstants.StorageDirs.getCacheDir());
        ensureDirectory(directory);
        File file = new File(directory, fileName);
        return file.getAbsolutePath();
    }

}
