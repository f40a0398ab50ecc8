package callback;

import app.dialog.LoadingDialog;

public interface FlagProgressCallback {
    void onFlagProgress(LoadingDialog dialog, String value, int progress, boolean flag);
}
