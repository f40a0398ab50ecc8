package app.image;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.continuum.pdf.camera.scanner.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The saved signatures in a row. A tap picks one; a long press is reported so the owner can show
 * the delete marks; a mark (or a tap while the marks show) asks to delete that signature.
 */
public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {
    public final Activity activity;
    public final ArrayList<String> paths;
    public final PathActionListener pickListener;
    public final ViewStringCallback deleteListener;
    public final ViewActionCallback longPressListener;
    public boolean deleteMode;

    public SignAdapter(Activity activity, ArrayList<String> paths, PathActionListener pickListener,
                       ViewStringCallback deleteListener, ViewActionCallback longPressListener) {
        this.activity = activity;
        this.paths = paths;
        this.pickListener = pickListener;
        this.deleteListener = deleteListener;
        this.longPressListener = longPressListener;
    }

    @NonNull
    @Override
    public SignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SignViewHolder(LayoutInflater.from(activity).inflate(R.layout.sign_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position) {
        Glide.with(activity).load(new File(paths.get(position))).into(holder.signView);
        holder.deleteView.setVisibility(deleteMode ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, holder));
        holder.itemView.setOnLongClickListener(new OwnerLongClickListener(this));
        holder.deleteView.setOnClickListener(new IndexedClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public static void handleClick(SignAdapter adapter, int position, View view) {
        adapter.deleteListener.onViewString(view, adapter.paths.get(position));
    }

    public static void dispatchItemClick(SignAdapter adapter, int position, SignViewHolder holder, View view) {
        if (adapter.deleteMode) {
            adapter.deleteListener.onViewString(holder.deleteView, adapter.paths.get(position));
        } else {
            adapter.pickListener.onPathAction(view, adapter.paths.get(position));
        }
    }

    public static boolean handleLongClick(SignAdapter adapter, View view) {
        adapter.longPressListener.onViewAction(view);
        return true;
    }

    public static class SignViewHolder extends RecyclerView.ViewHolder {
        public final ImageView signView;
        public final ImageView deleteView;

        public SignViewHolder(@NonNull View itemView) {
            super(itemView);
            signView = itemView.findViewById(R.id.sign_item_iv);
            deleteView = itemView.findViewById(R.id.delete_iv);
        }
    }
}
