/*
 * Wraps a deferred BackupHelper.launchMedia call as a Runnable; all six arguments are captured at
 * construction and passed unchanged, in the same order, when run executes.
 */
package app.backup;

import android.net.Uri;

public final class MediaLaunchTask implements Runnable {
    public final BackupHelper owner;
    public final boolean forceReload;
    public final int requestCode;
    public final boolean silent;
    public final Uri uri;
    public final boolean retry;

    public MediaLaunchTask(BackupHelper owner, boolean forceReload, int requestCode, boolean silent, Uri uri, boolean retry) {
        this.owner = owner;
        this.forceReload = forceReload;
        this.requestCode = requestCode;
        this.silent = silent;
        this.uri = uri;
        this.retry = retry;
    }

    @Override
    public final void run() {
        // Every field is final, so running the task more than once repeats the identical call.
        BackupHelper.launchMedia(
            this.owner,
            this.forceReload,
            this.requestCode,
            this.silent,
            this.uri,
            this.retry
        );
    }
}
