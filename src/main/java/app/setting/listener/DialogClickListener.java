/*
 * Hands each click to the static SettingActivity.onRatingDialogClick, passing the Dialog captured
 * at construction together with the clicked view, so one handler can serve any dialog instance.
 */
package app.setting.listener;

import android.app.Dialog;
import android.view.View;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SettingActivity.onRatingDialogClick(this.dialog, view);
    }
}
