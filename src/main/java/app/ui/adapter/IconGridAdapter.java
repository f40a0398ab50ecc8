/*
 * Lists labeled grid items, each with an optional icon, and reports the index of a tapped item to
 * an IndexCallback. The item count comes from labels, and icons, when given, is read at the same
 * positions.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;

import callback.IndexCallback;

public class IconGridAdapter extends RecyclerView.Adapter<IconGridAdapter.IconGridViewHolder> {

    /**
     * Item text, one entry per item; its length is the item count.
     */
    public final String[] labels;
    public final int[] icons;
    public final Activity activity;
    public final IndexCallback listener;

    public IconGridAdapter(Activity activity, String[] labels, int[] icons, IndexCallback listener) {
        this.activity = activity;
        this.labels = labels;
        this.icons = icons;
        this.listener = listener;
    }

    @NonNull
    @Override
    public IconGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.new_bottomsheet_rw_grid, parent, false);
        return new IconGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IconGridViewHolder holder, @SuppressLint("RecyclerView") int position) {
        IconGridViewHolder.getTitle(holder).setText(labels[position]);

        // A null icons array hides the image view on every item, leaving only the label. A
        // non-null one is read at each label's index, so it must be at least as long as labels.
        if (icons != null) {
            IconGridViewHolder.getIcon(holder).setImageResource(icons[position]);
        } else {
            IconGridViewHolder.getIcon(holder).setVisibility(View.GONE);
        }

        // The lambda captures the position from this bind, so the index reported is the one the
        // item had when last bound, not one looked up at tap time.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    private void onItemClick(int pos, View v) {
        listener.onIndexSelected(pos);
    }

    @Override
    public int getItemCount() {
        return labels.length;
    }

    public static class IconGridViewHolder extends RecyclerView.ViewHolder {

        public final ImageView icon;
        public final TextView title;

        public IconGridViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageView);
            title = itemView.findViewById(R.id.tv_title);
        }

        public static TextView getTitle(@NonNull IconGridViewHolder holder) {
            return holder.title;
        }

        public static ImageView getIcon(@NonNull IconGridViewHolder holder) {
            return holder.icon;
        }
    }

}
