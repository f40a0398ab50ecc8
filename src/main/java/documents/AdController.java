package documents;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

/**
 * A folder or file reached through the storage access framework (a DocumentFile).
 */
public class AdController {
    private final DocumentFile file;

    private AdController(DocumentFile file) {
        this.file = file;
    }

    /** The folder of a tree URI from the document-tree picker. */
    public static AdController fromUri(Context context, Uri treeUri) {
        DocumentFile file = DocumentFile.fromTreeUri(context, treeUri);
        return file == null ? null : new AdController(file);
    }

    /** The document's path on its volume, e.g. "primary:Pictures/.DocScanner". */
    public String getFilePath() {
        return DocumentsContract.getDocumentId(file.getUri());
    }

    public boolean delete() {
        return file.delete();
    }

    /** The space the files under this document take up, that copying them needs. */
    public long getFreeSpace() {
        return size(file);
    }

    private static long size(DocumentFile file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0;
        for (DocumentFile child : file.listFiles()) {
            total += size(child);
        }
        return total;
    }

    public AdController findChild(String name) {
        DocumentFile child = file.findFile(name);
        return child == null ? null : new AdController(child);
    }

    public boolean exists() {
        return file.exists();
    }

    public Uri getUri() {
        return file.getUri();
    }
}
