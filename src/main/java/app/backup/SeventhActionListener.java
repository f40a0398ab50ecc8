/*
 * Click listener that passes each clicked view, with the captured AppLockSettings, to
 * AppLockSettings.onChangePassword.
 */
package app.backup;

import android.view.View;

public final class SeventhActionListener implements View.OnClickListener {
    public final AppLockSettings owner;

    public SeventhActionListener(final AppLockSettings owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        AppLockSettings.onChangePassword(owner, view);
    }
}
