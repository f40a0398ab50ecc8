/*
 * Bundles an activity, an int array, a TextView and a Dialog at construction, then on every click
 * passes all four plus the clicked view to the static SettingActivity.submitRatingFromDialog.
 */
package app.setting.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    /**
     * Only the array reference is stored, so writes made to the array after construction are
     * visible to the handler when the click arrives.
     */
    public final int[] feedbackOptions;
    public final TextView textView;
    public final Dialog dialog;

    public DialogOptionClickListener(SettingActivity settingActivity, int[] feedbackOptions, TextView textView, Dialog dialog) {
        this.activity = settingActivity;
        this.feedbackOptions = feedbackOptions;
        this.textView = textView;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SettingActivity.submitRatingFromDialog(this.activity, this.feedbackOptions, this.textView, this.dialog, view);
    }
}
