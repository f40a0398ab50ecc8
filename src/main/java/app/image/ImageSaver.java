/*
 * Writes a Bitmap as a PNG file into an app-private directory. Callers can set the folder and file
 * names through the chainable setters, then call saveBitmap. saveBitmap resolves the directory
 * from the stored Context, opens a stream to the file and compresses the bitmap into it.
 * Exceptions while writing are printed rather than thrown. Other throwables close any opened
 * stream and propagate. Close failures are logged and swallowed.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

    /**
     * Used only in saveBitmap, to resolve the target directory through getDir.
     */
    public Context context;
    /**
     * Directory name passed to getDir, defaulting to images. It is read at save time, so
     * setFolderName only takes effect if it is called before saveBitmap.
     */
    public String folderName = "images";
    /**
     * Used as given for the file inside that directory. The bytes are PNG whatever extension the
     * name carries. An existing file of the same name is overwritten, because FileOutputStream is
     * opened without append.
     */
    public String fileName = "image.png";

    public ImageSaver(Context context) {
        this.context = context;
    }

    /**
     * The stream is declared outside both try blocks so every cleanup path below can test whether
     * it was opened.
     */
    public void saveBitmap(Bitmap bitmap) {
        FileOutputStream fos = null;
        try {
            try {
                // getDir with MODE_PRIVATE returns the named directory under the app's own
                // storage, creating it if needed.
                File directory = context.getDir(folderName, Context.MODE_PRIVATE);
                File path = new File(directory, fileName);
                fos = new FileOutputStream(path);
                // PNG is lossless, so the quality argument of 100 does not change the output;
                // compress writes straight into the open stream.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                Log.e("ImageSaver111", "Error creating directory ");
            } catch (Exception e) {
                e.printStackTrace();
                // Leaves the method when no stream was opened
                String state = "\u06e7\u06dc\u06db\u06eb\u06e8\u06eb\u06e7\u06e4\u06d9\u06d9\u06d9\u06dc\u06d8\u06df\u06e2\u06d8\u06d9\u06eb\u06dc\u06d8\u06d6\u06dc\u06e7\u06d8\u06ec\u06e0\u06e6\u06d8\u06e4\u06e8\u06d6\u06d8";
                L1:
                for (; ; ) {
                    // Dispatches on the state string's hash XORed with a constant. The loop ends
                    // only by breaking out of L1, which falls through to the close after the outer
                    // try, or by returning from the method.
                    switch (state.hashCode() ^ 0xf99532b8) {
                        case -1793455192:
                            break L1;
                        case -1461063890:
                            state = fos != null ? "\u06e6\u06d7\u06da\u06e2\u06e0\u06e1\u06d8\u06e6\u06e8\u06d8\u06d8\u06e6\u06e5\u06eb\u06d7\u06d8\u06e2"
                                    :
                                    "\u06eb\u06e5\u06dc\u06d8\u06e8\u06d7\u06e1\u06d8\u06dc\u06e4\u06e1\u06d8\u06d7\u06d8\u06e0\u06ec\u06e4\u06e6\u06d8";
                            break;
                        case -1175456106:
                            return;
                        case 1923794381:
                            state = "\u06da\u06e0\u06d6\u06d8\u06df\u06d8\u06d8\u06ec\u06da\u06e0\u06e7\u06d9\u06da\u06ec\u06dc\u06d8\u06e7\u06e6\u06e2\u06e4\u06d8\u06ec";
                            break;
                    }
                }
            }
        } catch (Throwable t) {
            // Closes an opened stream, then passes the failure on
            String state = "\u06d6\u06eb\u06e5\u06e0\u06d8\u06e7\u06d7\u06e1\u06eb\u06eb\u06e0\u06e8\u06e2\u06e7\u06d8\u06d8\u06eb\u06dc\u06e6\u06e0\u06e8\u06e5\u06d8\u06e5\u06e7\u06d8\u06d6\u06e5\u06da";
            // Reached only by throwables that escape the inner catch, which can only be unchecked
            // ones, since that catch absorbs every Exception.
            L2:
            for (; ; ) {
                // As above, the state string selects each step. Every way out of this loop is a
                // break of L2, so the throwable is always rethrown afterwards.
                switch (state.hashCode() ^ 0xfde2aae5) {
                    case -1270571661:
                        break L2;
                    case 394568330:
                        state = fos != null ? "\u06e8\u06eb\u06e0\u06e2\u06d7\u06ec\u06dc\u06db\u06e0\u06e7\u06e8\u06d6\u06d8\u06eb\u06db\u06e1\u06d8\u06ec\u06ec\u06da"
                                :
                                "\u06e2\u06dc\u06d6\u06ec\u06da\u06dc\u06d8\u06e0\u06ec\u06d8\u06d8\u06e8\u06db\u06d6\u06d8\u06ec\u06e5\u06d8\u06e7\u06e8\u06e6\u06d8\u06e7\u06e4\u06e5\u06e4\u06e4\u06e6\u06d8\u06e6\u06e7\u06e6";
                        break;
                    case 633992108:
                        try {
                            // An IOException from close is printed and logged rather than thrown,
                            // so it cannot replace the throwable rethrown below.
                            fos.close();
                            Log.e("ImageSaver1", "Error creating directory ");
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.e("ImageSaver11", "Error creating directory ");
                        }
                        break L2;
                    case 1707306636:
                        state = "\u06dc\u06e6\u06eb\u06dc\u06d7\u06dc\u06e6\u06ec\u06d7\u06d6\u06e6\u06da\u06e2\u06e5\u06d7\u06e2\u06e0\u06d6\u06d6\u06dc\u06e1\u06d8\u06e0\u06e5\u06e6\u06e5\u06eb\u06dc\u06d8";
                        break;
                }
            }
            // This compiles without a throws clause because the rethrow is precise: the guarded
            // block can only raise unchecked throwables.
            throw t;
        }

        // Reached after a save, or after a failed save with an opened stream
        try {
            // Closing flushes and releases the file. A close failure is printed and logged, and
            // the method still returns normally.
            fos.close();
            Log.e("ImageSaver1", "Error creating directory ");
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("ImageSaver11", "Error creating directory ");
        }
    }

    /**
     * Stores the name and returns this, so the setter can be chained with setFolderName before
     * saveBitmap.
     */
    public ImageSaver setFileName(String fileName) {
        String state = "\u06e6\u06e5\u06dc\u06d8\u06d9\u06df\u06dc\u06d8\u06e8\u06e6\u06df\u06e1\u06d7\u06e5\u06e8\u06da\u06e1\u06d9\u06da\u06e6\u06e1\u06d7\u06d9\u06eb\u06d6\u06e1\u06e4\u06dc\u06e6";
        // The loop's only exit is the return of this; the other cases only advance the state
        // string, and one of them assigns the field.
        for (; ; ) {
            switch (state.hashCode() ^ 0x3e5 ^ 0xc4c9ffdf) {
                case -2002152840:
                    return this;
                case -1900554400:
                    state = "\u06e7\u06e6\u06e1\u06d8\u06e2\u06df\u06e1\u06e6\u06eb\u06eb\u06e2\u06e1\u06d8\u06e8\u06eb\u06d8\u06dc\u06ec\u06d9\u06dc\u06d7";
                    break;
                case -1044775243:
                    this.fileName = fileName;
                    state = "\u06e1\u06e8\u06e1\u06d9\u06e1\u06d8\u06e8\u06eb\u06d6\u06e2\u06e4\u06dc\u06e8\u06e2\u06e1\u06ec";
                    break;
                case 488150282:
                    state = "\u06df\u06e0\u06d9\u06e4\u06d8\u06d8\u06db\u06d6\u06da\u06db\u06df\u06e0\u06e7\u06e0\u06e2\u06e4\u06e4\u06d8\u06d8\u06e5\u06d7\u06eb\u06d9\u06e8\u06df\u06d7\u06dc\u06e5\u06d8";
                    break;
            }
        }
    }

    /**
     * Same pattern as setFileName: it assigns the folder name and returns this, and only the
     * return case leaves the loop.
     */
    public ImageSaver setFolderName(String folderName) {
        String state = "\u06e2\u06e6\u06dc\u06d9\u06e5\u06e0\u06e6\u06e7\u06e5\u06d8\u06dc\u06e5\u06d9\u06d9\u06df\u06e0";
        for (; ; ) {
            switch (state.hashCode() ^ 0x23a ^ 0xafe4843a) {
                case -520764292:
                    this.folderName = folderName;
                    state = "\u06d7\u06e0\u06e1\u06d8\u06e1\u06e4\u06d9\u06e4\u06ec\u06e5\u06d8\u06e6\u06e0\u06d8\u06db\u06dc\u06db\u06d7\u06e5\u06d8\u06e7\u06d7\u06dc";
                    break;
                case 987104826:
                    state = "\u06e4\u06e4\u06e6\u06d8\u06db\u06d9\u06e4\u06e6\u06df\u06d8\u06e0\u06d8\u06e4\u06e2\u06e1\u06e4\u06e1\u06d8\u06e2\u06e8\u06e1\u06d8\u06df\u06eb\u06e6\u06ec\u06dc\u06e2";
                    break;
                case 1152586127:
                    return this;
                case 1657884144:
                    state = "\u06e0\u06d8\u06d7\u06e4\u06e2\u06d6\u06e2\u06ec\u06e5\u06e7\u06e1\u06dc\u06d8\u06e2\u06e1\u06d6\u06e6\u06e4\u06e1\u06e7\u06ec\u06e5\u06d8";
                    break;
            }
        }
    }
}
