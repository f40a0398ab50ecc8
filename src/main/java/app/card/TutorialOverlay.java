package app.card;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.scan.PrefsStore;

/**
 * A one-time coach mark under its anchor view. Once dismissed (tap, outside touch or dismiss())
 * its preference key is set, and the listener given to setInterface runs.
 */
public class TutorialOverlay {
    public final PopupWindow popup;
    public final View anchor;
    public Runnable listener;

    public TutorialOverlay(Activity activity, View anchor, String text, String prefKey) {
        this.anchor = anchor;
        TextView label = new TextView(activity);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0xDD000000);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad, pad, pad);
        popup = new PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        label.setOnClickListener(v -> dismiss());
        popup.setOnDismissListener(() -> {
            new PrefsStore(activity).setBoolean(prefKey, true);
            if (listener != null) listener.run();
        });
    }

    public void setInterface(Runnable listener) {
        this.listener = listener;
    }

    /** Posted, so that it also works before the anchor's window is attached. */
    public void show() {
        anchor.post(() -> {
            if (anchor.getWindowToken() != null && !popup.isShowing()) popup.showAsDropDown(anchor);
        });
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }
}
