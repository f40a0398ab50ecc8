/*
 * Click listener that passes each clicked view, with the captured AppLockSettings, to
 * AppLockSettings.onSetupAppLock.
 */
package app.backup;

import android.view.View;

public final class FirstActionListener implements View.OnClickListener {
    public final AppLockSettings owner;

    public FirstActionListener(final AppLockSettings owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        AppLockSettings.onSetupAppLock(owner, view);
    }
}
