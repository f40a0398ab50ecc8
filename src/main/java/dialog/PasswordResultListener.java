package dialog;

import android.app.Dialog;

public interface PasswordResultListener {
    void onPasswordResult(Dialog dialog, String password);
}
