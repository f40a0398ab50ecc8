/*
 * Receives the result of a backup task for a BackupHelper screen and turns it into feedback for
 * the user. On success it refreshes the screen's preferences and hands itself and the task message
 * to an AccountTaskCallback. The public static notifyBackupComplete lets other code reach the
 * private completion dialog, which also clears the activity's awaitingResult flag. On error the
 * task message is shown as a long toast. Every method runs its steps through a state loop keyed by
 * hash that ends only at its return case.
 */
package app.backup;

import android.widget.Toast;

import com.continuum.pdf.camera.scanner.R;

import app.dialog.LoadingDialog;
import app.onboard.OnboardingActivity;
import app.scan.BackupTask;
import app.scan.DialogHelper;

/**
 * As a BackupTask.BackupCallback, its onSuccess and onError are the two outcomes that a backup
 * task reports.
 */
public class BackupListener implements BackupTask.BackupCallback {

    /**
     * Final, so all callbacks of one listener act on the same screen. It is read only through
     * BackupHelper's static getActivity and getPreferences.
     */
    public final BackupHelper screen;

    public BackupListener(BackupHelper screen) {
        this.screen = screen;
    }

    @Override
    public void onSuccess(String message) {
        // The message is not shown here. It is handed to AccountTaskCallback together with the
        // preferences refresh, so anything the user sees on success depends on that callback.
        String state = "\u06d7\u06dc\u06e6\u06e7\u06e8\u06eb\u06dc\u06db\u06e1\u06ec\u06e5\u06e4\u06eb\u06e2\u06d9\u06e2\u06da\u06e5\u06e2\u06e5\u06e6\u06e1\u06d8\u06e7";
        while (true) {
            // Each case either sets the next state or acts. The refresh call is the only step with
            // an effect, and the loop ends only through the return case.
            switch (state.hashCode() ^ 0x85 ^ 0x9e985757) {
                case -645581844:
                    // Passing this listener and the message into AccountTaskCallback keeps both
                    // available after the refresh. This path does nothing further itself once
                    // refresh returns.
                    BackupHelper.getPreferences(screen)
                            .refresh(BackupHelper.getActivity(screen), new AccountTaskCallback(this, message));
                    state = "\u06e2\u06d7\u06e6\u06e6\u06da\u06d6\u06d8\u06d9\u06eb\u06df\u06e8\u06da\u06e4\u06ec\u06e1";
                    break;
                case 543707020:
                    state = "\u06dc\u06d7\u06df\u06e8\u06d8\u06db\u06d8\u06d8\u06e5\u06d8\u06d8\u06d7\u06e8\u06d9\u06e7\u06db";
                    break;
                case 830635032:
                    state = "\u06e8\u06d8\u06e4\u06e2\u06d7\u06d7\u06dc\u06d9\u06d6\u06d8\u06dc\u06d6\u06df\u06d6\u06da\u06e2\u06ec\u06e8\u06e8\u06df\u06da\u06df";
                    break;
                case 1647569011:
                    return;
            }
        }
    }

    /**
     * Public static entry to the private showBackupComplete, so code outside this class can raise
     * the completion dialog for a given listener. A null listener throws NullPointerException when
     * the call step runs.
     */
    public static void notifyBackupComplete(BackupListener listener, String message) {
        String state = "\u06d7\u06d8\u06dc\u06dc\u06d8\u06d7\u06db\u06e8\u06e7\u06d8\u06ec\u06e4\u06dc\u06d8\u06e8\u06db\u06e4\u06e1\u06eb\u06d8\u06d8\u06df\u06dc\u06da\u06df\u06e8\u06e8";
        while (true) {
            switch (state.hashCode() ^ 0x2b5 ^ 0xf427b7a7) {
                case -2046374183:
                    state = "\u06d6\u06d7\u06e4\u06db\u06e6\u06dc\u06d8\u06e8\u06d8\u06e6\u06d7\u06e8\u06e6\u06d8\u06e1\u06e6\u06e0\u06d7\u06da\u06dc\u06e7\u06e2\u06d7";
                    break;
                case -1983875623:
                    return;
                case 400571709:
                    listener.showBackupComplete(message);
                    state = "\u06d8\u06eb\u06e1\u06d6\u06e1\u06e7\u06d8\u06e6\u06e2\u06e8\u06d8\u06e6\u06eb\u06e4\u06d6\u06d8\u06dc\u06da\u06e0\u06e1\u06d8\u06da\u06d7\u06dc\u06e2\u06e6\u06e0";
                    break;
                case 922231065:
                    state = "\u06d8\u06e8\u06d8\u06db\u06d6\u06d8\u06da\u06e4\u06db\u06ec\u06e6\u06ec\u06e8\u06d6\u06d6\u06d8\u06e8\u06e1\u06d6\u06d8\u06df\u06e6\u06d6\u06d7\u06e2\u06e6\u06d8";
                    break;
            }
        }
    }

