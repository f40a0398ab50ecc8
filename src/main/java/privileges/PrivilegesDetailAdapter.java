package privileges;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;

/**
 * Free and premium side by side, one feature per row, from the string arrays privilege_features,
 * privilege_free and privilege_premium (same length, same order).
 */
public class PrivilegesDetailAdapter extends RecyclerView.Adapter<PrivilegesDetailAdapter.DetailViewHolder> {
    public final Activity activity;
    public final String[] features, freeValues, premiumValues;

    public PrivilegesDetailAdapter(Activity activity) {
        this.activity = activity;
        features = activity.getResources().getStringArray(R.array.privilege_features);
        freeValues = activity.getResources().getStringArray(R.array.privilege_free);
        premiumValues = activity.getResources().getStringArray(R.array.privilege_premium);
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailViewHolder(LayoutInflater.from(activity).inflate(R.layout.privileges_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        holder.featureText.setText(features[position]);
        holder.freeText.setText(freeValues[position]);
        holder.premiumText.setText(premiumValues[position]);
    }

    @Override
    public int getItemCount() {
        return features.length;
    }

    public static class DetailViewHolder extends RecyclerView.ViewHolder {
        public final TextView featureText, freeText, premiumText;

        public DetailViewHolder(View view) {
            super(view);
            featureText = view.findViewById(R.id.tv_feature);
            freeText = view.findViewById(R.id.tv_free);
            premiumText = view.findViewById(R.id.tv_premium);
        }
    }
}
