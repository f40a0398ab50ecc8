/*
 * Click listener that passes each clicked view, with the captured AppLockSettings, to
 * AppLockSettings.onToggleTouchId.
 */
package app.backup;

import android.view.View;

public final class FifthActionListener implements View.OnClickListener {
    public final AppLockSettings owner;

    public FifthActionListener(final AppLockSettings owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        AppLockSettings.onToggleTouchId(owner, view);
    }
}
