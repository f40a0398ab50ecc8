/*
 * Wraps a dialog that has no title and can't be cancelled, built from a layout, with three display
 * states. The states are a header alone, a spinning loader with a cancel link, and a titled
 * progress bar with percentage text and a cancel link. Each show method sets which views are
 * visible and shows the dialog only if it is not already showing, so switching states while it is
 * visible changes only the content. Tapping the cancel text notifies cancelListener and then
 * dismisses the dialog.
 */
package app.scan;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.continuum.pdf.camera.scanner.R;

public class ProgressDialogHelper {

    public final CancelListener cancelListener;

    public final LinearLayout progressLayout;

    public final RelativeLayout cancelLayout;

    public final ProgressBar loader;

    public final ProgressBar progressBar;

    public final TextView headerText;

    public final TextView titleText;

    public final TextView percentageText;

    public final TextView cancelText;

    public final Dialog dialog;

    public interface CancelListener {
        void onCancel();
    }

    public ProgressDialogHelper(Activity activity, CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.dialog = new Dialog(activity);
        // The feature must be requested before setContentView.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(R.layout.backup_progress_dialog);
        // The back button and outside touches do not close the dialog, so it closes only through
        // the cancel text or dismiss().
        this.dialog.setCancelable(false);

        // Colour 0 is fully transparent, so only the layout's own background shows. A window of
        // null is printed and skipped.
        try {
            (this.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }

        this.progressLayout = (LinearLayout)this.dialog.findViewById(R.id.loutProgress);
        this.cancelLayout = (RelativeLayout)this.dialog.findViewById(R.id.lyCancel);
        this.loader = (ProgressBar)this.dialog.findViewById(R.id.loader);
        this.progressBar = (ProgressBar)this.dialog.findViewById(R.id.progressBar);
        // The font file must be in assets. createFromAsset throws if it cannot be loaded.
        Typeface font = Typeface.createFromAsset(activity.getAssets(), "Roboto-Bold.ttf");
        this.headerText = (TextView)this.dialog.findViewById(R.id.tv_header);
        this.titleText = (TextView)this.dialog.findViewById(R.id.tv_title);
        this.percentageText = (TextView)this.dialog.findViewById(R.id.tvPercentage);
        this.cancelText = (TextView)this.dialog.findViewById(R.id.txtCancel);
        this.headerText.setTypeface(font);
        this.titleText.setTypeface(font);
        this.percentageText.setTypeface(font);
        this.cancelText.setTypeface(font);
        setupCancelClick();
    }

    /**
     * The listener runs before the dialog closes, so it still sees the dialog showing.
     */
    private void onCancelClicked(View v) {
        this.cancelListener.onCancel();
        dismiss();
    }

    public void dismiss() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /**
     * The value is shown directly as a percentage, for example 42 gives "42%", so callers pass 0
     * to 100.
     */
    public void setProgress(int progress) {
        this.progressBar.setProgress(progress);
        this.percentageText.setText(progress + "%");
    }

    public void showHeader() {
        this.headerText.setVisibility(View.VISIBLE);
        this.loader.setVisibility(View.GONE);
        this.progressLayout.setVisibility(View.GONE);
        this.cancelLayout.setVisibility(View.GONE);

        if (this.dialog != null && !this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    public void showLoader() {
        this.headerText.setVisibility(View.GONE);
        this.loader.setVisibility(View.VISIBLE);
        this.progressLayout.setVisibility(View.GONE);
        this.cancelLayout.setVisibility(View.VISIBLE);

        if (this.dialog != null && !this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    public void showProgressWithTitle(String title) {
        this.loader.setVisibility(View.GONE);
        this.headerText.setVisibility(View.GONE);
        this.progressLayout.setVisibility(View.VISIBLE);
        this.cancelLayout.setVisibility(View.VISIBLE);
        // Resets the bar and text to zero on every call, so reusing the dialog for a new task
        // starts it from 0%.
        this.progressBar.setProgress(0);
        this.titleText.setText(title);
        this.percentageText.setText("0%");

        if (this.dialog != null && !this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    public final void setupCancelClick() {
        cancelText.setOnClickListener(v -> onCancelClicked(v));
    }
}
