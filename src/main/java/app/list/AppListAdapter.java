/*
 * Shows a list of AppItem entries in a RecyclerView. Each row is inflated from app_list_item and
 * filled with the item's label and its activity's icon. A tap on a row reports that activity's
 * package name and label to the listener. The list is kept by reference, not copied, so later
 * changes to it show only after the adapter is notified.
 */
package app.list;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {

    public final Context context;
    public final List<AppItem> apps;
    public final OnAppClickListener listener;
    public final PackageManager packageManager;

    public interface OnAppClickListener {
        void onAppClick(String packageName, String appName);
    }

    public AppListAdapter(Context context, List<AppItem> apps, OnAppClickListener listener) {
        this.context = context;
        this.packageManager = context.getPackageManager();
        this.apps = apps;
        this.listener = listener;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent lets the row's XML layout params apply, while false leaves attaching the
        // row to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.app_list_item, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AppItem item = apps.get(position);
        holder.titleView.setText(item.label);

        // The icon is fetched from PackageManager again on every bind, on the calling thread.
        Drawable icon = item.activityInfo.loadIcon(packageManager);
        holder.iconView.setBackground(icon);

        // The click listener is reset on each bind, so a recycled row reports the item it now
        // shows rather than an earlier one.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    private void onItemClick(AppItem item, View v) {
        // Only the package name is sent, so two activities of one package report the same name.
        listener.onAppClick(item.activityInfo.packageName, item.label);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public final ImageView iconView;
        public final TextView titleView;

        public AppViewHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder, so later binds reuse them.
            iconView = itemView.findViewById(R.id.imageView);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }
}
