/*
 * Shows a row of folder names in a RecyclerView and reports taps to a listener. The names and
 * counts are parallel lists indexed by position. The row count comes from names only, so counts
 * needs at least as many entries. The last row is styled apart from the rest, and updateData
 * replaces both lists and redraws every row.
 */
package app.folder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;

import java.util.ArrayList;

public class FolderNavigateAdapter extends RecyclerView.Adapter<FolderNavigateAdapter.FolderViewHolder> {
    public final Context context;
    /**
     * This is not final because updateData swaps it together with counts.
     */
    public ArrayList<String> names;
    public ArrayList<Integer> counts;
    public final OnFolderSelectedListener listener;

    public FolderNavigateAdapter(Context context, ArrayList<String> names, ArrayList<Integer> counts, OnFolderSelectedListener listener) {
        this.context = context;
        this.names = names;
        this.counts = counts;
        this.listener = listener;
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView divider;

        public FolderViewHolder(View itemView) {
            super(itemView);

            divider = itemView.findViewById(R.id.iv_div);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        // Only the last position hides its divider and uses the blue text colour. For example,
        // with three names, position 2 gets this style and positions 0 and 1 show a divider and
        // the title colour.
        if (position == names.size() - 1) {
            holder.divider.setVisibility(View.GONE);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            holder.divider.setVisibility(View.VISIBLE);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.notegroup_title_color));
        }
        holder.nameText.setText(names.get(position));
        // The lambda captures the position as it was when this row was bound.
        holder.nameText.setOnClickListener(view -> onFolderClicked(position, view));
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(context).inflate(R.layout.folder_navigate_rv, parent, false));
    }

    private void onFolderClicked(int position, View view) {
        // The counts entry for this position is unboxed to int and passed as the second argument.
        // A null entry throws NullPointerException, and a counts list shorter than names throws
        // IndexOutOfBoundsException.
        listener.onFolderOpened(position, counts.get(position), names.get(position));
    }

    /**
     * Both list references are replaced rather than copied. notifyDataSetChanged then rebinds
     * every row, so the last-row highlight follows the new size.
     */
    public void updateData(ArrayList<String> names, ArrayList<Integer> counts) {
        this.names = names;
        this.counts = counts;
        notifyDataSetChanged();
    }

    public interface OnFolderSelectedListener {
        void onFolderOpened(int position, int folderId, String folderName);
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
