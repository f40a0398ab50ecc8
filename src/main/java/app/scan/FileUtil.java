/*
 * Static helpers that move bytes between files, content URIs and the public Downloads collection,
 * build paths in storage folders, derive thumbnail and non-clashing names, and write bitmaps at
 * quality 100. The copy loops read 1024 bytes at a time until read returns no more data. Some
 * helpers throw IOException, while others print it and report failure through their return value.
 * saveCroppedImage builds on getOrCreatePublicFile and thumbnailName to write both a full image
 * and a screen-sized copy.
 */
package app.scan;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.myapp.pdfscanner.utils.ImageUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import callback.ActionCallback2;
import app.config.AppConstants;

public class FileUtil {

    public static int TUTORIAL_DELAY_DAYS = 30;

    public static int ALARM_HOUR = 6;

    public static int ALARM_INTERVAL_DAYS = 10;

    /**
     * Runs fun on the caller's thread before returning.
     */
    public static void invokeCallback(Activity activity, ActionCallback2 fun) {
        fun.onAction();
    }


    /**
     * Overwrites dst_file. read returns -1 at end of stream, which ends the loop, and
     * try-with-resources closes both streams even when write throws.
     */
    static public void copyFile(File src_file, File dst_file) throws IOException {
        try (InputStream input = new FileInputStream(src_file);
             OutputStream output = new FileOutputStream(dst_file)) {
            byte[] buf = new byte[1024];
            while (true) {
                int len = input.read(buf);
                if (len > 0) {
                    output.write(buf, 0, len);
                } else {
                    return;
                }
            }
        }
    }

