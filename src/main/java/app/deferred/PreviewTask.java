/*
 * Captures an ItemSource, an index and a HorizontalScrollLayer, and when run hands all three to
 * SettingsHolder.loadPreview, deferring that call to whatever runs this Runnable.
 */
package app.deferred;

import app.pdfexport.HorizontalScrollLayer;
import app.pdfexport.ItemSource;

public final class PreviewTask implements Runnable {
    public final ItemSource source;
    public final int index;
    public final HorizontalScrollLayer entry;

    public PreviewTask(ItemSource source, int index, HorizontalScrollLayer entry) {
        this.source = source;
        this.index = index;
        this.entry = entry;
    }

    @Override
    public final void run() {
        SettingsHolder.loadPreview(this.source, this.index, this.entry);
    }
}
