/*
 * Click listener that passes each clicked view, with the captured BackupHelper, to
 * BackupHelper.onRestoreClick.
 */
package app.backup;

import android.view.View;

public final class FourthActionListener implements View.OnClickListener {
    public final BackupHelper owner;

    public FourthActionListener(final BackupHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        BackupHelper.onRestoreClick(owner, view);
    }
}
