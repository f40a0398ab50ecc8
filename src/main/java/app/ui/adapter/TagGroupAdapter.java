/*
 * Lists tag groups as text-only rows, each with a count in parentheses, and reports the tapped
 * group's id and name. Row 0 is always labeled as the all-documents entry: its text comes from a
 * string resource and its count from the NoteRepository, whatever group sits at that index.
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
import com.myapp.pdfscanner.db.models.TagGroup;

import java.util.ArrayList;

import app.notes2.NoteRepository;

public class TagGroupAdapter extends RecyclerView.Adapter<TagGroupAdapter.TagViewHolder> {

    public final ArrayList<TagGroup> tagGroups;
    public final Activity activity;
    public final TagSelectListener listener;
    /**
     * Used only for the count shown on row 0.
     */
    public final NoteRepository counter;

    public TagGroupAdapter(Activity activity, ArrayList<TagGroup> tagGroups, NoteRepository counter, TagSelectListener listener) {
        this.activity = activity;
        this.tagGroups = tagGroups;
        this.counter = counter;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.new_bottomsheet_rw_grid, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TagGroup group = tagGroups.get(position);
        String desc;
        // Example: a group named Work of size 3 shows "Work (3)". Row 0 instead shows the
        // all_documents string followed by countNoteGroups(), which is queried at every bind.
        if (position == 0) {
            desc = activity.getString(R.string.all_documents) + " (" + counter.countNoteGroups() + ")";
        } else {
            desc = group.name + " (" + group.getSize() + ")";
        }
        TagViewHolder.getTitle(holder).setText(desc);
        // The shared grid layout has an icon slot, which these rows never show.
        TagViewHolder.getIcon(holder).setVisibility(View.GONE);

        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
    }

    private void onItemClick(@NonNull TagViewHolder holder,View view) {
        // Reads the position at tap time rather than at bind time, so it follows moves made since
        // the last bind.
        TagGroup group = tagGroups.get(holder.getAdapterPosition());
        // The group's id is passed in the parameter named position.
        listener.onTagSelected(group.id, group.name);
    }

    @Override
    public int getItemCount() {
        return tagGroups.size();
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageView);
            title = itemView.findViewById(R.id.tv_title);
        }

        public static TextView getTitle(@NonNull TagViewHolder holder) {
            return holder.title;
        }

        public static ImageView getIcon(@NonNull TagViewHolder holder) {
            return holder.icon;
        }
    }

    public interface TagSelectListener {
        void onTagSelected(int position, String name);
    }

}
