/*
 * Forwards an activity result to BackupHelper.onFilePicked. It casts the result to ActivityResult
 * and passes along the helper and flag captured at construction.
 */
package app.backup;

import androidx.activity.result.ActivityResult;

public final class ActivityResultHandler implements result.ActivityResultHelper.ResultCallback {
    public final boolean enabled;
    public final BackupHelper owner;

    public ActivityResultHandler(final BackupHelper owner, final boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void onResult(final Object result) {
        BackupHelper.onFilePicked(owner, enabled, (ActivityResult) result);
    }
}