    @Override
    public void onError(String message) {
        String state = "\u06e7\u06dc\u06e4\u06e6\u06d9\u06e2\u06e1\u06e2\u06e5\u06d6\u06e5\u06d9\u06e1\u06e5\u06d8\u06ec\u06e5\u06e5\u06d8\u06e4\u06e8\u06e5\u06d8";
        while (true) {
            // Only the toast step has an effect. Nothing else is reset on error, so awaitingResult
            // keeps whatever value it had.
            switch (state.hashCode() ^ 0x3df ^ 0xfef6513c) {
                case 10323378:
                    state = "\u06eb\u06e6\u06e2\u06d9\u06e2\u06d8\u06da\u06d8\u06e4\u06e5\u06e8\u06d8\u06d8\u06e1\u06e8\u06d9\u06e7\u06d9\u06d6";
                    break;
                case 121876624:
                    state = "\u06d7\u06e2\u06e8\u06e1\u06e0\u06e1\u06d8\u06d6\u06db\u06e5\u06e4\u06d8\u06db\u06e4\u06e5\u06e7\u06d8\u06df\u06d9\u06e7\u06e2\u06d9\u06e7";
                    break;
                case 1179129484:
                    // The task's message is shown unchanged on the screen's activity, with no
                    // title or resource text around it.
                    Toast.makeText(
                                    BackupHelper.getActivity(screen),
                                    message,
                                    Toast.LENGTH_LONG)
                            .show();
                    state = "\u06df\u06d7\u06df\u06d6\u06d8\u06dc\u06d7\u06e4\u06e1\u06d8\u06ec\u06e8\u06df\u06e5\u06e1\u06e6\u06d8";
                    break;
                case 2119235705:
                    return;
            }
        }
    }

