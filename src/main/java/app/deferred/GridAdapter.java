/*
 * Shows a grid of twelve layout choices in a RecyclerView, each with a thumbnail from the app
 * assets and a text label, and tracks one selected position. bindItem fills each cell's image,
 * label and selection background, then attaches a GridClickListener that routes taps through
 * handleClick to selectItem. selectItem moves the highlight and reports the new choice to the
 * PointsCallback. The selected index is the adapter's only mutable state, and -1 stands for no
 * selection.
 */
package app.deferred;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.PointsCallback;
import app.layout.LayoutBuilder;

import com.continuum.pdf.camera.scanner.R;

import java.io.IOException;
import java.io.InputStream;

public class GridAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final String[] labels;
    /**
     * Index of the highlighted cell; at -1, bindItem draws every cell unselected.
     */
    public int selectedPosition;
    public final PointsCallback selectionListener;
    public final LayoutBuilder selections;

    public static class GridViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView label;

        public GridViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.backgroundimg);
            this.label = itemView.findViewById(R.id.txtGridLabel);
        }

        public static ImageView getImageView(GridViewHolder holder) {
            return holder.imageView;
        }

        public static TextView getLabel(GridViewHolder holder) {
            return holder.label;
        }
    }

    public GridAdapter(Activity activity, int initialPosition, PointsCallback listener) {
        this.activity = activity;
        // The item count comes from this array's length, so positions 0 to 11 also index the
        // thumbnail assets and selections.rows.
        this.labels = new String[]{
                activity.getString(R.string.single),
                activity.getString(R.string.id_card),
                activity.getString(R.string.id_card),
                activity.getString(R.string.driver_licence),
                activity.getString(R.string.passport),
                "1x2", "2x1", "2x2", "2x3", "3x1", "3x2", "3x3"
        };
        this.selectedPosition = initialPosition;
        this.selectionListener = listener;
        this.selections = new LayoutBuilder();
    }

    private void selectItem(GridViewHolder holder, View view) {
        try {
            ImageView iv = GridViewHolder.getImageView(holder);
            // Highlights the tapped cell at once, before the rebind that notifyItemChanged
            // schedules.
            iv.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.grid_selection));

            // Tapping the cell that is already selected does nothing more, so the listener fires
            // only on a change.
            if (this.selectedPosition != holder.getAdapterPosition()) {
                // The old cell is refreshed so it redraws unselected, then the new one so it
                // redraws highlighted; moving from 2 to 5 rebinds both cells.
                notifyItemChanged(this.selectedPosition);
                this.selectedPosition = holder.getAdapterPosition();
                notifyItemChanged(this.selectedPosition);

                // Any exception here, including one from the rows lookup, is caught below and only
                // printed, and the callback is skipped.
                this.selectionListener.onPointsReady(holder.getAdapterPosition(), labels[holder.getAdapterPosition()], this.selections.rows.get(holder.getAdapterPosition()));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void handleClick(GridAdapter adapter, GridViewHolder holder, View view) {
        adapter.selectItem(holder, view);
    }

    public GridViewHolder inflateHolder(ViewGroup parent, int viewType) {
        return new GridViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.grid_item, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((GridViewHolder) viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return labels.length;
    }

    public void bindItem(GridViewHolder holder, int position) {
        // The asset path follows the position, so position 3 reads part_1/thub_3.png;
        // try-with-resources closes the stream after decoding.
        try (InputStream is = this.activity.getAssets().open("part_1/thub_" + position + ".png")) {
            ImageView imageView = GridViewHolder.getImageView(holder);
            imageView.setImageBitmap(BitmapFactory.decodeStream(is));
            GridViewHolder.getLabel(holder).setText(this.labels[position]);

            // The -1 case and a non-matching position both get the unselected background.
            if (this.selectedPosition != -1) {
                if (this.selectedPosition == position) {
                    holder.imageView.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.grid_selection));
                } else {
                    holder.imageView.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.grid_unselected));
                }
            } else {
                holder.imageView.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.grid_unselected));
            }
        } catch (IOException iOException) {
            // If the asset cannot be opened, the image, label and background keep whatever the
            // recycled view last showed.
            iOException.printStackTrace();
        }

        // This sits outside the try, so taps still work when the thumbnail fails to load.
        holder.imageView.setOnClickListener(new GridClickListener(this, holder));
    }
}
