package callback;

import app.dialog.LoadingDialog;

/** Result of a DialogHelper dialog: the dialog itself and the chosen or entered value. */
public interface ResultCallback {
    void onResult(LoadingDialog dialog, String value);
}
