package app.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.myapp.pdfscanner.main.App;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

/**
 * Name prefixes of the documents' files and the folders that hold them. Page files are named
 * groupPrefix + a stamp; their original, signed and OCR companions add originalPrefix, signPrefix
 * and ocrPrefix in front of that name.
 */
public class AppConstants {
    public static final String groupPrefix = "Doc_";
    public static final String originalPrefix = "Original_";
    public static final String signPrefix = "Sign_";
    public static final String ocrPrefix = "OCR_";
    /** Notes are stored under their page file name as it is. */
    public static final String notePrefix = "";
    /** New documents are named this prefix, a space and the date. */
    public static final String documentNamePrefix = "Doc";

    // Other names callers use for the same prefixes. Page names start with groupPrefix, or
    // NoteGroup.getNotes() does not list them.
    public static final String IMAGE_PREFIX = groupPrefix, FILE_PREFIX = groupPrefix, PAGE_PREFIX = groupPrefix,
            PHOTO_PREFIX = groupPrefix, FILE_SEPARATOR = groupPrefix, INTERNAL_PREFIX = groupPrefix;
    public static final String ORIGINAL_PREFIX = originalPrefix, COPY_PREFIX = originalPrefix, CROP_PREFIX = originalPrefix,
            OUTPUT_PREFIX = originalPrefix, THUMB_PREFIX = originalPrefix;
    public static final String SIGN_PREFIX = signPrefix, DERIVED_PREFIX = signPrefix, SOURCE_PREFIX = signPrefix,
            EXPORT_STRIP = signPrefix, INTERNAL_SUFFIX = signPrefix;
    public static final String TEXT_PREFIX = ocrPrefix, TEXT_FOLDER = ocrPrefix;
    public static final String DEFAULT_GROUP_NAME = documentNamePrefix, APP_NAME = documentNamePrefix,
            EXPORT_PREFIX = documentNamePrefix;
    /** Part of the names of the temp copies imports make ("temp_" + stamp). */
    public static final String TEMP_MARKER = "temp_";

    public static final int REQUEST_CODE = 9320, REQUEST_SHARE = 9321, SKIP_REQUEST_CODE = REQUEST_SHARE, URL_REQUEST_CODE = 9322;
    public static final int MAX_RATING_PROMPTS = 3;

    public static final RequestOptions glideRequestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    /** The app version and the device, put under feedback mails. */
    public static String getAppInfo(Activity activity) {
        String version = "";
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "App version: " + version + "\nAndroid: " + Build.VERSION.RELEASE + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getFeedbackInfo(Activity activity) {
        return getAppInfo(activity);
    }

    public static Date withOffset(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    /**
     * The folders, each created on first use. The documents' files live under the base folder, in
     * one folder for page images with their copies and thumbnails and one for OCR texts; backups
     * zip them by their path under the temp folder, which is the base, and restore unzips them
     * into the base. What the user takes out of the app (PDFs, texts, backups) goes to the
     * external files dir.
     */
    public static class StorageDirs {
        public static final String APP_FOLDER = "DocScanner", DOWNLOAD_SUBFOLDER = "/" + APP_FOLDER;
        /** The old versions' folders in the public Pictures folder, read only by the migration. */
        public static final String DOC_SCANNER_DIR = legacyDir(".DocScanner"), DOC_SCAN_DIR = legacyDir(".DocScan");

        private static String legacyDir(String name) {
            return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name).getPath();
        }

        private static String dir(File parent, String name) {
            File dir = new File(parent, name);
            dir.mkdirs();
            return dir.getPath();
        }

        private static Context context() {
            return App.getAppContext();
        }

        public static String getBaseDir() {
            return dir(context().getFilesDir(), "DocScanner");
        }

        public static String getAppDir() {
            return getBaseDir();
        }

        public static String getTempDir() {
            return getBaseDir();
        }

        public static String tempDir() {
            return getBaseDir();
        }

        public static String getImageDir() {
            return dir(new File(getBaseDir()), "images");
        }

        public static String imageDir() {
            return getImageDir();
        }

        public static String imagesDir() {
            return getImageDir();
        }

        public static String getThumbDir() {
            return getImageDir();
        }

        public static String thumbDir() {
            return getImageDir();
        }

        public static String thumbnailsDir() {
            return getImageDir();
        }

        public static String getThumbnailDir() {
            return getImageDir();
        }

        /** Filter previews are read back from the image folder (EffectAdapter). */
        public static String filterThumbsDir() {
            return getImageDir();
        }

        public static String getPhotoDir() {
            return getImageDir();
        }

        public static String getPagesDir() {
            return getImageDir();
        }

        public static String getWorkDir() {
            return getImageDir();
        }

        public static String getScanImagesDir() {
            return getImageDir();
        }

        public static String getTempImagesDir() {
            return getImageDir();
        }

        public static String getOcrDir() {
            return dir(new File(getBaseDir()), "ocr");
        }

        public static String textDir() {
            return getOcrDir();
        }

        public static String textsDir() {
            return getOcrDir();
        }

        public static String getCacheDir() {
            return context().getCacheDir().getPath();
        }

        public static String getOutputDir() {
            return dir(context().getExternalFilesDir(null), "PDF");
        }

        public static String getDocumentsDir() {
            return getOcrDir();
        }

        public static String backupDir() {
            return dir(context().getExternalFilesDir(null), "Backup");
        }
    }
}
