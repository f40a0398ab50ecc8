/*
 * Displays a batch of scanned pages as RecyclerView rows, each with a two-digit page number and a
 * thumbnail held to the aspectWidth:aspectHeight ratio. An item that already has a processed file
 * and no pending rotation is loaded straight from disk through Glide. Otherwise a LoadImageTask
 * loads the source off the main thread, rotates, filters and crops it, saves a JPEG and records
 * that file on the item. applySavePath clears every processed file so each row is rebuilt on its
 * next bind. All tasks share one ImageFilter and write their items back into items by position.
 */
package app.batch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.batchEdit.BatchEditController;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.utils.ImageUtil;
import com.myapp.pdfscanner.views.AspectRatioRelativeLayout;

import app.config.AppConstants;

import app.filter.ImageFilter;

import app.scan.BitmapUtils;
import app.scan.DateFormats;
import app.scan.FileUtil;
import app.scan.FilterPresets;
import app.scan.ScanGeometry;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;

import me.pqpo.smartcropperlib.SmartCropper;

public class BatchAdapter extends RecyclerView.Adapter<BatchAdapter.PageViewHolder> {

    public final Activity activity;
    public final BatchEditController.BatchEditListener listener;

    /**
     * One ImageFilter serves the whole adapter; each task passes it to
     * FilterPresets.applyFilterPreset, then runs its apply on the page.
     */
    public final ImageFilter bitmapHelper;
    public ArrayList<BatchItem> items;
    public String savePath = null;
    public int rotation = 0;
    /**
     * aspectHeight must be nonzero for the float ratio in onBindViewHolder to be finite.
     */
    public final int aspectWidth;
    public final int aspectHeight;


    /**
     * The list is stored as given, not copied, so the caller sees the item updates the tasks make.
     */
    public BatchAdapter(Activity activity, ArrayList<BatchItem> parsed, int aspectRatioWidth, int aspectRatioHeight, BatchEditController.BatchEditListener listener) {
        this.activity=activity;
        this.items = parsed;
        this.aspectWidth = aspectRatioWidth;
        this.aspectHeight = aspectRatioHeight;
        this.listener = listener;
        bitmapHelper = new ImageFilter(activity);
    }