    /**
     * Clears awaitingResult, then shows the completion dialog with the task's message as body.
     * ResponseLogHandler handles the button press.
     */
    private void showBackupComplete(String message) {
        String state = "\u06e6\u06dc\u06db\u06ec\u06eb\u06d8\u06df\u06e6\u06dc\u06d8\u06d6\u06e6\u06e6\u06e1\u06e6\u06d8\u06e8\u06da\u06d6\u06d8\u06d6\u06d9\u06d7\u06eb\u06e2\u06e1\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x315 ^ 0x11787ed0) {
                // The cast requires the screen's activity to be an OnboardingActivity; any other
                // Activity type makes this step throw ClassCastException.
                case -2107003643:
                    ((OnboardingActivity) BackupHelper.getActivity(screen)).awaitingResult =
                            false;
                    state = "\u06e6\u06d6\u06dc\u06eb\u06e4\u06dc\u06d8\u06d9\u06ec\u06dc\u06d7\u06df\u06e6\u06d8\u06e7\u06e5\u06e8\u06d8\u06d7\u06d8\u06e5\u06d8";
                    break;
                case -1728095309:
                    state = "\u06e1\u06d9\u06e8\u06e0\u06d7\u06d8\u06d8\u06d7\u06dc\u06d8\u06e5\u06db\u06d6\u06d8\u06e4\u06df\u06da\u06d6\u06e6\u06e7\u06e6\u06e1\u06d8\u06e8\u06da\u06e0\u06e6\u06e0\u06e7";
                    break;
                case -1698040319:
                    // The title and the OK label come from string resources and the body is the
                    // raw task message. The activity is fetched three times from the same final
                    // screen, so all three agree.
                    DialogHelper.getInstance()
                            .showMessageDialog(
                                    BackupHelper.getActivity(screen),
                                    BackupHelper.getActivity(screen).getString(R.string.backup_complete),
                                    message,
                                    BackupHelper.getActivity(screen).getString(R.string.ok),
                                    null,
                                    new ResponseLogHandler());
                    state = "\u06eb\u06e8\u06e8\u06e7\u06e4\u06e7\u06e4\u06d9\u06e6\u06d8\u06eb\u06e6\u06dc\u06d8\u06db\u06d9\u06d6\u06d8\u06e4\u06e4\u06e8\u06d8\u06e5\u06dc\u06e7\u06d8";
                    break;
                case 380074384:
                    return;
                case 1125166111:
                    state = "\u06d8\u06e8\u06e6\u06d8\u06e0\u06e7\u06e0\u06e2\u06d7\u06df\u06eb\u06e0\u06db\u06eb\u06e7\u06db\u06eb\u06d8\u06dc\u06d8\u06e0\u06eb\u06d6";
                    break;
            }
        }
    }

    /**
     * Dismisses the given progress dialog; a null dialog throws NullPointerException when that
     * step runs.
     */
    public static void dismissDialog(LoadingDialog progressDialog, String message) {
        String state = "\u06e5\u06da\u06e8\u06d8\u06ec\u06e7\u06d9\u06d6\u06e0\u06d9\u06e7\u06e2\u06e8\u06d8\u06e7\u06d7\u06d6\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x2cf ^ 0x1662a57c) {
                case -1415763153:
                    progressDialog.dismiss();
                    state = "\u06e2\u06e4\u06eb\u06e0\u06e4\u06e5\u06e0\u06d8\u06d8\u06e5\u06e0\u06dc\u06e5\u06e7\u06d7\u06e5\u06e1\u06e6\u06eb\u06e6\u06df\u06da\u06ec\u06e8";
                    break;
                case -344011584:
                    state = "\u06eb\u06da\u06eb\u06e7\u06d9\u06e6\u06d8\u06db\u06d9\u06e2\u06ec\u06d8\u06ec\u06da\u06e8\u06d6\u06d8\u06d6\u06e2\u06d7\u06e8\u06e4\u06df\u06da\u06d9\u06e7\u06e2\u06d8";
                    break;
                case 173294409:
                    state = "\u06da\u06d8\u06e7\u06df\u06e4\u06e2\u06d8\u06d6\u06dc\u06e6\u06e6\u06dc\u06d8\u06eb\u06df\u06e7\u06ec\u06e4\u06e1\u06d8";
                    break;
                case 540787123:
                    return;
            }
        }
    }

    /**
     * Delegates to dismissDialog with the same arguments, so both static helpers have the same
     * effect on the dialog.
     */
    public static void closeDialog(LoadingDialog progressDialog, String message) {
        String state = "\u06d7\u06d6\u06e5\u06d8\u06e5\u06e1\u06e8\u06db\u06da\u06d8\u06d8\u06db\u06e8\u06d6\u06e7\u06e7\u06ec\u06e6\u06d7\u06dc\u06ec\u06df\u06e6\u06d8\u06d9\u06d6\u06e1\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x4f ^ 0x3b744390) {
                case -1583621366:
                    return;
                case -344220329:
                    state = "\u06da\u06e1\u06e7\u06d8\u06e0\u06e1\u06e5\u06d6\u06db\u06e2\u06e4\u06eb\u06e4\u06d6\u06e8\u06e8";
                    break;
                case 73261845:
                    state = "\u06e6\u06e7\u06ec\u06da\u06df\u06e8\u06d8\u06e1\u06e1\u06e0\u06dc\u06df\u06e8\u06d8\u06da\u06e6\u06df\u06d7\u06db\u06e2\u06ec\u06d8\u06d9";
                    break;
                case 990416112:
                    dismissDialog(progressDialog, message);
                    state = "\u06e5\u06d7\u06d8\u06ec\u06e8\u06d8\u06da\u06e5\u06e8\u06d8\u06e1\u06e7\u06d8\u06d8\u06d7\u06eb\u06e0";
                    break;
            }
        }
    }
}
