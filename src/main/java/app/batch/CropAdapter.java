/*
 * Shows each page of a batch in a ScannerCropImageView so its crop corners can be chosen or
 * dragged. Binding a row starts an ApplyCropTask on the thread pool. That task loads and rotates
 * the original and records its rotated size. After rotateItem, it also turns every stored corner
 * set to the new orientation before handing the image and corners to the view. cycleCropOption
 * steps through the stored corner sets, whose names and icons sit in parallel lists, and a
 * finished drag adds or replaces a trailing custom entry. Each change also stores lastPoints, the
 * chosen corners turned once or twice when the page is rotated.
 */
package app.batch;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.batchEdit.adapter.BatchEditCropItem;
import com.myapp.pdfscanner.db.models.Note;

import app.scan.BitmapUtils;
import app.scan.DialogHelper;
import app.scan.ScanGeometry;

import java.util.ArrayList;
import java.util.Arrays;

import me.pqpo.smartcropperlib.view.ScannerCropImageView;

public class CropAdapter extends RecyclerView.Adapter<CropAdapter.CropViewHolder> {
    public final Activity activity;
    public final ArrayList<BatchEditCropItem> items;
    /**
     * Receives onCropReset when a drag starts and onCropUpdated after the dragged corners are
     * stored.
     */
    public final CropListener batchAdapter;


    public CropAdapter(Activity activity, ArrayList<BatchEditCropItem> items, CropListener batchAdapter) {
        this.activity = activity;
        this.items = items;
        this.batchAdapter = batchAdapter;
    }

    /**
     * Steps the item to its next stored crop choice, using getSelectedCropOption as the index into
     * cropOptions and wrapping at the end: with 3 choices, index 2 goes to 0.
     */
    public void cycleCropOption(int position, ImageView imageView, TextView nameTV) {
        BatchEditCropItem item = getItems().get(position);
        int iterator = item.getSelectedCropOption();
        iterator++;
        if (iterator == item.getCropOptions().size())
            iterator = 0;

        item.setSelectedCropOption(iterator);
        // Clearing checked stops the next ApplyCropTask from turning the corners again; enabled
        // makes a later drag overwrite the last entry rather than add one.
        item.setChecked(false);
        item.setEnabled(true);


        // getRotationOffset holds the page rotation in degrees. 90 and 270 need one turn of the corners
        // and 180 needs two; any other value needs none.
        boolean threeWay = item.getRotationOffset() == 90;
        boolean twoWay = item.getRotationOffset() == 180;
        boolean oneWay = item.getRotationOffset() == 270;
        // e.g. offset 270 sets oneWay, so rootWay is 1 and !oneWay passes false; 90 passes true;
        // 180 gives two calls.
        int rootWay = threeWay ? 1 : 0;
        rootWay = twoWay ? 2 : rootWay;
        rootWay = oneWay ? 1 : rootWay;

        // the stored corners are turned once (90/270) or twice (180) to match the rotated page
        if (rootWay > 0) {
            int width = item.getDimensions()[0];
            int height = item.getDimensions()[1];
            // The first call passes height before width, and the second passes width before
            // height.
            String points = ScanGeometry.rotateCornersString(ScanGeometry.parseCorners(item.getCropOptions().get(iterator)), height, width, !oneWay);
            points = twoWay ? ScanGeometry.rotateCornersString(ScanGeometry.parseCorners(points), width, height, twoWay) : points;
            item.setLastPoints(points);
        } else {
            item.setLastPoints(item.getCropOptions().get(iterator));
        }
        getItems().set(position, item);
        // Rebinding starts a new ApplyCropTask, which reloads the page and shows the chosen
        // corners.
        notifyItemChanged(position);
        // Icon and label are read at the same index as the corners, so cropOptions,
        // getCropOptionIcons and getCropOptionNames must stay the same length and in step.
        imageView.setImageResource(item.getCropOptionIcons().get(iterator));
        nameTV.setText(item.getCropOptionNames().get(iterator));
    }


