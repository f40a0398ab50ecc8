/*
 * Adapts a PromptManager callback so that its action forwards to a static BackupListener method,
 * carrying the listener and account id captured at construction.
 */
package app.backup;

import app.ads.PromptManager;

public final class AccountTaskCallback implements PromptManager.Callback {
    public final BackupListener callbacks;
    public final String accountId;

    public AccountTaskCallback(BackupListener callbacks, String accountId) {
        this.callbacks = callbacks;
        this.accountId = accountId;
    }

    @Override
    public final void onAction() {
        BackupListener.notifyBackupComplete(this.callbacks, this.accountId);
    }
}
