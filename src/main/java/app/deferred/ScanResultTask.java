/*
 * Bundles a SettingsHolder, a position, a results list and a SettingsHolder.Callback, and when run
 * passes them unchanged to SettingsHolder.runScan.
 */
package app.deferred;

import java.util.ArrayList;

public final class ScanResultTask implements Runnable {
    public final SettingsHolder service;
    public final int position;
    /**
     * Only the list reference is kept, so changes made to the list before run are seen by runScan.
     */
    public final ArrayList results;
    public final SettingsHolder.Callback callback;

    public ScanResultTask(SettingsHolder service, int position, ArrayList results, SettingsHolder.Callback callback) {
        this.service = service;
        this.position = position;
        this.results = results;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SettingsHolder.runScan(this.service, this.position, this.results, this.callback);
    }
}
