/*
 * Feeds a RecyclerView with one row, inflated from premium_rv, that holds two nested vertical
 * lists: one filled by PrivilegesAdapter and one by PrivilegesDetailAdapter. getItemCount is fixed
 * at one, so onBindViewHolder only ever binds a single row and ignores position.
 */
package premium.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;

import privileges.PrivilegesAdapter;
import privileges.PrivilegesDetailAdapter;

public class PremiumPrivilegesAdapter extends RecyclerView.Adapter<PremiumPrivilegesAdapter.PlansViewHolder> {

    public final Activity activity;

    public PremiumPrivilegesAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public PlansViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.premium_rv, parent, false);
        return new PlansViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlansViewHolder viewHolder, int position) {
        // Each bind gives both inner lists a new layout manager and a new adapter, so a rebind
        // rebuilds their contents from scratch.
        viewHolder.privilegesRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        viewHolder.privilegesDetailRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        viewHolder.privilegesRecycler.setAdapter(new PrivilegesAdapter(activity));
        viewHolder.privilegesDetailRecycler.setAdapter(new PrivilegesDetailAdapter(activity));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class PlansViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView privilegesRecycler;
        public final RecyclerView privilegesDetailRecycler;

        /**
         * Both inner lists are looked up once here, from the premium_rv row, and reused on every
         * bind.
         */
        public PlansViewHolder(View view) {
            super(view);
            privilegesRecycler = view.findViewById(R.id.privileges_rv);
            privilegesDetailRecycler = view.findViewById(R.id.privileges_detail_rv);
        }
    }
}