    @Override
    public void onBindViewHolder(CropViewHolder holder, int position) {
        BatchEditCropItem item = getItems().get(position);
        // THREAD_POOL_EXECUTOR lets rows load in parallel instead of one after another on
        // AsyncTask's default serial executor; every bind starts a fresh task.
        new ApplyCropTask(item, holder, position).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    @Override
    public CropViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_scanner, parent, false);
        return new CropViewHolder(view);
    }

    public void rotateItem(int position, int direction, boolean switchDimensions) {
        BatchEditCropItem item = getItems().get(position);

        // Same normalization as BatchAdapter.rotate: -90 becomes 270.
        direction = direction < 0 ? 360 + direction % 360 : direction % 360;

        // height takes the new offset, e.g. 270 plus 180 gives 450 % 360 = 90.
        int height = (item.getRotationOffset() + direction) % 360;

        // isSaved is the first argument to ScanGeometry.rotateCorners in ApplyCropTask, and
        // checked makes that task turn every stored corner set once.
        item.setSaved(switchDimensions);
        item.setChecked(true);
        item.setRotationOffset(height);
        // cropVersion advances by the same angle and is also kept in 0 to 359.
        int rotation = (item.getCropVersion() + direction) % 360;
        item.setCropVersion(rotation);

        getItems().set(position, item);
        notifyItemChanged(position);
    }

    public ArrayList<BatchEditCropItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    /**
     * Registers itself with the crop view to hear when a drag starts and ends.
     */
    public class CropViewHolder extends RecyclerView.ViewHolder implements ScannerCropImageView.OnTouchDownInterface {
        public final ScannerCropImageView cropView;

        public CropViewHolder(View itemView) {
            super(itemView);
            cropView = itemView.findViewById(R.id.scannerImageView);
            cropView.setOnTouchDownInterface(this);
        }

        @Override
        public void onTouchUp(Point[] points) {
            BatchEditCropItem item = items.get(getAdapterPosition());
            ArrayList<String> lastPoints = item.getCropOptions();
            ArrayList<String> filterNames = item.getCropOptionNames();
            ArrayList<Integer> icons = item.getCropOptionIcons();
            // width is the option count before this drag, e.g. 3 with entries 0 to 2.
            int width = lastPoints.size();

            // A drag while not enabled appends a custom entry and selects it, index 3 in that
            // example; while enabled, the last entry at width - 1 is overwritten and selected.
            if (!item.isEnabled()) {
                lastPoints.add(Arrays.toString(points));
                filterNames.add(activity.getString(R.string.custom));
                icons.add(R.drawable.ic_manual_crop);
                item.setEnabled(true);
                item.setSelectedCropOption(width);
            } else {
                lastPoints.set(width - 1, Arrays.toString(points));
                filterNames.set(width - 1, activity.getString(R.string.custom));
                icons.set(icons.size() - 1, R.drawable.ic_manual_crop);
                item.setSelectedCropOption(width - 1);
            }


            item.setLastPoints(Arrays.toString(points));
            item.setCropOptions(lastPoints);
            item.setCropOptionNames(filterNames);


            boolean threeWay = item.getRotationOffset() == 90;
            boolean twoWay = item.getRotationOffset() == 180;
            boolean oneWay = item.getRotationOffset() == 270;
            int rootWay = threeWay ? 1 : 0;
            rootWay = twoWay ? 2 : rootWay;
            rootWay = oneWay ? 1 : rootWay;

            // The thumbnail corners follow the same one- or two-turn rule as cycleCropOption, using
            // the dimensions ApplyCropTask recorded.
            if (rootWay > 0) {
                int cWidth = item.getDimensions()[0];
                int cHeight = item.getDimensions()[1];
                String points2 = ScanGeometry.rotateCornersString(ScanGeometry.parseCorners(Arrays.toString(points)), cHeight, cWidth, !oneWay);
                points2 = twoWay ? ScanGeometry.rotateCornersString(ScanGeometry.parseCorners(points2), cWidth, cHeight, twoWay) : points2;
                item.setLastPoints(points2);
            } else {
                item.setLastPoints(Arrays.toString(points));
            }

            // Stored back first, so the list already holds the new corners when onCropUpdated
            // runs.
            items.set(getAdapterPosition(), item);
            batchAdapter.onCropUpdated();
        }

        @Override
        public void onTouchDown() {
            batchAdapter.onCropReset();
        }
    }

    /**
     * Loads a page for the crop view on a pool thread and brings its stored corners in line with
     * the current rotation.
     */
    public class ApplyCropTask extends AsyncTask<Bitmap, String, Bitmap> {
        public ProgressDialog progressDialog;
        public final BatchEditCropItem item;
        public final CropViewHolder holder;
        public final int position;
        /**
         * Corners to show, set in doInBackground and read in onPostExecute.
         */
        public Point[] points;

        public ApplyCropTask(BatchEditCropItem item, CropViewHolder holder, int position) {
            this.item = item;
            this.holder = holder;
            this.position = position;
        }


        @Override
        public Bitmap doInBackground(Bitmap... bitmaps) {
            // The original image from the item's path, scaled for the screen, then turned by the
            // full rotation offset.
            Bitmap bitmap = BitmapUtils.loadScaledBitmap(Note.getOriginalFilePath(item.getImagePath()).getPath(), activity);
            bitmap = BitmapUtils.rotate(bitmap, item.getRotationOffset());
            // Repeated binds can run two tasks for the same item at once on the pool; locking the
            // item keeps their updates to its corners and size from interleaving.
            synchronized (item) {
            // The size is taken after rotation. cycleCropOption and the touch callback rely on it
            // for later corner turns.
            item.setDimensions(new int[]{bitmap.getWidth(), bitmap.getHeight()});
            // After rotateItem, the selected corners are turned to the rotated size; otherwise
            // they are used as stored.
            if (item.isChecked())
                points = ScanGeometry.rotateCorners(item.isSaved(), ScanGeometry.parseCorners(item.getCropOptions().get(item.getSelectedCropOption())), bitmap.getWidth(), bitmap.getHeight());
            else {
                points = ScanGeometry.parseCorners(item.getCropOptions().get(item.getSelectedCropOption()));
            }
            // Every stored corner set and cropPoints turn once, then checked is cleared so a later
            // bind does not turn them again.
            if (item.isChecked()) {
                /*UpdatePointsForAllOtherCombos*/
                item.setCropPoints(ScanGeometry.rotateCorners(item.isSaved(), item.getCropPoints(), bitmap.getWidth(), bitmap.getHeight()));
                for (int i = 0; i < item.getCropOptions().size(); i++) {
                    String combo = item.getCropOptions().get(i);
                    item.getCropOptions().set(i, Arrays.toString(ScanGeometry.rotateCorners(item.isSaved(), ScanGeometry.parseCorners(combo), bitmap.getWidth(), bitmap.getHeight())));
                }
                item.setChecked(false);
            }


            boolean threeWay = item.getRotationOffset() == 90;
            boolean twoWay = item.getRotationOffset() == 180;
            boolean oneWay = item.getRotationOffset() == 270;
            int rootWay = threeWay ? 1 : 0;
            rootWay = twoWay ? 2 : rootWay;
            rootWay = oneWay ? 1 : rootWay;

            if (rootWay > 0) {
                // width and height here take the bitmap's height and width, which gives the same
                // argument order as cycleCropOption: a 1000x1500 bitmap at offset 90 passes 1500,
                // 1000 and true.
                int width = bitmap.getHeight();
                int height = bitmap.getWidth();
                String points2 = ScanGeometry.rotateCornersString(ScanGeometry.parseCorners(item.getCropOptions().get(item.getSelectedCropOption())), width, height, !oneWay);
                points2 = twoWay ? ScanGeometry.rotateCornersString(ScanGeometry.parseCorners(points2), height, width, twoWay) : points2;
                item.setLastPoints(points2);
            }

            }
            return bitmap;
        }


        @Override
        public void onPostExecute(Bitmap bitmap) {
            /*Set New Item*/
            items.set(position, item);

            // Only a holder still at this position gets the image; a recycled one waits for its
            // own task.
            if (holder.getAdapterPosition() == position)
                holder.cropView.setImageToCrop(bitmap, points);

            // Each task dismisses only its own dialog.
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        }


        @Override
        public void onPreExecute() {
            // Clears the recycled view, then shows a processing dialog for each bound row.
            holder.cropView.setImageToCrop(null, null);
            progressDialog = DialogHelper.getInstance().createProgressDialog(activity,
                    0, null,
                    activity.getString(R.string.processing),
                    false, false);

            progressDialog.show();


        }
    }

    /**
     * Implemented by the object passed in as batchAdapter, to hear about corner drags.
     */
    public interface CropListener {
        void onCropUpdated();

        void onCropReset();
    }
}
