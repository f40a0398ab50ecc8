/*
 * Answers the restart dialog that RestoreListener shows after a successful restore. It passes the
 * LoadingDialog and message it receives to RestoreListener.handleRestoreResult, for the listener
 * captured at construction.
 */
package app.backup;

import callback.ResultCallback;
import app.dialog.LoadingDialog;

public final class RestoreConfirmListener implements ResultCallback {
    /**
     * Final, so each instance always reports to the same RestoreListener.
     * RestoreListener.showRestartDialog creates one with itself as this value.
     */
    public final RestoreListener listener;

    public RestoreConfirmListener(RestoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(LoadingDialog progressDialog, String message) {
        String state = "\u06e0\u06e5\u06d8\u06d8\u06d8\u06e5\u06d8\u06df\u06d7\u06eb\u06e7\u06d6\u06e8\u06d8\u06e1\u06db\u06eb\u06dc\u06ec\u06d6\u06d8\u06d7\u06e8\u06d6\u06d8\u06e4\u06e1\u06d6\u06d8";
        while (true) {
            // Of these cases only the handleRestoreResult step has an effect, and the loop leaves
            // only through the return case.
            switch (state.hashCode() ^ 0x313 ^ 0x84cc86f7) {
                case -667232592:
                    state = "\u06d7\u06e0\u06e5\u06d8\u06d8\u06e6\u06d6\u06ec\u06da\u06e5\u06d8\u06db\u06dc\u06e6\u06db\u06e7\u06e7\u06e1\u06e1\u06e5\u06d8\u06eb\u06db\u06e6\u06e2\u06d7\u06e2";
                    break;
                case 116196437:
                    return;
                case 723739885:
                    state = "\u06e0\u06e6\u06d8\u06d8\u06e8\u06db\u06d6\u06d8\u06d8\u06db\u06e2\u06e4\u06eb\u06e8\u06d8\u06d8\u06d9\u06da\u06e1\u06d6\u06e6\u06d8\u06db\u06dc\u06e0\u06dc\u06d7\u06e5";
                    break;
                case 1257984756:
                    state = "\u06e2\u06d6\u06e7\u06e7\u06dc\u06e4\u06e8\u06d6\u06db\u06ec\u06e0\u06eb\u06df\u06e5\u06db\u06d7\u06e7\u06e7\u06e1\u06e2\u06dc\u06d8\u06da\u06e7\u06e6";
                    break;
                case 2064517257:
                    RestoreListener.handleRestoreResult(listener, progressDialog, message);
                    state = "\u06d9\u06df\u06e6\u06d8\u06eb\u06e8\u06dc\u06d8\u06d9\u06eb\u06e8\u06d8\u06d6\u06eb\u06dc\u06d8\u06e8\u06d6\u06e7\u06e7\u06da\u06d9";
                    break;
            }
        }
    }
}
