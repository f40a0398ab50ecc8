package app.backup;

/**
 * Holds no state; execute only calls BackupHelper.idle.
 */
public final class DismissCallback implements zf.ActionCallback2 {
    @Override
    public final void execute() {
        BackupHelper.idle();
    }
}