    /**
     * Nothing goes to Glide's disk cache, so only the memory cache, keyed with buildCacheKey, can
     * serve a repeat load.
     */
    public final RequestOptions buildRequestOptions(String thumbnailPath) {
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.error_place)
                .signature(buildCacheKey(thumbnailPath));
    }

    // The file's modification time keys the cache, so rewritten files are reloaded
    public final Key buildCacheKey(String file) {
        // File.lastModified gives 0 for a missing file, so all missing paths share the key "0".
        String key = String.valueOf(new File(file).lastModified());
        return new ObjectKey(key);
    }

    public void loadThumbnail(ImageView pageView, String letterThumbnailPath) {
        RequestBuilder<Drawable> loader = Glide.with(activity)
                .load(letterThumbnailPath)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.error_place);

        // Both callbacks return false, so Glide still puts the image or the error drawable into
        // the view itself.
        loader.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean first) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean first) {
                return false;
            }
        }).apply(buildRequestOptions(letterThumbnailPath))
                .into(pageView);


    }

    @Override
    public void onBindViewHolder(PageViewHolder viewHolder, int i) {
        viewHolder.parentLayout.setAspectRatio((float) aspectWidth / (float) aspectHeight);

        // The overlay stays until an image is shown, either right after the Glide call or in
        // LoadImageTask.onPostExecute.
        viewHolder.progressLayout.setVisibility(View.VISIBLE);

        BatchItem item = items.get(i);
        String index = "" + (i + 1);
        // Pads to two digits: position 0 shows "01", 8 shows "09", 9 shows "10".
        if(i<9){
            index = "0"+index;
        }
        viewHolder.nameView.setText(index);
        if (item.getProcessedPath() != null) {
            // A saved file with a rotation still pending goes back through a task, which adds a
            // quarter turn and saves a new file.
            if (item.needsRotationFlag()) {
                LoadImageTask loadImageTask = new LoadImageTask(item.getProcessedPath(), viewHolder, i, item);
                loadImageTask.execute();
            } else {
                loadThumbnail(viewHolder.thumbnail, item.getProcessedPath());
                viewHolder.progressLayout.setVisibility(View.GONE);
            }
        } else {
            // Not yet processed: start from the note's original image, or from its thumbnail while
            // the item is still marked as one.
            File image = Note.getOriginalFilePath(item.getNotePath());
            if (item.isThumbnail()) {
                image = Note.getThumbPath(item.getNotePath());
            }
            // With no file, no task starts and the overlay stays visible.
            if (image != null) {
                String path = image.getPath();
                LoadImageTask loadImageTask = new LoadImageTask(path, viewHolder, i, item);
                loadImageTask.execute();
            }

        }
        // Called for every touch event on the row, not just taps; returning false leaves the event
        // unconsumed.
        viewHolder.itemView.setOnTouchListener((v, event) -> {
            return onItemTouch(v, event);
        });

    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.batch_layout, viewGroup, false);
        return new PageViewHolder(view);
    }

    public void setItems(ArrayList<BatchItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Readies every item to be rebuilt from its original with the given filter name, then rebinds
     * all rows so each gets a LoadImageTask.
     */
    public void applySavePath(String text) {
        this.savePath = text;

        for (int i = 0; i < items.size(); i++) {
            BatchItem item = items.get(i);
            if (item.getProcessedPath() != null)
                new File(item.getProcessedPath()).delete();
            item.setFilterApplied(true);
            item.setFilterName(this.savePath);
            // Clearing the processed path and the thumbnail flag makes the next bind load the full
            // original and crop it when its corners pass.
            item.setProcessedPath(null);
            item.setThumbnail(false);
            // Only rotated items are flagged: an offset of 90 sets the flag, and the task then
            // turns the original by 90.
            item.setNeedsRotation(item.getRotationOffset() != 0);
            items.set(i, item);
        }
        notifyDataSetChanged();
    }

    public void rotate(int direction) {
        // negative angles are turned into their positive equivalent
        int angle = direction < 0 ? 360 + direction % 360 : direction % 360;
        // e.g. rotation 0, direction -90: -90 % 360 is -90, so angle is 270 and rotation becomes
        // 270; direction -360 gives angle 360, which leaves rotation unchanged.
        rotation = (rotation + angle) % 360;
    }

    public ArrayList<BatchItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private boolean onItemTouch(View v, MotionEvent event) {
        listener.onDataChanged();
        return false;
    }


    public static class PageViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public ImageView thumbnail;
        public final AspectRatioRelativeLayout parentLayout;
        public final RelativeLayout progressLayout;

        public PageViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imageView);
            nameView = itemView.findViewById(R.id.noteName_tv);
            parentLayout = itemView.findViewById(R.id.parentLyt);
            progressLayout = itemView.findViewById(R.id.progress_ly);

        }

    }

    /**
     * Rebuilds one page in doInBackground and updates its BatchItem in place; the pre and post
     * steps run on the main thread.
     */
    public class LoadImageTask extends AsyncTask<Void, Void, Bitmap> {
        public final String path;
        public final PageViewHolder holder;
        public final int position;
        public final BatchItem item;

        public LoadImageTask(String path, PageViewHolder holder, int position, BatchItem item) {
            this.path = path;
            this.holder = holder;
            this.position = position;
            this.item = item;
        }

        @Override
        public Bitmap doInBackground(Void... voids) {

            Bitmap bitmap = BitmapUtils.loadScaledBitmap(path, activity);

            /*APPLY ROTATION IF REQUEST*/
            if (item.needsRotationFlag() && item.getProcessedPath() != null) {
                // Reprocessing a saved file adds only a quarter turn: -90 when direction is 1, 90
                // otherwise.
                bitmap = BitmapUtils.rotate(bitmap, item.getDirection() == 1 ? -90 : 90);
            }

            if (item.needsRotationFlag() && item.getProcessedPath() == null) {
                // When starting from the source, the full offset is applied at once.
                bitmap = BitmapUtils.rotate(bitmap, item.getRotationOffset());
            }


            if (item.getFilterName() != null && item.isFilterApplied()) {
                // Runs only while filterApplied is set; the branch below clears that flag when a
                // rotation is also pending.
                FilterPresets.applyFilterPreset(bitmapHelper, item.getFilterName());
            }

            // Thumbnails are never cropped, and other pages are cropped only when
            // SmartCropper.checkPoints accepts the corners.
            if (!item.isThumbnail() && SmartCropper.checkPoints(ScanGeometry.parseCorners(item.getCropPoints()))) {
                bitmap = SmartCropper.crop(bitmap, ScanGeometry.parseCorners(item.getCropPoints()));
            }
            String time = DateFormats.getFileTimestamp();
            // Each run writes a new file named by position then timestamp, e.g. "2" + timestamp +
            // ".jpg" for position 2.
            File file = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getOutputDir(), position + time + ".jpg");
            try {
                if (item.needsRotationFlag() && item.getFilterName() != null && item.isFilterApplied()) {
                    bitmap = bitmapHelper.apply(BitmapUtils.shrinkToSmallScreen(bitmap, activity));
                    ImageUtil.saveBitmap(bitmap, 100, file.getAbsolutePath(), new FileOutputStream(file));
                    item.setFilterApplied(false);
                } else {
                    bitmap = bitmapHelper.apply(BitmapUtils.shrinkToSmallScreen(bitmap, activity));
                    ImageUtil.saveBitmap(bitmap, 100, file.getAbsolutePath(), new FileOutputStream(file));
                }
            } catch (FileNotFoundException e) {
                // A failed open is only printed; the path below is still recorded.
                e.printStackTrace();
            }
            if (item.needsRotationFlag())
                item.setNeedsRotation(false);
            // With the rotation flag cleared and the path set, the next bind takes the plain Glide
            // branch.
            item.setProcessedPath(file.getPath());
            bitmap = BitmapUtils.decodeFile(file.getPath());
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            items.set(position, item);
            // A holder recycled to another position is left alone; that row runs its own task when
            // bound.
            if (path != null && holder.getAdapterPosition() == position) {
                holder.thumbnail.setImageBitmap(bitmap);
                holder.progressLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Clears the recycled row's previous page while this one loads.
            holder.thumbnail.setImageBitmap(null);
        }
    }

}
