/*
 * Shows a row of color swatches and tracks one selected index, with -1 meaning none. Each bind
 * tints a swatch with its color and picks its border color from the selection. A tap on an
 * unlocked swatch moves the selection, rebinds the items it affects and reports the new index and
 * color to the listener. The public setters rebind every item.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.google.common.primitives.Ints;
import com.myapp.camera.view.roudedImageView.RoundedImageView;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    /**
     * Index into colors of the highlighted swatch, or -1 for no highlight. The constructor, taps,
     * setSelectedPosition and selectColor all write it.
     */
    public int selectedPosition;
    public final int[] colors;
    public final Activity activity;
    /**
     * While true, taps return at once, so the selection cannot change through the UI.
     */
    public boolean locked = false;
    public final boolean textMode;
    public final ColorSelectListener listener;

    public ColorAdapter(Activity activity, int[] colors, int selectedColor, boolean textMode, ColorSelectListener listener) {
        this.activity = activity;
        this.colors = colors;
        this.textMode = textMode;
        this.listener = listener;
        selectedPosition = selectedColor;
    }

    @NonNull @Override
    public ColorViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        View view;
        if (textMode) {
            view = LayoutInflater.from(activity).inflate(R.layout.text_color_rv_layout, parent, false);
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.color_rv_layout, parent, false);
        }
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder( @NonNull ColorViewHolder holder, int position) {

        // Only the non-text layout gets a border width of 8f set here.
        if (!textMode) {
            ColorViewHolder.getColorView(holder).setBorderWidth(8f);
        }
        ColorViewHolder.getColorView(holder).setColorFilter(colors[position]);

        // With no selection every border is transparent. Otherwise the selected swatch gets
        // filterColor and every other swatch gets lock_bg_border, so rebinding just the old and
        // new positions is enough when the selection moves between two items.
        if (selectedPosition == -1) {
            ColorViewHolder.getColorView(holder).setBorderColor(ContextCompat.getColor(activity, R.color.transparent));
        } else if (selectedPosition == position) {
            ColorViewHolder.getColorView(holder).setBorderColor(ContextCompat.getColor(activity, R.color.filterColor));
        } else {
            ColorViewHolder.getColorView(holder).setBorderColor(ContextCompat.getColor(activity, R.color.lock_bg_border));
        }

        ColorViewHolder.getColorView(holder).setOnClickListener(v -> onItemClick(holder, v));

    }


    private void onItemClick( @NonNull ColorViewHolder holder, View v) {
        if (locked) {
            return;
        }
        if (selectedPosition != holder.getAdapterPosition()) {
            // The old position is refreshed before the field is overwritten. Both the old and the
            // new item are then rebound, or every item when nothing was selected before.
            if (selectedPosition == -1) {
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            } else {
                notifyItemChanged(selectedPosition);
                // The assignment runs while the argument is evaluated, so the field already holds
                // the new index when that item is rebound and when the listener is called.
                notifyItemChanged(selectedPosition = holder.getAdapterPosition());
            }
            // Example: tapping index 2 of {red, green, blue} reports (2, blue).
            listener.onColorSelected(selectedPosition, colors[selectedPosition]);
        }
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {

        public final RoundedImageView colorView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.colorView);
        }

        public static RoundedImageView getColorView(@NonNull ColorViewHolder holder) {
            return holder.colorView;
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setColor(int position, int color) {
        colors[position] = color;
        notifyDataSetChanged();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        notifyDataSetChanged();
    }

    /**
     * Ints.indexOf returns the first matching index or -1. A color absent from the array therefore
     * clears the highlight, and with duplicates the first occurrence wins.
     */
    public void selectColor(int color) {
        selectedPosition = Ints.indexOf(colors, color);
        notifyDataSetChanged();
    }

    public interface ColorSelectListener {
        void onColorSelected(int position, int color);
    }

}
