/*
 * Click listener that passes each clicked view, with the captured AppLockSettings, to
 * AppLockSettings.onShowPasswordDialog.
 */
package app.backup;

import android.view.View;

public final class SixthActionListener implements View.OnClickListener {
    public final AppLockSettings owner;

    public SixthActionListener(final AppLockSettings owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        AppLockSettings.onShowPasswordDialog(owner, view);
    }
}
