package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The dialog that DialogHelper shows and hands to every (LoadingDialog, String) result callback;
 * the callback closes it with dismiss().
 */
public class LoadingDialog extends AlertDialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
