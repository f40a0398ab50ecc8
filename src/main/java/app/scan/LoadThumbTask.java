/*
 * Makes sure a note's thumbnail file exists, then shows it in a row's ImageView with Glide. In the
 * background, if the thumbnail file exists its path is returned at once. Otherwise the full page
 * image is decoded, shrunk to screen size and written as JPEG to the thumbnail directory, and the
 * path is still returned. Callers start loading with startFor and call cancelPending when a view
 * is rebound. The static map pairs each view with its newest task, so an older task does not
 * remove a newer task's entry.
 */
package app.scan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import app.config.AppConstants.StorageDirs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.db.models.Note;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

public class LoadThumbTask extends AsyncTask<String, String, String> {
    public final Activity activity;
    public final String noteId;
    public final ImageView imageView;

    /**
     * The task still building each row view's thumbnail. A task leaves the map when it is cancelled
     * or has loaded its result.
     */
    private static final Map<ImageView, LoadThumbTask> pendingTasks = new WeakHashMap<>();

    /**
     * Cancels the task still building a thumbnail for this view, so that it cannot load an earlier
     * row's thumbnail into the view's new row.
     */
    public static void cancelPending(ImageView imageView) {
        LoadThumbTask pendingTask = pendingTasks.remove(imageView);
        if (pendingTask != null) {
            // cancel(false) lets a running background step finish, but onPostExecute is then not
            // called, so nothing is loaded into the view.
            pendingTask.cancel(false);
        }
    }

    /**
     * Clears what the view shows and builds the note's thumbnail for it on the shared thread pool,
     * so several rows load in parallel.
     */
    public static void startFor(ImageView imageView, String noteId, Activity activity) {
        // Clearing the view's Glide request first stops an image requested earlier from appearing
        // in the view after this task starts.
        Glide.with(imageView.getContext()).clear(imageView);
        LoadThumbTask thumbTask = new LoadThumbTask(imageView, noteId, activity);
        pendingTasks.put(imageView, thumbTask);
        thumbTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public LoadThumbTask(ImageView imageView, String noteId, Activity activity) {
        this.noteId = noteId;
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public String doInBackground(String... params) {

        // The thumbnail path is returned even when building the thumbnail fails, so onPostExecute
        // checks that the file exists before loading it.
        String imagePath = Note.getThumbImagePath(noteId).getPath();

        if (imagePath == null) {
            return imagePath;
        }

        if (new File(imagePath).exists()) {
            return imagePath;
        }

        // The new file goes into the thumbnail directory and uses the same name as the expected
        // thumbnail path.
        File imageFile = FileUtil.getOrCreatePublicFile(StorageDirs.getThumbDir(), new File(imagePath).getName());

        String bitmapImagePath = Note.getImagePath(noteId).getPath();

        // If the page image cannot be decoded, no thumbnail is written and the returned path fails
        // the existence check.
        Bitmap bitmap = PageImportTask.decodeBitmap(bitmapImagePath);
        if (bitmap == null) {
            return imagePath;
        }

        // On a write error the partial file is deleted, so a later call rebuilds it instead of
        // finding it and treating it as finished.
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            BitmapUtils.shrinkToScreen(bitmap, activity).compress(Bitmap.CompressFormat.JPEG, 100, out);
            bitmap.recycle();
        } catch (IOException e) {
            e.printStackTrace();
            imageFile.delete();
        }

        return imagePath;
    }

    /**
     * The cache key is the file's modification time, so a rebuilt thumbnail is not served from an
     * older cached copy.
     */
    public RequestOptions buildOptions(String path) {
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.error_place)
                .signature(buildCacheKey(path));
    }

    public Key buildCacheKey(String path) {
        String signature = String.valueOf(new File(path).lastModified());
        return new ObjectKey(signature);
    }

    public void loadThumbnail(ImageView imageView, String imagePath) {
        // Exceptions thrown while starting the Glide load are caught and ignored, and the row
        // keeps showing nothing.
        try {
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(imagePath)
                    .apply(buildOptions(imagePath))
                    .into(imageView);
        } catch (Exception e) {}
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        // The entry is removed only if it still points to this task; a newer task for the same
        // view must stay in the map so it can be cancelled.
        if (pendingTasks.get(imageView) == this) {
            pendingTasks.remove(imageView);
        }

        if (result != null && new File(result).exists()) {
            loadThumbnail(imageView, result);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

}
