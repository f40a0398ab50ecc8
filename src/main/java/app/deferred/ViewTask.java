/*
 * Defers a call to SettingsHolder.attachView with the captured owner and layout until this
 * Runnable is run.
 */
package app.deferred;

import android.widget.RelativeLayout;

public final class ViewTask implements Runnable {
    public final SettingsHolder owner;
    public final RelativeLayout layout;

    public ViewTask(SettingsHolder owner, RelativeLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public final void run() {
        SettingsHolder.attachView(this.owner, this.layout);
    }
}
