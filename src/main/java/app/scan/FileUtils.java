package app.scan;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Finds the file path behind a Uri handed in by a picker or a share. Returns null when there is
 * none, and the callers then copy the content to a temporary file.
 */
public class FileUtils {
    private static final FileUtils INSTANCE = new FileUtils();

    public static FileUtils getInstance() {
        return INSTANCE;
    }

    /** The path of a file Uri, or the _data column of a content Uri. */
    public String getDataColumnPath(Activity activity, Uri uri) {
        return queryData(activity, uri, null, null);
    }

    /** Also resolves document Uris of the external-storage, media and downloads providers. */
    public String getMediaStorePath(Activity activity, Uri uri) {
        if (!DocumentsContract.isDocumentUri(activity, uri)) {
            return getDataColumnPath(activity, uri);
        }
        String[] split = DocumentsContract.getDocumentId(uri).split(":");
        switch (uri.getAuthority()) {
            case "com.android.externalstorage.documents":
                return "primary".equalsIgnoreCase(split[0]) && split.length > 1 ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
            case "com.android.providers.media.documents":
                return queryData(activity, MediaStore.Files.getContentUri("external"), "_id=?", new String[]{split[1]});
            case "com.android.providers.downloads.documents":
                return "raw".equals(split[0]) ? split[1] : queryData(activity, uri, null, null);
            default:
                return null;
        }
    }

    private static String queryData(Activity activity, Uri uri, String selection, String[] selectionArgs) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Exception e) {
            // Providers without a _data column throw here.
            e.printStackTrace();
        }
        return null;
    }
}
