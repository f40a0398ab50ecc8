/*
 * Reacts to the outcome of a database restore for a BackupHelper screen. On success it refreshes
 * the screen's preferences with a CancelCallback that holds this listener, and shows a generic
 * toast if that throws; on error it shows the task's message as a long toast. promptRestart
 * reaches showRestartDialog, which clears awaitingResult and shows a dialog whose confirmation
 * goes through RestoreConfirmListener to handleRestoreResult and finishWithRestart. That last step
 * hands RESULT_OK with a restart flag back to the caller and finishes the activity. The other
 * methods step through a state loop keyed by hash that ends only at its return case.
 */
package app.backup;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.continuum.pdf.camera.scanner.R;

import app.dialog.LoadingDialog;
import app.onboard.OnboardingActivity;
import app.scan.DialogHelper;
import app.scan.RestoreDatabaseTask;

public class RestoreListener implements RestoreDatabaseTask.RestoreListener {
    /**
     * Final; every callback reads this screen's activity and preferences through BackupHelper's
     * static accessors.
     */
    public final BackupHelper screen;

    public RestoreListener(BackupHelper screen) {
        this.screen = screen;
    }

    @Override
    public void onSuccess(String message) {
        // Any exception from getPreferences or refresh is caught and replaced by a fixed English
        // toast. On that path the task's message is never shown and the failure is not rethrown.
        try {
            BackupHelper.getPreferences(screen).refresh(BackupHelper.getActivity(screen), new CancelCallback(this));
        } catch (Exception ignored) {
            Toast.makeText(
                            BackupHelper.getActivity(screen),
                            "Something is going wrong!",
                            Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void onError(String message) {
        String state = "\u06ec\u06dc\u06e6\u06df\u06ec\u06ec\u06df\u06e8\u06eb\u06e6\u06e2\u06e0\u06ec\u06df\u06e6\u06d8\u06e8\u06d8\u06d9\u06e6\u06e0\u06ec\u06d9\u06da\u06e6\u06d8";
        while (true) {
            // The message is shown unchanged. Unlike the success path, no exception handling wraps
            // this toast.
            switch (state.hashCode() ^ 0x284 ^ 0xd9f10d64) {
                case -329807060:
                    state = "\u06db\u06e1\u06d9\u06e7\u06e4\u06df\u06e5\u06e1\u06db\u06d6\u06df\u06dc\u06d8\u06eb\u06df\u06da\u06e4\u06e8\u06e1\u06e2\u06d7\u06e2\u06ec\u06d7\u06d7";
                    break;
                case -58335878:
                    Toast.makeText(
                                    BackupHelper.getActivity(screen),
                                    message,
                                    Toast.LENGTH_LONG)
                            .show();
                    state = "\u06df\u06e7\u06d6\u06d8\u06ec\u06d8\u06ec\u06eb\u06e6\u06d6\u06e8\u06dc\u06d9\u06df\u06db\u06e1\u06d8\u06e2\u06df\u06e1\u06d9\u06d9\u06e5\u06d8\u06dc\u06da\u06da";
                    break;
                case 564447851:
                    state = "\u06d9\u06df\u06e6\u06e6\u06e2\u06d6\u06d8\u06d6\u06e4\u06e8\u06e8\u06db\u06e1\u06e7\u06e7\u06e5\u06d9\u06e8\u06dc";
                    break;
                case 992486360:
                    return;
            }
        }
    }

    private void showRestartDialog() {
        // Clears awaitingResult and shows the restore-success dialog with a Restart label; the
        // answer goes to a new RestoreConfirmListener bound to this listener. The cast requires an
        // OnboardingActivity, otherwise it throws ClassCastException.
        String state = "\u06da\u06d8\u06dc\u06d8\u06ec\u06dc\u06e7\u06d8\u06d6\u06da\u06df\u06e1\u06db\u06dc\u06e2\u06df\u06d9\u06e1\u06e2\u06e1";
        while (true) {
            switch (state.hashCode() ^ 0x52 ^ 0x1f1f0914) {
                case -635062777:
                    DialogHelper.getInstance()
                            .showMessageDialog(
                                    BackupHelper.getActivity(screen),
                                    BackupHelper.getActivity(screen).getString(R.string.successfully_restored),
                                    BackupHelper.getActivity(screen).getString(R.string.need_to_restart),
                                    BackupHelper.getActivity(screen).getString(R.string.restart),
                                    null,
                                    new RestoreConfirmListener(this));
                    state = "\u06df\u06e4\u06d9\u06db\u06e2\u06d8\u06d8\u06eb\u06d8\u06e6\u06d8\u06db\u06e0\u06e2\u06df\u06e6\u06ec\u06e4\u06da\u06d8\u06d8\u06d6\u06df\u06e1\u06d8";
                    break;
                case -258857948:
                    ((OnboardingActivity) BackupHelper.getActivity(screen)).awaitingResult =
                            false;
                    state = "\u06e1\u06db\u06e8\u06d7\u06d6\u06e8\u06ec\u06e6\u06e5\u06e8\u06e0\u06dc\u06d8\u06e7\u06e5\u06e8\u06d8\u06e8\u06e2\u06e4\u06dc\u06df\u06dc";
                    break;
                case 1306335264:
                    state = "\u06d6\u06d7\u06e1\u06d8\u06dc\u06df\u06df\u06da\u06df\u06e5\u06e8\u06e8\u06e8\u06d8\u06e1\u06e5\u06e6\u06d8";
                    break;
                case 1896050046:
                    return;
            }
        }
    }

    // Returns to the calling screen with a request to restart the app.
    private void finishWithRestart(LoadingDialog progressDialog, String message) {
        String state = "\u06da\u06da\u06e7\u06e6\u06d9\u06e8\u06eb\u06ec\u06d7\u06da\u06df\u06e8\u06d8\u06e0\u06ec\u06d9\u06e4\u06d9\u06d9\u06d8\u06e1";
        // data starts null, so the step that creates the Intent has to run before the putExtra and
        // setResult steps; otherwise putExtra throws NullPointerException.
        Intent data = null;
        while (true) {
            switch (state.hashCode() ^ 0x10e ^ 0x827f24c1) {
                case -2096772365:
                    state = "\u06d6\u06db\u06dc\u06d8\u06e1\u06eb\u06e8\u06e2\u06e5\u06e1\u06e2\u06e0\u06e7\u06e1\u06e6\u06d8\u06d9\u06e8\u06e7\u06da\u06e2\u06e1\u06eb\u06df\u06dc\u06d9\u06e5\u06e5";
                    break;
                case -404266607:
                    data = new Intent();
                    state = "\u06da\u06df\u06e1\u06d8\u06ec\u06da\u06df\u06e2\u06e8\u06e1\u06d8\u06eb\u06e2\u06d6\u06d8\u06d7\u06e1\u06e1\u06d8\u06d6\u06db\u06d7\u06db\u06d7\u06e5";
                    break;
                case 142078380:
                    // The caller reads this boolean extra, under the key restart, from the result
                    // Intent.
                    data.putExtra("restart", true);
                    state = "\u06e0\u06e0\u06e2\u06ec\u06d7\u06df\u06ec\u06d7\u06d8\u06ec\u06e8\u06da\u06d7\u06da\u06e5\u06e8\u06df\u06d8\u06d8";
                    break;
                case 343726041:
                    // setResult has to come before finish, because Android delivers the result
                    // that is set when the activity finishes.
                    BackupHelper.getActivity(screen).setResult(Activity.RESULT_OK, data);
                    state = "\u06d7\u06d9\u06e6\u06d8\u06e8\u06db\u06e7\u06d6\u06df\u06e5\u06d8\u06eb\u06e5\u06db\u06e0\u06eb\u06e5";
                    break;
                case 383685074:
                    state = "\u06d7\u06e0\u06e1\u06dc\u06dc\u06df\u06e5\u06e0\u06ec\u06d7\u06df\u06e5\u06e8\u06d7\u06e7\u06ec\u06e6\u06e1\u06d7\u06e5\u06ec";
                    break;
                case 1227498874:
                    BackupHelper.getActivity(screen).finish();
                    state = "\u06e8\u06ec\u06d8\u06d8\u06da\u06df\u06da\u06e8\u06e5\u06ec\u06e7\u06e1\u06e0\u06e8\u06e1\u06da";
                    break;
                case 1616594226:
                    state = "\u06ec\u06e0\u06d9\u06d6\u06e2\u06d8\u06da\u06d8\u06d6\u06d8\u06da\u06e4\u06e0\u06e8\u06e6\u06e5\u06e8\u06e1\u06e2\u06e2\u06d6\u06d8\u06d8\u06ec\u06e0\u06d7";
                    break;
                case 1843295606:
                    return;
            }
        }
    }

    /**
     * Public static entry to the private showRestartDialog, so code outside this class can raise
     * the restart dialog for a given listener.
     */
    public static void promptRestart(RestoreListener listener) {
        String state = "\u06da\u06e5\u06ec\u06e4\u06e2\u06dc\u06d8\u06df\u06e7\u06df\u06ec\u06e7\u06e5\u06d8\u06e4\u06ec\u06dc\u06d8\u06d7\u06e7\u06e8\u06ec\u06d9\u06dc";
        while (true) {
            switch (state.hashCode() ^ 0x24b ^ 0x1cbee905) {
                case -479460277:
                    state = "\u06d7\u06ec\u06e1\u06db\u06e1\u06df\u06d7\u06d7\u06e5\u06d8\u06db\u06df\u06e1\u06eb\u06eb\u06db\u06e8\u06eb\u06d6";
                    break;
                case 55315749:
                    return;
                case 2093809339:
                    listener.showRestartDialog();
                    state = "\u06e0\u06e5\u06eb\u06e1\u06e1\u06e1\u06ec\u06da\u06dc\u06e8\u06e2\u06e8\u06eb\u06e7\u06e8\u06e1\u06e1\u06dc";
                    break;
            }
        }
    }

    /**
     * Public static entry to the private finishWithRestart. RestoreConfirmListener calls it when
     * the restart dialog is answered, passing the dialog and message through unchanged.
     */
    public static void handleRestoreResult(
            RestoreListener listener, LoadingDialog progressDialog, String message) {
        String state = "\u06df\u06e1\u06e2\u06d9\u06e1\u06e6\u06d8\u06da\u06db\u06e2\u06d6\u06e6\u06e0\u06e8\u06e4\u06e1\u06d9\u06d9\u06d7\u06e2\u06d8\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x247 ^ 0xd75473cd) {
                case -1053326167:
                    return;
                case -822298873:
                    state = "\u06dc\u06d7\u06e6\u06d8\u06e0\u06e1\u06df\u06df\u06df\u06e5\u06df\u06e1\u06e7\u06da\u06db\u06e4\u06e1\u06d9\u06e1\u06d8\u06da\u06d6\u06db\u06e8\u06d8\u06d9\u06dc\u06e5\u06e7";
                    break;
                case -16721334:
                    state = "\u06d7\u06e5\u06df\u06e1\u06d8\u06e0\u06e2\u06e7\u06d6\u06e0\u06e1\u06e5\u06d8\u06e6\u06e2\u06da\u06db\u06e0\u06e1\u06d8";
                    break;
                case 530096377:
                    listener.finishWithRestart(progressDialog, message);
                    state = "\u06e5\u06eb\u06d6\u06e6\u06e4\u06e6\u06d8\u06dc\u06da\u06d6\u06d8\u06e1\u06e4\u06e1\u06db\u06e4\u06dc\u06d8";
                    break;
                case 1303807053:
                    state = "\u06e6\u06d8\u06e8\u06d8\u06e2\u06d6\u06d6\u06e5\u06d7\u06e7\u06eb\u06eb\u06d6\u06d8\u06d9\u06d9\u06e5\u06d8\u06da\u06d6\u06e1\u06db\u06d6\u06d6";
                    break;
            }
        }
    }
}
