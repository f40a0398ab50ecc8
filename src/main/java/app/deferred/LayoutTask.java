/*
 * Holds a SettingsHolder and two RelativeLayouts so that SettingsHolder.layoutPanels is called
 * with them only when this Runnable is run, not at construction.
 */
package app.deferred;

import android.widget.RelativeLayout;

public final class LayoutTask implements Runnable {
    public final SettingsHolder owner;
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;

    public LayoutTask(SettingsHolder owner, RelativeLayout topLayout, RelativeLayout bottomLayout) {
        this.owner = owner;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public final void run() {
        SettingsHolder.layoutPanels(this.owner, this.topLayout, this.bottomLayout);
    }
}
