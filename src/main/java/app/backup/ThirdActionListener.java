/*
 * Click listener that passes each clicked view, with the captured AppLockSettings, to
 * AppLockSettings.onChangeLock.
 */
package app.backup;

import android.view.View;

public final class ThirdActionListener implements View.OnClickListener {
    public final AppLockSettings owner;

    public ThirdActionListener(final AppLockSettings owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        AppLockSettings.onChangeLock(owner, v);
    }
}
