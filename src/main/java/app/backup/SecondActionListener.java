/*
 * Click listener that passes each clicked view, with the captured BackupHelper, to
 * BackupHelper.onBackupClick.
 */
package app.backup;

import android.view.View;

public final class SecondActionListener implements View.OnClickListener {
    public final BackupHelper owner;

    public SecondActionListener(final BackupHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View mainView) {
        BackupHelper.onBackupClick(owner, mainView);
    }
}
