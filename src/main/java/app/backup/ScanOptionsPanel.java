package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity2.setting.SettingActivity;
import com.myapp.pdfscanner.views.SwitchButton;

import app.scan.DialogHelper;
import app.scan.PrefsStore;

/**
 * The document-scan panel: the defaults the capture and import flows read. "camera_mode" starts
 * the batch camera, "gallery_mode" the system picker, "preview_mode" shows scans before they are
 * saved, "autoCrop" crops them and "filter_name" is the filter they get.
 */
public class ScanOptionsPanel {
    public final SettingActivity activity;
    public final PrefsStore prefs;
    public final SwitchButton autoCropSwitch;
    public final TextView filterText;

    public ScanOptionsPanel(SettingActivity activity, PrefsStore prefs) {
        this.activity = activity;
        this.prefs = prefs;
        LayoutInflater.from(activity).inflate(R.layout.setting_scan, (ViewGroup) activity.findViewById(R.id.layout_scan), true);
        autoCropSwitch = activity.findViewById(R.id.switchAutoCrop);
        filterText = activity.findViewById(R.id.txtFilter);
        bindSwitch(R.id.loutBatchMode, activity.findViewById(R.id.switchBatchMode), "camera_mode", false);
        bindSwitch(R.id.loutGalleryMode, activity.findViewById(R.id.switchGalleryMode), "gallery_mode", false);
        bindSwitch(R.id.loutPreviewMode, activity.findViewById(R.id.switchPreviewMode), "preview_mode", true);
        autoCropSwitch.setChecked(prefs.getBooleanOrDefault("autoCrop", true));
        activity.findViewById(R.id.loutAutoCrop).setOnClickListener(new AutoCropClickListener(this));
        filterText.setText(prefs.getStringOrDefault("filter_name", "Original"));
        activity.findViewById(R.id.loutFilter).setOnClickListener(v -> chooseFilter());
    }

    private void bindSwitch(int rowId, SwitchButton button, String key, boolean defValue) {
        button.setChecked(prefs.getBooleanOrDefault(key, defValue));
        activity.findViewById(rowId).setOnClickListener(v -> toggle(button, key, defValue));
    }

    private void toggle(SwitchButton button, String key, boolean defValue) {
        boolean on = !prefs.getBooleanOrDefault(key, defValue);
        prefs.setBoolean(key, on);
        button.setChecked(on);
    }

    // The dialog sets the filter and auto-crop together.
    private void chooseFilter() {
        DialogHelper.getInstance().showFilterCropDialog(activity, prefs, (dialog, filterName, autoCrop) -> {
            prefs.setString("filter_name", filterName);
            prefs.setBoolean("autoCrop", autoCrop);
            filterText.setText(filterName);
            autoCropSwitch.setChecked(autoCrop);
            dialog.dismiss();
        });
    }

    public static void onAutoCropButtonClick(ScanOptionsPanel p, View view) {
        p.toggle(p.autoCropSwitch, "autoCrop", true);
    }
}
