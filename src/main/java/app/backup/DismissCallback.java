package app.backup;

/**
 * Holds no state; onAction only calls BackupHelper.idle.
 */
public final class DismissCallback implements callback.ActionCallback2 {
    @Override
    public final void onAction() {
        BackupHelper.idle();
    }
}