    /**
     * copyUriToFile with an IOException printed rather than thrown, so the caller cannot tell a
     * failed copy from a finished one.
     */
    static public void copyUriToFileQuietly(Uri src_uri, File dst_file, Activity context) {
        try {
            copyUriToFile(src_uri, dst_file, context);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies in 1024-byte chunks. Try-with-resources closes both streams, and an IOException
     * reaches the caller.
     */
    static public void copyUriToFile(Uri src_uri, File dst_file, Activity context) throws IOException {
        // If the resolver returns a null stream, the method returns before dst_file is opened, so
        // no file is created.
        try (InputStream i = context.getContentResolver().openInputStream(src_uri)) {
            if (i == null) {
                return;
            }
            try (OutputStream o = new FileOutputStream(dst_file)) {
                byte[] buf = new byte[1024];
                while (true) {
                    int len = i.read(buf);
                    if (len > 0) {
                        o.write(buf, 0, len);
                    } else {
                        return;
                    }
                }
            }
        }
    }

    /**
     * copyFile, returning dst_file's name after a full copy, or null after any IOException.
     */
    static public String copyFileAndGetName(File src_file, File dst_file) {
        try {
            copyFile(src_file, dst_file);
            return dst_file.getName();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * These calls are only requests and the runtime may ignore them. Finalizers run first so that
     * objects they release can be collected in the same pass.
     */
    static public void runGarbageCollection() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Returns null when external storage is not mounted or the folder cannot be created. Otherwise
     * it returns a File for fileName inside that folder, which is not itself created on disk.
     */
    public static File getOrCreatePublicFile(String Path, String fileName) {
        if (!Environment.getExternalStorageState().equals("mounted")) {
            return null;
        }
        Log.i("getCropDate", " path : " + Path);
        File mediaStorageDir = new File(Path);
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            return null;
        }
        return new File(mediaStorageDir.getPath() + File.separator + fileName);
    }

    /**
     * Drops the last extension and adds "_thumb.jpg". For example, "scan.png" gives
     * "scan_thumb.jpg". "name" has no dot (index -1), so it gives "name_thumb.jpg". ".x" has its
     * dot at index 0, so it gives ".x_thumb.jpg".
     */
    public static String thumbnailName(String str) {
        int lIndex = str.lastIndexOf(".");
        return (lIndex > 0 ? str.substring(0, lIndex) : str) + "_thumb" + ".jpg";
    }

    /**
     * imageName must contain a dot, or substring(0, -1) throws. If "a.png" exists, the loop tries
     * "a(1).jpg", then "a(2).jpg", and so on. The suffixed names always end in ".jpg".
     */
    public static File uniqueFile(String dstFolder, String imageName) {
        String imageNameWithoutExtension = imageName.substring(0, imageName.lastIndexOf("."));
        File file = new File(dstFolder, imageName);
        int count = 1;
        while (file.exists()) {
            String str = imageNameWithoutExtension + "(" + count + ")" + ".jpg";
            file = new File(dstFolder, str);
            count++;
        }
        return file;
    }

    /**
     * Uses the MediaStore Downloads collection, which exists from Android 10. Returns false when
     * the insert gives no URI or the copy fails.
     */
    public static boolean saveToDownloads(File srcFile, String imageName, String dstFolder, Activity context) {
        boolean isSuccess = false;
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Downloads.DISPLAY_NAME, imageName);
        if (dstFolder != null) {
            // dstFolder is appended with no separator, so it needs a leading "/". For example,
            // "/Scans" gives "Download/Scans".
            contentValues.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + dstFolder);
        } else {
            contentValues.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
        }
        // While pending, the new entry is hidden from other apps, so they never see a half-written
        // file.
        contentValues.put(MediaStore.Downloads.IS_PENDING, Boolean.TRUE);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
        if (uri != null) {
            try {
                isSuccess = FileUtil.copyFileToUri(srcFile, uri, context);
                // The pending flag is cleared even when the copy returned false. The return value
                // reflects only the copy.
                contentValues.put(MediaStore.Downloads.IS_PENDING, Boolean.FALSE);
                resolver.update(uri, contentValues, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    /**
     * Returns false when the resolver gives no output stream or when any IOException occurs, and
     * true after the copy loop ends. Both streams are closed by try-with-resources.
     */
    public static boolean copyFileToUri(File sourceImagePath, Uri uri, Activity context) {
        try (                InputStream inputStream = new FileInputStream(sourceImagePath);
                             OutputStream outputStream = context.getContentResolver().openOutputStream(uri);) {
            if (outputStream == null) {
                return false;
            }

            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                // Write the data to the OutputStream
                outputStream.write(buffer, 0, length);
            }    // Handle any IO exceptions that occur during file operations
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Writes at quality 100 to imagePath. A missing directory is printed rather than thrown, and
     * the stream is closed in finally.
     */
    public static void saveBitmap(Bitmap bitmap, String imagePath) {
        FileOutputStream outputStream = null;
        try {
            try {
                outputStream = new FileOutputStream(new File(imagePath));
                ImageUtil.saveBitmap(bitmap, 100, imagePath, outputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes croppedImage into the scan images folder under imageName, and a screen-shrunk copy
     * into the temp folder under thumbnailName(TransformationImageName). If getOrCreatePublicFile
     * returns null, a NullPointerException reaches the caller, because only FileNotFoundException
     * is caught.
     */
    public static String saveCroppedImage(Activity activity, Bitmap croppedImage, String imageName, String TransformationImageName) {
        Bitmap bitmap = croppedImage;
        FileOutputStream outputStream = null;
        File folderStorage = getOrCreatePublicFile(AppConstants.StorageDirs.getScanImagesDir(), imageName);
        File thumbnailFolderStorage = getOrCreatePublicFile(AppConstants.StorageDirs.getTempImagesDir(), thumbnailName(TransformationImageName));
        Log.i("Crop_Image : ", " : " + folderStorage.toString());
        String imageAbsolutePath = folderStorage.getAbsolutePath();
        try {
            outputStream = new FileOutputStream(imageAbsolutePath);
            ImageUtil.saveBitmap(bitmap, 100, imageAbsolutePath, outputStream);
            ImageUtil.saveBitmap(BitmapUtils.shrinkToScreen(croppedImage, activity), 100, thumbnailFolderStorage.getAbsolutePath(), new FileOutputStream(thumbnailFolderStorage));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }
        // croppedImage is recycled here, so the caller must not draw it afterwards. The path is
        // returned even when writing failed.
        croppedImage.recycle();
        return imageAbsolutePath;
    }
}
