package app.tags;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;

import java.util.List;

import app.dialog.LoadingDialog;
import app.notes2.NoteRepository;
import app.scan.DialogHelper;
import callback.ActionCallback;

/**
 * The manage-tags list: each tag with its document count, under its letter, with rename and
 * delete. A change is written at once and the letters are worked out again.
 */
public class TagGroupAdapter extends RecyclerView.Adapter<TagGroupAdapter.SectionHolder> {
    public final Activity activity;
    public List<TagSection> items;
    public final NoteRepository repository;

    public TagGroupAdapter(Activity activity, List<TagSection> items, NoteRepository repository) {
        this.activity = activity;
        this.items = items;
        this.repository = repository;
    }

    public void updateList(List<TagSection> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionHolder(LayoutInflater.from(activity).inflate(R.layout.manage_tag_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SectionHolder holder, int position) {
        TagSection section = items.get(position);
        holder.header.setText(section.headerText);
        holder.header.setVisibility(section.headerText.isEmpty() ? View.GONE : View.VISIBLE);
        holder.name.setText(section.name);
        holder.count.setText("(" + section.size + ")");
        holder.edit.setOnClickListener(v -> DialogHelper.getInstance().showRenameDialog(activity, activity.getString(R.string.rename), section.name, null,
                activity.getString(R.string.tag_name), activity.getString(R.string.rename), activity.getString(R.string.cancel_capital),
                (dialog, text) -> rename(section, dialog, text)));
        holder.delete.setOnClickListener(v -> DialogHelper.getInstance().showConfirmDialog(activity, activity.getString(R.string.Delete),
                activity.getString(R.string.delete_message), activity.getString(R.string.yes), activity.getString(R.string.no), new ActionCallback() {
                    @Override
                    public void onConfirm() {
                        repository.deleteTagItemsForNote(section.groupId);
                        repository.deleteTagGroup(section.groupId);
                        items.remove(section);
                        regroup();
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
    }

    // Same checks as for a new tag: not empty and not the name of another tag.
    private void rename(TagSection section, LoadingDialog dialog, String name) {
        if (name.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.tag_cant_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        for (TagSection other : items) {
            if (other != section && other.name.equalsIgnoreCase(name)) {
                Toast.makeText(activity, activity.getString(R.string.tag_already_exists), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        repository.renameTagGroup(section.groupId, name);
        section.name = name;
        dialog.dismiss();
        DialogHelper.hideSoftInput(activity);
        regroup();
    }

    // Sorted by name as the repository lists them; the first tag of each letter shows the letter.
    private void regroup() {
        items.sort((a, b) -> a.name.compareToIgnoreCase(b.name));
        String last = "";
        for (TagSection section : items) {
            String letter = section.name.substring(0, 1).toUpperCase();
            section.headerText = letter.equals(last) ? "" : letter;
            last = letter;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class SectionHolder extends RecyclerView.ViewHolder {
        public final TextView header, name, count;
        public final ImageView edit, delete;

        public SectionHolder(@NonNull View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.txtHeader);
            name = itemView.findViewById(R.id.txtTagName);
            count = itemView.findViewById(R.id.txtTagCount);
            edit = itemView.findViewById(R.id.imgEditTag);
            delete = itemView.findViewById(R.id.imgDeleteTag);
        }
    }
}
