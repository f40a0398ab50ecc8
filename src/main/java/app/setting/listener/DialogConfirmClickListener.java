/*
 * Bridges a view click to a static SettingActivity handler. The dialog is fixed at construction
 * and is passed along with the clicked view on every click, so one listener serves one dialog.
 */
package app.setting.listener;

import android.app.Dialog;
import android.view.View;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

/**
 * Delegate toan bo logic cho SettingActivity.confirmDialogAction()
 */
public final class DialogConfirmClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogConfirmClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.confirmDialogAction(dialog, view);
    }
}
