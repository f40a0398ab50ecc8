package app.deferred;

import android.widget.RelativeLayout;

import app.pdfexport.HorizontalScrollLayer;
import app.pdfexport.ItemSource;

import java.util.ArrayList;

/**
 * Owner of the deferred ViewTask, LayoutTask and ScanResultTask; each static relays to the
 * holder's own method, as PreviewTask's loadPreview relays to its source. Nothing in the app
 * implements it or posts those tasks.
 */
public interface SettingsHolder {
    interface Callback {
    }

    void attachView(RelativeLayout layout);

    void layoutPanels(RelativeLayout topLayout, RelativeLayout bottomLayout);

    void runScan(int position, ArrayList results, Callback callback);

    static void attachView(SettingsHolder holder, RelativeLayout layout) {
        holder.attachView(layout);
    }

    static void layoutPanels(SettingsHolder holder, RelativeLayout topLayout, RelativeLayout bottomLayout) {
        holder.layoutPanels(topLayout, bottomLayout);
    }

    static void runScan(SettingsHolder holder, int position, ArrayList results, Callback callback) {
        holder.runScan(position, results, callback);
    }

    static void loadPreview(ItemSource source, int index, HorizontalScrollLayer entry) {
        source.loadPreview(index, entry);
    }
}
