/*
 * A Runnable that defers BackupHelper.startRestore until run is called. It then replays the
 * captured helper, Uri and both flags in the same argument order.
 */
package app.backup;

import android.net.Uri;

public final class BackgroundImageTask implements Runnable {
    public final boolean flagOne;
    public final boolean flagTwo;
    public final BackupHelper owner;
    public final Uri uri;

    public BackgroundImageTask(final BackupHelper owner, final Uri uri, final boolean flagOne, final boolean flagTwo) {
        this.owner = owner;
        this.uri = uri;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    @Override
    public final void run() {
        BackupHelper.startRestore(owner, uri, flagOne, flagTwo);
    }
}
