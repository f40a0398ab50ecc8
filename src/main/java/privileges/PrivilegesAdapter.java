package privileges;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;

/**
 * The premium privileges, one per row, from the string array premium_privileges.
 */
public class PrivilegesAdapter extends RecyclerView.Adapter<PrivilegesAdapter.PrivilegeViewHolder> {
    public final Activity activity;
    public final String[] privileges;

    public PrivilegesAdapter(Activity activity) {
        this.activity = activity;
        privileges = activity.getResources().getStringArray(R.array.premium_privileges);
    }

    @Override
    public PrivilegeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PrivilegeViewHolder(LayoutInflater.from(activity).inflate(R.layout.privileges_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PrivilegeViewHolder holder, int position) {
        holder.privilegeText.setText(privileges[position]);
    }

    @Override
    public int getItemCount() {
        return privileges.length;
    }

    public static class PrivilegeViewHolder extends RecyclerView.ViewHolder {
        public final TextView privilegeText;

        public PrivilegeViewHolder(View view) {
            super(view);
            privilegeText = view.findViewById(R.id.tv_privilege);
        }
    }
}
