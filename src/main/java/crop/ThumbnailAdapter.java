package crop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;

import app.scan.BitmapUtils;
import app.scan.ScanGeometry;

import java.util.ArrayList;
import java.util.Arrays;

import me.pqpo.smartcropperlib.view.ScannerCropImageView;

/**
 * Pages of the batch preview, one crop view per page. Corners dragged on a page become its crop
 * points; the lists below are read at the same page index.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.PageHolder> {

    public interface SelectionListener {
        void updateImageCount(int position);
    }

    public final Activity activity;
    public final ArrayList<CropItem> items;
    public final SelectionListener listener;

    public ThumbnailAdapter(Activity activity, ArrayList<CropItem> items, SelectionListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(activity).inflate(R.layout.fragment_scanner, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        new LoadPageTask(items.get(position), holder, position).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** The page label follows the page shown: after each scroll, and after a layout that changes the pages in view. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                listener.updateImageCount(((LinearLayoutManager) view.getLayoutManager()).findFirstVisibleItemPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getBitmapCount() {
        return items.size();
    }

    public ArrayList<CropItem> getItems() {
        return items;
    }

    public void replaceItem(CropItem item, int position) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    public void removePage(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        listener.updateImageCount(position);
    }

    public ArrayList<String> getPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (CropItem item : items) paths.add(item.imagePath);
        return paths;
    }

    public ArrayList<Point[]> getCropPoints() {
        ArrayList<Point[]> points = new ArrayList<>();
        for (CropItem item : items) points.add(item.cropPoints);
        return points;
    }

    public ArrayList<Point[]> getDetectedCorners() {
        ArrayList<Point[]> points = new ArrayList<>();
        for (CropItem item : items) points.add(item.detectedPoints);
        return points;
    }

    public ArrayList<int[]> getImageSizes() {
        ArrayList<int[]> sizes = new ArrayList<>();
        for (CropItem item : items) sizes.add(item.imageSize);
        return sizes;
    }

    /** The crop points of each page as text. */
    public ArrayList<String> getStringPointList() {
        ArrayList<String> points = new ArrayList<>();
        for (CropItem item : items) points.add(Arrays.toString(item.cropPoints));
        return points;
    }

    /** The detected corners of each page as text, stored as a note's original crop point. */
    public ArrayList<String> getOriginalCropPoints() {
        ArrayList<String> points = new ArrayList<>();
        for (CropItem item : items) points.add(Arrays.toString(item.detectedPoints));
        return points;
    }

    /**
     * Steps the page to its next crop option, wrapping at the end, and shows that option's icon
     * and name.
     */
    public void bindPreview(int position, ImageView icon, TextView name) {
        CropItem item = items.get(position);
        int option = (item.selectedCropOption + 1) % item.cropOptions.size();
        item.setSelectedCropOption(option);
        item.setCropPoints(ScanGeometry.parseCorners(item.cropOptions.get(option)));
        notifyItemChanged(position);
        icon.setImageResource(item.cropOptionIcons.get(option));
        name.setText(item.cropOptionNames.get(option));
    }

    /** Stores the page's new corners, options and size after a rotation or an edit. */
    public void applyCrop(int position, Point[] detectedPoints, Point[] cropPoints, ArrayList<String> cropOptions, int[] imageSize) {
        CropItem item = items.get(position);
        item.setDetectedPoints(detectedPoints);
        item.setCropPoints(cropPoints);
        item.setCropOptions(cropOptions);
        item.setImageSize(imageSize);
        notifyItemChanged(position);
    }

    public class PageHolder extends RecyclerView.ViewHolder implements ScannerCropImageView.OnTouchDownInterface {
        public final ScannerCropImageView cropView;

        public PageHolder(View itemView) {
            super(itemView);
            cropView = itemView.findViewById(R.id.scannerImageView);
            cropView.setOnTouchDownInterface(this);
        }

        @Override
        public void onTouchUp(Point[] points) {
            items.get(getAdapterPosition()).setCropPoints(points);
        }

        @Override
        public void onTouchDown() {
        }
    }

    /** Loads the page's image off the main thread and shows it with its crop points. */
    public class LoadPageTask extends AsyncTask<Void, Void, Bitmap> {
        public final CropItem item;
        public final PageHolder holder;
        public final int position;

        public LoadPageTask(CropItem item, PageHolder holder, int position) {
            this.item = item;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onPreExecute() {
            holder.cropView.setImageToCrop(null, null);
        }

        @Override
        public Bitmap doInBackground(Void... voids) {
            return BitmapUtils.loadScaledBitmap(item.imagePath, activity);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            if (holder.getAdapterPosition() == position) {
                holder.cropView.setImageToCrop(bitmap, item.cropPoints);
            }
        }
    }
}
