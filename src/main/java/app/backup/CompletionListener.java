/*
 * Turns a dialog-and-message result into a call to AppLockSettings.onOpenBiometricSettings, with
 * the captured settings object passed first.
 */
package app.backup;

public final class CompletionListener implements callback.ResultCallback {
    public final AppLockSettings owner;

    public CompletionListener(final AppLockSettings owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(final app.dialog.LoadingDialog dialog, final String message) {
        AppLockSettings.onOpenBiometricSettings(owner, dialog, message);
    }
}
